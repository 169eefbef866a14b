/*
 * Combines a subscription plan and a subscription record into one settings response.
 */
package com.solvetor.chatai.models.responses.settings

import com.solvetor.chatai.models.responses.SubscriptionPlan

data class SettingsResponse(
    val plan: SubscriptionPlan,
    val subscription: Subscription
)
