/*
 * Holds one voice entry; selected defaults to true only when name equals the default voice name.
 */
package com.solvetor.chatai.models

import app.core.PushTokenHandler

data class BotVoice(val title:Int, val name:String, val selected:Boolean = name == PushTokenHandler.Defaults.defaultVoiceName())
