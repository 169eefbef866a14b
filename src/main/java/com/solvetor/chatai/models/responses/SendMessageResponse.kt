/*
 * Returns a sent message with its reply text, its identifiers and the remaining credit balance.
 */
package com.solvetor.chatai.models.responses

data class SendMessageResponse(
    val id: String,
    val conversation_id: String,
    val openai_id: String,
    val message: String,
    val remaining_credits: Int,
    val response: String
)
