/*
 * Pairs a credit count with an id string.
 */
package com.solvetor.chatai.models.responses

data class AssignPlanToUserSuccess(val credits:Int, val id:String)
