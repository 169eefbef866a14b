package com.solvetor.chatai.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Local store of messages, conversations and the credit balance. AppDatabase_Impl is found by
 * Room.databaseBuilder by its name.
 */
@Database(entities = [Message::class, Conversation::class, Credits::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun messagesDAO(): MessagesDAO
    abstract fun conversationsDAO(): ConversationsDAO
    abstract fun creditsDAO(): CreditsDAO
}
