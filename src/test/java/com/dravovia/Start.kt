package com.dravovia

import android.graphics.*
import android.os.Looper
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*

// The start, no test (surefire's default includes leave it out): see README.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val relay = System.getProperty("relay", "ws://localhost:8080")
        app.getSharedPreferences("settings", 0).edit().putString("relay_url", relay).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As Android would, create the service that MainActivity started.
        val service = Robolectric.buildService(SyncService::class.java, shadowOf(app).nextStartedService).create()
        repeat(10 * System.getProperty("seconds", "10").toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = System.getProperty("png", "screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("${SyncService.status.value} to $relay; screen written to $png")
        service.destroy()
    }
}
