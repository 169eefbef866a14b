/*
 * Generic envelope pairing a list payload with a success flag and optional message.
 */
package com.solvetor.chatai.models.responses.base

data class ResponseList<T> (

    val data : List<T>,

    val success: Boolean,

    val message: String?
)
