/*
 * Room access to the conversations table: upserts that replace rows with the same id, in-place
 * edits of title or last message, deletes, and two queries that Room re-emits as Flows whenever
 * the table changes.
 */
package com.solvetor.chatai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationsDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversation(conversation: Conversation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversations(conversations: List<Conversation>)

    @Query("DELETE FROM conversations")
    suspend fun deleteAllConversations()

    @Query("UPDATE conversations SET title =:title WHERE id =:id")
    suspend fun rename(id: String, title: String)

    @Query("UPDATE conversations SET last_message =:last_message, updated_at=:updated_at WHERE id =:id")
    suspend fun update(id: String, last_message: String?, updated_at: String)

    @Query("DELETE FROM conversations WHERE id =:id")
    suspend fun delete(id: String)

    /**
     * Sorting is by text, which matches time order while all updated_at values share
     * createTimestamp's fixed-width GMT format.
     */
    @Query("SELECT * FROM conversations ORDER BY updated_at DESC")
    fun getConversations(): Flow<List<Conversation>>

    /**
     * The query is matched as given, so callers add any % wildcards themselves.
     */
    @Query("SELECT * FROM conversations WHERE title LIKE :query OR last_message LIKE :query ORDER BY updated_at DESC")
    fun searchConversations(query: String): Flow<List<Conversation>>
}
