package com.dravovia.ui.components

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravovia.R
import com.dravovia.SyncService
import kotlinx.coroutines.launch

// Top bar: menu, app name and sync status, Retry or Stop, and help.
@Composable
fun AppHeader(drawerState: DrawerState, showHelp: MutableState<Boolean>, showStop: MutableState<Boolean>) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val status = SyncService.status.value
    val singletons = ComposableSingletonsAppHeader
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primaryContainer).padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { scope.launch { drawerState.open() } }, content = singletons.menuIcon)
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
            Text(status, style = MaterialTheme.typography.labelSmall)
        }
        if (status == "Disconnected") {
            TextButton(
                onClick = { ctx.sendBroadcast(Intent(SyncService.RECONNECT).setPackage(ctx.packageName)) },
                content = singletons.retryContent
            )
        } else {
            TextButton(onClick = { showStop.value = true }, content = singletons.stopContent)
        }
        IconButton(onClick = { showHelp.value = true }, content = singletons.helpIcon)
    }
    if (showHelp.value) {
        AlertDialog(
            onDismissRequest = { showHelp.value = false },
            confirmButton = { TextButton(onClick = { showHelp.value = false }) { Text("Got it") } },
            icon = singletons.infoIcon,
            title = singletons.helpTitle,
            text = {
                Text(
                    "Type a text and tap Sync to send it to your other devices.\n" +
                        "Texts from them land on the clipboard and in History.\n" +
                        "Use loads an entry into the input; Copy copies and syncs it."
                )
            }
        )
    }
}
