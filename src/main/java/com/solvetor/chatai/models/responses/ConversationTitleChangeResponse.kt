/*
 * Pairs a ConversationX with a remaining credits count.
 */
package com.solvetor.chatai.models.responses

data class ConversationTitleChangeResponse(val conversation: ConversationX, val remaining_credits:Int)
