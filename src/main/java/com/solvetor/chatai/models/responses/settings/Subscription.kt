/*
 * Subscription record whose raw expiry timestamp is turned into a short day-and-month label for
 * display.
 */
package com.solvetor.chatai.models.responses.settings

import app.ui.reformatDate

data class Subscription(
    val active: Boolean,
    val cancelled_at: Any,
    val changed_at: Any,
    val expired_at: String?,
    val expires_at: String,
    val id: String,
    val plan_id: String,
    val remaining_credits: Int,
    val subscription_type: String,
    val description: String,
    val transaction_id: String,
    val user_id: String
) {
    fun getExpiryDate() : String {
        // Reads expires_at with pattern yyyy-MM-dd HH:mm:ss and rewrites it as dd MMMM; a null
        // from reformatDate becomes an empty string.
        return expires_at.reformatDate("yyyy-MM-dd HH:mm:ss", "dd MMMM") ?: ""
    }
}
