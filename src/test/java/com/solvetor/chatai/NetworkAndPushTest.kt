/*
 * Robolectric tests against a local API server started before each test and stopped after it. One
 * test checks that the Firebase messaging service posts notifications and stores the push token.
 * The other checks that the settings request path maps each HTTP outcome to a Resource. settingsAt
 * rebuilds the ApiService for each URL.
 */
package com.solvetor.chatai

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import app.modules.ApiModule_ProvideApiFactory
import app.modules.PreferencesModule_ProvidePreferencesFactory
import app.prefs.AppPreferences
import app.ui.settings.SettingsRepository
import com.google.firebase.messaging.RemoteMessage
import com.solvetor.chatai.api.Resource
import com.solvetor.chatai.models.responses.base.ResponseObject
import com.solvetor.chatai.models.responses.settings.SettingsResponse
import com.solvetor.chatai.services.MyFirebaseMessagingService
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NetworkAndPushTest {

    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startApiServer()
    }

    @After
    fun tearDown() = stopApp(server)

    /** A data push posts a notification on the app's channel; a new token is stored. */
    @Test
    fun pushDataMessagePostsNotificationAndStoresNewToken() {
        // create() runs the service's onCreate before any message is delivered.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val system = app.getSystemService(NotificationManager::class.java)
        val manager = shadowOf(system)
        // The assertions below show that the service turns these title and subtitle keys into the
        // notification's title and text.
        val push = RemoteMessage(Bundle().apply { putString("title", "New answer"); putString("subtitle", "Your bot replied") })

        service.onMessageReceived(push)
        assertTrue("posted without POST_NOTIFICATIONS", manager.allNotifications.isEmpty())

        // The empty message is sent only after the permission is granted, so posting nothing there
        // comes from the missing data and not from the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        service.onMessageReceived(RemoteMessage(Bundle()))
        assertTrue("a message without data posts nothing", manager.allNotifications.isEmpty())
        service.onMessageReceived(push)
        val notification = manager.allNotifications.single()
        // The service uses this channel id and creates the channel itself, which the
        // getNotificationChannel check confirms.
        assertEquals("CHAT_AI_APP_ID", notification.channelId)
        assertEquals("New answer", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your bot replied", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(system.getNotificationChannel("CHAT_AI_APP_ID") != null)
        service.onMessageReceived(push)
        // A count of two means the second post did not replace the first under the same id and
        // tag.
        assertEquals("a second push keeps the first", 2, manager.allNotifications.size)

        // onNewToken stores the token in the app_settings preferences under push_token.
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1",
            app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getString("push_token", null))
    }

    /**
     * BaseDataSource through SettingsRepository and the app's ApiService: a 2xx envelope is Success (the
     * stand-in accepted the headers HeaderInterceptor adds, and answered code 30 for this new device with
     * no plan); a non-2xx is Error with the status text; an empty 2xx body, no network and a failed
     * connection each give their own message.
     */
    @Test
    fun safeApiCallMapsEachOutcome() {
        // The server replies 2xx with success false and code 30, and this is still a Success
        // because the envelope's own flag does not make it an Error.
        val ok = settingsAt(server.baseUrl)
        assertTrue(ok is Resource.Success)
        val body = (ok as Resource.Success).data
        assertEquals(false, body.success)
        assertEquals(30, body.code)

        // The server replies 404 to this path, and the Error carries the status text.
        assertEquals("Not Found", (settingsAt(server.baseUrl + "v0/") as Resource.Error).error)

        // A second server on a free port answers every path with 204 and no body, which Retrofit
        // returns as a null body.
        val empty = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        empty.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        empty.start()
        val emptyUrl = "http://127.0.0.1:${empty.address.port}/"
        try {
            assertEquals(app.getString(R.string.response_is_null), (settingsAt(emptyUrl) as Resource.Error).error)
        } finally {
            empty.stop(0)
        }
        // Once stopped, the same address refuses connections, and that failure's message starts
        // with error_message.
        val refused = (settingsAt(emptyUrl) as Resource.Error).error
        assertTrue(refused, refused.startsWith(app.getString(R.string.error_message)))

        // With no active network, the request fails even though the server is running, and the
        // result is no_internet_connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.no_internet_connection), (settingsAt(server.baseUrl) as Resource.Error).error)
    }

    /** One settings request through a fresh ApiService built as the app builds it, against [url]. */
    private fun settingsAt(url: String): Resource<ResponseObject<SettingsResponse>> {
        // The preference is set before provideApi, which builds the ApiService from these
        // preferences.
        AppPreferences(app).apiBaseUrl = url
        val api = ApiModule_ProvideApiFactory.provideApi(PreferencesModule_ProvidePreferencesFactory.providePreferences(app))
        // toList collects until the flow completes: Loading first, then the outcome last.
        val emitted = runBlocking { SettingsRepository(api).getSettings().toList() }
        assertTrue(emitted.first() is Resource.Loading)
        return emitted.last()
    }
}
