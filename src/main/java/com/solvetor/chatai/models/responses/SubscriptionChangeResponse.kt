/*
 * Carries only the subscription identifier returned after a subscription change.
 */
package com.solvetor.chatai.models.responses

data class SubscriptionChangeResponse(
    val subscription_id: String
)
