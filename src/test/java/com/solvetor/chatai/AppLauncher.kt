package com.solvetor.chatai

import android.graphics.Bitmap
import android.graphics.Canvas
import com.solvetor.chatai.ui.splash.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host (the README's start command; not a test, so surefire's default patterns skip it):
 * the API stand-in on this machine, then the launcher activity with the real AndroidApp, following the screens
 * it opens until one stays. Prints that screen and its texts, and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val server = startApiServer()
        println("API stand-in at ${server.baseUrl}")
        var activity: android.app.Activity = launch(StartActivity::class.java)
        while (true) activity = follow(activity, 3000) ?: break
        val root = activity.window.decorView
        println("Landed on: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
        stopApp(server)
    }
}
