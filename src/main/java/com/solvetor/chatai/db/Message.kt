package com.solvetor.chatai.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One question and its answer. The property names are the JSON keys of the API and the column
 * names of the `messages` table.
 */
@Entity(tableName = "messages")
data class Message(
    @PrimaryKey val id: String,
    val message: String,
    val openai_id: String,
    val response: String,
    val conversationID: String
)
