/*
 * Generic envelope wrapping one payload with a success flag, optional numeric code and message.
 */
package com.solvetor.chatai.models.responses.base

data class ResponseObject<T>(

    val data: T,

    val success: Boolean,

    val code: Int?,

    val message : String?

)
