/*
 * Reports the credit balance left after a credit purchase completes.
 */
package com.solvetor.chatai.models.responses

data class CreditsPurchaseResponse(
    val remaining_credits: Int
)
