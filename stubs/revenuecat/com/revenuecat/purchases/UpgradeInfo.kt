// Stand-in for the RevenueCat SDK's UpgradeInfo (4.x), a billing service that is not rebuilt
// here: the subscription being replaced and the Play proration mode.
package com.revenuecat.purchases

data class UpgradeInfo(val oldSku: String, val prorationMode: Int? = null)
