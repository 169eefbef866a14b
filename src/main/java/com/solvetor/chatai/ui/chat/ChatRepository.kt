/*
 * Connects chat screens to two sources: remote calls on apiService and three local DAOs taken from
 * the database. Each remote method returns a cold flow that first emits Resource.Loading and then
 * the result of safeApiCall, running on the IO dispatcher only once a collector starts it. Local
 * methods just forward to the DAOs, so server changes and stored data stay separate and must be
 * paired by the caller, such as deleteConversation with deleteConversationLocal.
 */
package com.solvetor.chatai.ui.chat

import app.network.ApiService
import app.network.BaseDataSource
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.db.AppDatabase
import com.solvetor.chatai.db.Conversation
import com.solvetor.chatai.db.Credits
import com.solvetor.chatai.db.Message
import com.solvetor.chatai.models.requests.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChatRepository(private val apiService: ApiService, database: AppDatabase) : BaseDataSource() {
	
	/**
	 * The DAOs are taken once at construction; the database itself is not kept.
	 */
	private val conversationsDao = database.conversationsDAO()
	private val creditsDao = database.creditsDAO()
	private val messagesDao = database.messagesDAO()
	
	suspend fun deleteConversationLocal(conversation: Conversation){
		conversationsDao.delete(conversation.id)
	}
	
	/**
	 * Each new collection of the returned flow sends the delete request again.
	 */
	suspend fun deleteConversation(id: String) = flow {
		emit(Resource.Loading())
		emit(safeApiCall {
			apiService.deleteConversation(id)
		})
	}.flowOn(Dispatchers.IO)
	
	/**
	 * Reads stored credits only; nothing here fetches them from the server.
	 */
	fun getCredits() = creditsDao.getCredits()
	
	/**
	 * Local counterpart of getMessages, which fetches from the server without storing anything;
	 * results are saved through insertMessages.
	 */
	fun getMessagesFromConversation(conversationID: String) =
		messagesDao.getMessagesFromConversationFlow(id = conversationID)
	
	suspend fun getMessages(conversationId: String) = flow {
		emit(Resource.Loading())
		emit(safeApiCall {
			apiService.getMessages(conversationId)
		})
	}.flowOn(Dispatchers.IO)
	
	suspend fun insertConversation(conversation: Conversation) {
		conversationsDao.insertConversation(conversation)
	}
	
	suspend fun insertCredits(credits: Credits) {
		creditsDao.insertCredits(credits)
	}
	
	suspend fun insertMessage(message: Message) {
		messagesDao.insertMessage(message)
	}
	
	suspend fun insertMessages(messages: List<Message>) {
		messagesDao.insertMessages(messages)
	}
	
	suspend fun regenerateResponse(messageId: String, aiModel: String) = flow {
		emit(Resource.Loading())
		emit(safeApiCall {
			apiService.regenerateResponse(messageId, aiModel)
		})
	}.flowOn(Dispatchers.IO)
	
	suspend fun renameConversationLocal(conversation: Conversation){
		conversationsDao.rename(conversation.id, conversation.title)
	}
	
	/**
	 * Calls the server only; the stored title changes through renameConversationLocal.
	 */
	suspend fun renameConversation(conversationID: String, newTitle: String) = flow {
		emit(Resource.Loading())
		emit(safeApiCall {
			apiService.renameConversation(conversationID, newTitle)
		})
	}.flowOn(Dispatchers.IO)
	
	suspend fun sendMessage(sendMessageRequest: SendMessageRequest) = flow {
		emit(Resource.Loading())
		emit(safeApiCall {
			apiService.sendMessage(
				sendMessageRequest
			)
		})
	}.flowOn(Dispatchers.IO)
	
	/**
	 * Matches the conversation by id and writes the given AI message text and timestamp.
	 */
	suspend fun updateConversation(conversationID: String, aiMessage: String, timestamp: String) {
		conversationsDao.update(conversationID, aiMessage, timestamp)
	}
	
	suspend fun updateMessage(messageID: String, content: String) {
		messagesDao.updateMessage(messageID, content)
	}
	
}
