/*
 * Room access to stored messages: upserts that replace by id, an update of the answer text, and
 * one conversation's messages as a Flow that re-emits on table changes.
 */
package com.solvetor.chatai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface MessagesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: Message)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<Message>)

    @Query("UPDATE messages SET response =:response WHERE id LIKE :id")
    suspend fun updateMessage(id: String, response: String)

    /**
     * LIKE without wildcards matches the whole id, ignoring ASCII case in SQLite.
     */
    @Query("SELECT * FROM messages WHERE conversationID LIKE :id")
    fun getMessagesFromConversationFlow(id: String): Flow<List<Message>>
}
