/*
 * Gathers conversation and credit data behind one class. Stored conversations and credits come
 * straight from the DAO flows. A paged, query-filtered conversation list is fetched from the API
 * through safeApiCall, after a Loading state is emitted first. Writes and the clear-all call go
 * directly to the DAOs, and nothing here orders them against fetches.
 */
package com.solvetor.chatai.ui.main

import app.network.ApiService
import app.network.BaseDataSource
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.AppDatabase
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.ConversationsDAO
import com.solvetor.chatai.db.Credits
import com.solvetor.chatai.db.CreditsDAO
import com.solvetor.chatai.models.responses.ConversationsResponse
import com.solvetor.chatai.models.responses.base.ResponseObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MainRepository(private val api: ApiService, database: AppDatabase) : BaseDataSource() {

    /**
     * Both DAOs are taken once at construction, and the database object itself is not kept.
     */
    private val conversationsDao: ConversationsDAO = database.conversationsDAO()
    private val creditsDao: CreditsDAO = database.creditsDAO()


    /**
     * Returns the DAO flow unchanged; results from fetchConversations are not merged into it here.
     */
    fun getConversations(): Flow<List<Conversation>> = conversationsDao.getConversations()

    /**
     * Emits exactly two values: Loading, then the Resource that safeApiCall builds from the call.
     * flowOn(Dispatchers.IO) runs the emissions and the network call on the IO dispatcher, while
     * the collector still receives them in its own context.
     */
    fun fetchConversations(page: Int, query: String): Flow<Resource<ResponseObject<ConversationsResponse>>> = flow {
        emit(Resource.Loading())
        emit(
            safeApiCall { api.getConversations(page, query) }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun insertConversations(conversations: List<Conversation>) = conversationsDao.insertConversations(conversations)

    suspend fun deleteAllConversations() = conversationsDao.deleteAllConversations()


    fun getCredits(): Flow<Credits?> = creditsDao.getCredits()

    suspend fun insertCredits(credits: Credits) = creditsDao.insertCredits(credits)
}
