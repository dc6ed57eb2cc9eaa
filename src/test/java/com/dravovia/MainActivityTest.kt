package com.dravovia

import android.Manifest
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.service.quicksettings.Tile
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.dravovia.util.HistoryStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import okhttp3.*
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

// MainActivity as it runs; where a job needs the sync service, it is created against MockWebServer.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val app = RuntimeEnvironment.getApplication()
    private val peers = LinkedBlockingQueue<WebSocket>()
    private val received = LinkedBlockingQueue<String>()
    private val server = MockWebServer()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun clip() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text
    private fun syncs() = shadowOf(app).broadcastIntents.filter { it.action == SyncService.MANUAL_SYNC }
    private fun started() = shadowOf(app).nextStartedService?.component?.className
    private fun stopped() = shadowOf(app).nextStoppedService?.component?.className
    private fun waitFor(done: () -> Boolean) = rule.waitUntil(5000) {
        shadowOf(Looper.getMainLooper()).idle()
        done()
    }

    private fun startService(connections: Int = 1): ServiceController<SyncService> {
        repeat(connections) {
            server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = peers.put(webSocket)
                override fun onMessage(webSocket: WebSocket, text: String) = received.put(text)
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) =
                    received.put("closed").also { webSocket.close(code, null) }
            }))
        }
        app.getSharedPreferences("settings", 0).edit().putString("relay_url", server.url("/ws").toString()).commit()
        return Robolectric.buildService(SyncService::class.java).create()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun drawerOpensAsksForNotificationsAndCloses() {
        rule.onNodeWithContentDescription("Menu").performClick()
        click("Enable")
        val asked = shadowOf(rule.activity).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.toList())
        click("\u2715")
        rule.onNodeWithText("Stop Service").assertIsNotDisplayed()
    }

    @Test
    fun helpOpensFromHeaderAndDrawer() {
        rule.onNodeWithContentDescription("Help").performClick()
        click("Got it")
        rule.onNodeWithText("Got it").assertDoesNotExist()
        rule.onNodeWithContentDescription("Menu").performClick()
        click("How to Use Corridor")
        rule.onNodeWithText("Got it").assertIsDisplayed()
    }

    @Test
    fun startsTheServiceAndStopServiceAsksThenStopsAndCloses() {
        assertEquals(SyncService::class.java.name, started())
        rule.onNodeWithContentDescription("Menu").performClick()
        click("Stop Service")
        click("Cancel")
        rule.onNodeWithText("Stop Service?").assertDoesNotExist()
        assertNull(stopped())
        click("Stop Service")
        click("Stop")
        assertEquals(SyncService::class.java.name, stopped())
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun inputSyncsCopiesAndClears() {
        rule.onNode(hasSetTextAction()).performTextInput("hello")
        click("Sync")
        assertEquals(listOf("hello"), syncs().map { it.getStringExtra("sync_text") })
        rule.onNodeWithContentDescription("Copy").performClick()
        assertEquals("hello", clip())
        rule.onAllNodesWithText("Clear")[0].performClick()
        rule.onNodeWithText("hello").assertDoesNotExist()
        click("Sync")
        assertEquals(1, syncs().size)
    }

    @Test
    fun historyShowsNewestFirstWithUseCopyAndClear() {
        HistoryStore(app).run {
            add("first")
            add("second")
        }
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        assertTrue(top("second") < top("first"))
        rule.onAllNodesWithText("Use")[0].performClick()
        rule.onNode(hasSetTextAction()).assert(hasText("second"))
        rule.onAllNodesWithContentDescription("Copy")[2].performClick()
        assertEquals("first", clip())
        assertEquals(listOf("first"), syncs().map { it.getStringExtra("sync_text") })
        rule.onAllNodesWithText("Clear")[1].performClick()
        click("Cancel")
        rule.onNodeWithText("#1").assertIsDisplayed()
        rule.onAllNodesWithText("Clear")[1].performClick()
        rule.onNode(hasText("Clear") and hasAnyAncestor(isDialog())).performClick()
        assertEquals(0, HistoryStore(app).history.size)
    }

    @Test
    fun historyIsKeptAcrossRestart() {
        HistoryStore(app).add("kept")
        rule.activityRule.scenario.recreate()
        rule.onNodeWithText("kept").assertIsDisplayed()
    }

    @Test
    fun serviceRelaysBothWaysAndStopsCleanly() {
        val service = startService()
        peers.poll(10, SECONDS)!!.send("from another device")
        waitFor { clip() == "from another device" }
        rule.onNodeWithText("from another device").assertExists()

        app.sendBroadcast(Intent(SyncService.MANUAL_SYNC).setPackage(app.packageName).putExtra("sync_text", "from here"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("from here", received.poll(10, SECONDS))
        assertEquals(listOf("from another device", "from here"), HistoryStore(app).history.map { it.content })

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.allNotifications.size)
        service.destroy()
        assertEquals("closed", received.poll(10, SECONDS))
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun lostConnectionShowsDisconnectedAndRetryReconnects() {
        val service = startService(connections = 2)
        peers.poll(10, SECONDS)!!.close(1001, "gone")
        waitFor { rule.onAllNodesWithText("Disconnected").fetchSemanticsNodes().isNotEmpty() }
        click("Retry")
        waitFor { rule.onAllNodesWithText("Connected").fetchSemanticsNodes().isNotEmpty() }
        click("Stop")
        rule.onNodeWithText("Stop Service?").assertExists()
        service.destroy()
    }

    @Test
    fun tileStartsAndStopsTheService() {
        val tile = Robolectric.setupService(SyncTileService::class.java)
        shadowOf(app).clearStartedServices()
        tile.onClick()
        assertEquals(SyncService::class.java.name, started())
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        val service = startService()
        tile.onClick()
        assertEquals(SyncService::class.java.name, stopped())
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        service.destroy()
    }
}
