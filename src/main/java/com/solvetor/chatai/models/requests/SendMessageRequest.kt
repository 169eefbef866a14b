/*
 * Carries one chat message and its model name; conversation_id may be left out and then defaults
 * to null.
 */
package com.solvetor.chatai.models.requests

data class SendMessageRequest(val message:String, val new_conversation:Boolean, val model:String, val conversation_id:String? = null)
