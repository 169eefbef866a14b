package common

/**
 * The billing entitlement that every paid plan grants.
 */
object EntitlementIds {
    const val PAID = "premium"

    fun entitlementId(): String = PAID
}
