// Stand-in for the RevenueCat SDK's Offerings, Offering and Package (4.x), a billing service that
// is not rebuilt here. Only the members the app calls. A package's product is Play Billing's real
// SkuDetails, built from the JSON the Play store would send.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails
import org.json.JSONObject

class Offerings(private val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]

    internal companion object {
        /**
         * The packages set up in the store: subscriptions in offering "default", credit packs in
         * offering "credits".
         */
        fun storeOfferings(): Offerings {
            val plans = Offering(
                listOf(
                    Package(subscription("weekly_plan", "Weekly plan", "$4.99", 4_990_000, "P1W", "P3D")),
                    Package(subscription("monthly_plan", "Monthly plan", "$12.99", 12_990_000, "P1M", "")),
                    Package(subscription("yearly_plan", "Yearly plan", "$59.99", 59_990_000, "P1Y", ""))
                )
            )
            val credits = Offering(
                listOf(
                    Package(oneTime("credits_100", "100 credits", "$2.99", 2_990_000)),
                    Package(oneTime("credits_500", "500 credits", "$9.99", 9_990_000))
                )
            )
            return Offerings(mapOf("default" to plans, "credits" to credits))
        }

        private fun product(sku: String, type: String, title: String, price: String, micros: Long) =
            JSONObject()
                .put("productId", sku)
                .put("type", type)
                .put("title", title)
                .put("description", title)
                .put("price", price)
                .put("price_amount_micros", micros)
                .put("price_currency_code", "USD")

        private fun subscription(sku: String, title: String, price: String, micros: Long, period: String, freeTrial: String) =
            SkuDetails(
                product(sku, "subs", title, price, micros)
                    .put("subscriptionPeriod", period)
                    .put("freeTrialPeriod", freeTrial)
                    .toString()
            )

        private fun oneTime(sku: String, title: String, price: String, micros: Long) =
            SkuDetails(product(sku, "inapp", title, price, micros).toString())
    }
}

class Offering(val availablePackages: List<Package>)

class Package(val product: SkuDetails)
