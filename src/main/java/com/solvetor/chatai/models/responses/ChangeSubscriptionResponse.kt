/*
 * Groups two phone number strings, an optional offering identifier, an id and a list of
 * subscription plans.
 */
package com.solvetor.chatai.models.responses

data class ChangeSubscriptionResponse(val current_number:String, val new_random_phone_number:String, val offering_identifier:String?, val id:String, val plans: List<SubscriptionPlan>)
