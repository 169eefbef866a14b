package com.solvetor.chatai.api

import java.io.IOException

/**
 * Thrown by ConnectivityInterceptor when the device has no network. It is an IOException so that
 * OkHttp hands it to the call's caller instead of rethrowing it on its own thread.
 */
class NoConnectivityException : IOException("No internet connection")
