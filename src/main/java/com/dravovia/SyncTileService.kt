package com.dravovia

import android.content.Intent
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService

/** Quick settings tile: shows whether the sync service runs; a tap starts or stops it. */
class SyncTileService : TileService() {
    override fun onStartListening() = show(SyncService.running)

    override fun onClick() {
        val on = !SyncService.running
        val intent = Intent(this, SyncService::class.java)
        if (on) startForegroundService(intent) else stopService(intent)
        show(on)
    }

    private fun show(on: Boolean) {
        qsTile?.run {
            state = if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
            updateTile()
        }
    }
}
