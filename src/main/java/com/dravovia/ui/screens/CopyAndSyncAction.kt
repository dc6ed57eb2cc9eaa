/*
 * Copies a history entry's content to the clipboard, then broadcasts it with a manual-sync action
 * and shows a confirmation toast.
 */
package com.dravovia.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.dravovia.util.HistoryStore

internal class CopyAndSyncAction(
    private val ctx: Context,
    private val entry: HistoryStore.Entry
) : () -> Unit {
    override fun invoke() {
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Corridor", entry.content))
        
        val manualSyncIntent = Intent("com.dravovia.MANUAL_SYNC").apply {
            // Limiting the broadcast to this app's package keeps receivers in other apps from
            // getting the text.
            setPackage(ctx.packageName)
            putExtra("sync_text", entry.content)
        }
        ctx.sendBroadcast(manualSyncIntent)
        Toast.makeText(ctx, "Copied and synced to server", Toast.LENGTH_SHORT).show()
    }
}
