/*
 * Lists the subscription plans that share a single offering identifier.
 */
package com.solvetor.chatai.models.responses

data class OnboardingResponse(
    val offering_identifier: String,
    val plans: List<SubscriptionPlan>
)
