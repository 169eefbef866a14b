/*
 * Groups the offered credit packages under a single offering identifier.
 */
package com.solvetor.chatai.models.responses

data class CreditsResponse(
    val offering_identifier: String,
    val packages: List<Credits>
)
