/*
 * Describes one purchasable credit package, optionally linked to a RevenueCat Package; the field
 * is nullable, so a package may have no store counterpart.
 */
package com.solvetor.chatai.models.responses

import com.revenuecat.purchases.Package

data class Credits(
    val best_value: Boolean,
    val credits: Int,
    val description: String,
    val id: String,
    val name: String,
    val offering_identifier: String,
    val os_type: Int,
    val price: String,
    val product_id: String,
    val revenueCatPackage: Package?
)
