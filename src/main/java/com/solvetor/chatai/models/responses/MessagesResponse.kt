/*
 * Carries a conversation's messages along with its AI model, remaining credits and total count.
 */
package com.solvetor.chatai.models.responses

import com.solvetor.chatai.db.Message

data class MessagesResponse(
    val ai_model: String,
    val conversation_id: String,
    val messages: List<Message>,
    val remaining_credits: Int,
    val total_count: Int
)
