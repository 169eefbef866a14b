package com.solvetor.chatai.api

/**
 * State of a request as the repositories emit it: Loading first, then Success with the body or
 * Error with a message to show.
 */
sealed class Resource<T> {
    class Loading<T> : Resource<T>()
    class Success<T>(val data: T) : Resource<T>()
    class Error<T>(val error: String) : Resource<T>()
}
