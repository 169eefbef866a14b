// Stand-in for the RevenueCat SDK's PurchaserInfo, EntitlementInfos and EntitlementInfo (4.x), a
// billing service that is not rebuilt here. Only the members the app reads. The default is a
// user with no active subscription and no entitlement.
package com.revenuecat.purchases

class PurchaserInfo(
    /** Product ids of the subscriptions in force. */
    val activeSubscriptions: Set<String> = emptySet(),
    val entitlements: EntitlementInfos = EntitlementInfos(emptyMap())
)

class EntitlementInfos(private val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val isActive: Boolean)
