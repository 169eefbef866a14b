package com.solvetor.chatai

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** The app started Firebase for this test; later tests start their own. */
    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    /** Every layout inflates through its view binding under AppTheme, its required views all bound. */
    @Test
    fun everyBindingInflatesUnderAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(javaClass.classLoader!!.getResource("app/binding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { "app.binding." + it.removeSuffix(".class") }
        assertEquals(33, names.size)
        for (name in names.sorted()) {
            val type = Class.forName(name)
            val methods = type.methods.filter { it.name == "inflate" }
            // Bindings of activity layouts offer only inflate(LayoutInflater).
            val binding = methods.firstOrNull { it.parameterCount == 3 }
                ?.invoke(null, inflater, FrameLayout(context), false)
                ?: methods.single { it.parameterCount == 1 }.invoke(null, inflater)
            // ActivityBaseBinding has no getRoot(): its root is its public coordinator field.
            val views = type.methods.filter { it.name == "getRoot" }.map { it.invoke(binding) } +
                type.fields.filter { View::class.java.isAssignableFrom(it.type) }.map { it.get(binding) }
            assertTrue(name, views.isNotEmpty())
            views.forEach { assertNotNull(name, it) }
        }
    }
}
