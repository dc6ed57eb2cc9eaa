package com.dravovia

import android.app.*
import android.content.*
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.dravovia.util.HistoryStore
import okhttp3.*

// Foreground service holding the WebSocket to the relay; each clipboard text is one text message.
class SyncService : Service() {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private var socket: WebSocket? = null
    private lateinit var store: HistoryStore

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == RECONNECT) return connect()
            val text = intent.getStringExtra("sync_text") ?: return
            socket?.send(text)
            store.add(text)
        }
    }

    override fun onCreate() {
        super.onCreate()
        running = true
        store = HistoryStore(this)
        val channel = NotificationChannel(CHANNEL, "Clipboard sync", NotificationManager.IMPORTANCE_LOW)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        val notification = Notification.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_corridor_logo)
            .setContentTitle(BuildConfig.APP_NAME).setContentText(BuildConfig.APP_DESCRIPTION).build()
        startForeground(1, notification)
        registerReceiver(receiver, IntentFilter(MANUAL_SYNC).apply { addAction(RECONNECT) }, RECEIVER_NOT_EXPORTED)
        connect()
    }

    private fun connect() {
        socket?.cancel()
        status.value = "Connecting"
        // The relay_url setting points it at another relay, such as one on this machine.
        val url = getSharedPreferences("settings", MODE_PRIVATE).getString("relay_url", BuildConfig.WEBSOCKET_URL)!!
        socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                if (webSocket == socket) status.value = "Connected"
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                main.post {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Corridor", text))
                    store.add(text)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost(webSocket)

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost(webSocket)
        })
    }

    // A socket replaced by a reconnect ends too, and must not mark the new one lost.
    private fun lost(webSocket: WebSocket) {
        if (webSocket == socket) status.value = "Disconnected"
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        socket?.close(1000, null)
        socket = null
        status.value = "Disconnected"
        running = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?) = null

    companion object {
        const val MANUAL_SYNC = "com.dravovia.MANUAL_SYNC"
        const val RECONNECT = "com.dravovia.RECONNECT"
        private const val CHANNEL = "sync"

        // Connecting, Connected or Disconnected, as the header shows it.
        val status = mutableStateOf("Disconnected")
        var running = false
    }
}
