package com.dravovia.ui.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dravovia.ui.screens.closeDrawer
import kotlinx.coroutines.launch

// Drawer: close, help, notifications while not allowed, Stop Service, version.
@Composable
fun NavigationDrawer(drawerState: DrawerState, showHelp: MutableState<Boolean>, showStop: MutableState<Boolean>) {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()
    val notifications = Manifest.permission.POST_NOTIFICATIONS
    val granted = remember { mutableStateOf(ctx.checkSelfPermission(notifications) == PackageManager.PERMISSION_GRANTED) }
    val request = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    val singletons = ComposableSingletonsNavigationDrawer
    ModalDrawerSheet {
        IconButton(
            onClick = { scope.launch { closeDrawer(drawerState) } },
            modifier = Modifier.align(Alignment.End),
            content = singletons.closeIcon
        )
        Box(Modifier.clickable { showHelp.value = true }) { singletons.helpItem() }
        if (!granted.value) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Notifications are off", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = { request.launch(notifications) }, content = singletons.enableContent)
            }
        }
        Spacer(Modifier.weight(1f))
        Button({ showStop.value = true }, Modifier.fillMaxWidth().padding(16.dp), content = singletons.stopServiceContent)
        singletons.versionText(this)
    }
}
