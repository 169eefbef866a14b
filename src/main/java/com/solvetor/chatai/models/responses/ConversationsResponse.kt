/*
 * Carries a list of conversations together with remaining credits and a total count.
 */
package com.solvetor.chatai.models.responses

import com.solvetor.chatai.db.Conversation

data class ConversationsResponse(
    val conversations: List<Conversation>,
    val remaining_credits: Int,
    val total_count: Int
)
