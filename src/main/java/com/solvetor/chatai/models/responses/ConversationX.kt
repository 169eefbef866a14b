/*
 * Holds one conversation's fields; last_message may be null, and updated_at is kept as a raw
 * string.
 */
package com.solvetor.chatai.models.responses

data class ConversationX(val ai_model:String, val id:String, val last_message:String?, val read:Boolean, val title:String, val updated_at:String, val user_id:String)
