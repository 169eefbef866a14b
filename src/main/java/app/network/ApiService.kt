/*
 * Declares the backend endpoints as a Retrofit interface. Each suspend method maps to one HTTP
 * call whose path is resolved against the client's base URL. @Path values are substituted into the
 * path, and @Query values are appended to the URL. Every method returns
 * Response<ResponseObject<T>>, which fits the lambda that BaseDataSource.safeApiCall takes, so
 * callers wrap a call there to get a Resource. Only sendMessage sends a request body; the other
 * POST and DELETE calls carry their data in the query string.
 */
package app.network

import com.solvetor.chatai.models.requests.SendMessageRequest
import com.solvetor.chatai.models.responses.AssignPlanToUserSuccess
import com.solvetor.chatai.models.responses.ChangeSubscriptionResponse
import com.solvetor.chatai.models.responses.ConversationTitleChangeResponse
import com.solvetor.chatai.models.responses.ConversationsResponse
import com.solvetor.chatai.models.responses.CreditsPurchaseResponse
import com.solvetor.chatai.models.responses.CreditsResponse
import com.solvetor.chatai.models.responses.MessagesResponse
import com.solvetor.chatai.models.responses.OnboardingResponse
import com.solvetor.chatai.models.responses.SendMessageResponse
import com.solvetor.chatai.models.responses.SubscriptionChangeResponse
import com.solvetor.chatai.models.responses.base.ResponseObject
import com.solvetor.chatai.models.responses.settings.SettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("settings")
    suspend fun getSettings(): Response<ResponseObject<SettingsResponse>>

    /**
     * The new title goes in the query string, not the body: renameConversation("42", "Trip") sends
     * POST rename/conversation/42?title=Trip.
     */
    @POST("rename/conversation/{conversation_id}")
    suspend fun renameConversation(
            @Path("conversation_id") conversationId: String,
            @Query("title") title: String
    ): Response<ResponseObject<ConversationTitleChangeResponse>>

    @DELETE("delete/conversation/{conversation_id}")
    suspend fun deleteConversation(
            @Path("conversation_id") conversationId: String
    ): Response<ResponseObject<String>>

    @GET("messages/{conversation_id}")
    suspend fun getMessages(
        @Path("conversation_id") conversationId: String
    ): Response<ResponseObject<MessagesResponse>>

    /**
     * Returns the same SendMessageResponse type as regenerateResponse, so both results can share
     * one handler.
     */
    @POST("send")
    suspend fun sendMessage(
        @Body messageRequest: SendMessageRequest
    ): Response<ResponseObject<SendMessageResponse>>

    @POST("regenerate/response/{message_id}")
    suspend fun regenerateResponse(
        @Path("message_id") messageId: String,
        @Query("ai_model") aiModel: String
    ): Response<ResponseObject<SendMessageResponse>>

    /**
     * When osType is omitted, the value 1 is sent; getPackages uses the same default.
     */
    @GET("onboarding/plans")
    suspend fun getOnboardingPlans(
        @Query("os_type") osType: Int = 1
    ): Response<ResponseObject<OnboardingResponse>>

    /**
     * All three ids are required and sent as query parameters; changeSubscription takes the same
     * three.
     */
    @POST("assign/plan/user")
    suspend fun assignPlanToUser(
        @Query("plan_id") planId: String,
        @Query("transaction_id") transactionId: String,
        @Query("original_transaction_id") originalTransactionId: String
    ): Response<ResponseObject<AssignPlanToUserSuccess>>

    @GET("packages")
    suspend fun getPackages(
            @Query("os_type") osType: Int = 1
    ): Response<ResponseObject<CreditsResponse>>

    @GET("plans/manage")
    suspend fun getManagedPlans(): Response<ResponseObject<ChangeSubscriptionResponse>>

    @POST("change/subscription")
    suspend fun changeSubscription(
            @Query("plan_id") planId: String,
            @Query("transaction_id") transactionId: String,
            @Query("original_transaction_id") originalTransactionId: String
    ): Response<ResponseObject<SubscriptionChangeResponse>>

    /**
     * Both page and search are required, so the search parameter is present in every request URL.
     */
    @GET("conversations")
    suspend fun getConversations(
            @Query("page") page: Int,
            @Query("search") search: String
    ): Response<ResponseObject<ConversationsResponse>>

    /**
     * Unlike the plan calls, a package purchase sends only the transaction id, with no original
     * transaction id.
     */
    @POST("buy/package")
    suspend fun buyPackage(
            @Query("package_id") packageId: String,
            @Query("transaction_id") transactionId: String
    ): Response<ResponseObject<CreditsPurchaseResponse>>

}
