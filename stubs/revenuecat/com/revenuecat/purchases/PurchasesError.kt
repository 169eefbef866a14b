// Stand-in for the RevenueCat SDK's PurchasesError and PurchasesErrorCode (4.x), a billing service
// that is not rebuilt here. Only the members the app reads, and the one code the stand-in answers.
package com.revenuecat.purchases

enum class PurchasesErrorCode(val description: String) {
    PurchaseNotAllowedError("The device or user is not allowed to make the purchase.")
}

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String = code.description
}
