package com.solvetor.chatai.ui.settings.buy_credits

import app.network.ApiService
import app.network.BaseDataSource
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.AppDatabase
import com.solvetor.chatai.db.Credits
import com.solvetor.chatai.db.CreditsDAO
import com.solvetor.chatai.models.responses.CreditsPurchaseResponse
import com.solvetor.chatai.models.responses.CreditsResponse
import com.solvetor.chatai.models.responses.base.ResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The type Buy credits repository.
 *
 * @property creditsDao the credits dao
 * @property api the api service
 */
class BuyCreditsRepository(
	private val api: ApiService,
	database: AppDatabase,
) : BaseDataSource() {
	private val creditsDao: CreditsDAO = database.creditsDAO()

	/**
	 * Gets packages.
	 *
	 * @return the packages
	 */
	suspend fun getPackages(): Flow<Resource<ResponseObject<CreditsResponse>>> = flow<Resource<ResponseObject<CreditsResponse>>> {
		// Loading is emitted before the request so collectors can show progress.
		// flowOn(Dispatchers.IO) runs both emissions and the call off the collector's thread.
		emit(Resource.Loading())
		// The result of safeApiCall is the only value emitted after Loading, so each collection of
		// this flow makes one request.
		emit(safeApiCall { api.getPackages() })
	}.flowOn(Dispatchers.IO)

	/**
	 * Gets credits.
	 *
	 * @return the credits
	 */
	fun getCredits(): Flow<Credits?> =
		creditsDao.getCredits()

	/**
	 * Insert credits.
	 *
	 * @param credits the credits
	 */
	suspend fun insertCredits(credits: Credits) {
		creditsDao.insertCredits(credits)
	}

	/**
	 * Buy credits.
	 *
	 * @param credits the credits
	 * @param token the token
	 * @return the flow
	 */
	suspend fun buyCredits(
		credits: String,
		token: String,
	): Flow<Resource<ResponseObject<CreditsPurchaseResponse>>> = flow<Resource<ResponseObject<CreditsPurchaseResponse>>> {
		// Same Loading-then-result order as getPackages, with one request per collection.
		emit(Resource.Loading())
		emit(safeApiCall { api.buyPackage(credits, token) })
	}.flowOn(Dispatchers.IO)
}
