package com.dravovia

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import com.dravovia.ui.components.AppHeader
import com.dravovia.ui.components.NavigationDrawer
import com.dravovia.ui.screens.RunningView
import com.dravovia.util.HistoryStore

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startForegroundService(Intent(this, SyncService::class.java))
        val store = HistoryStore(this)
        setContent {
            MaterialTheme {
                val drawerState = rememberDrawerState(DrawerValue.Closed)
                val showHelp = remember { mutableStateOf(false) }
                val showStop = remember { mutableStateOf(false) }
                ModalNavigationDrawer(drawerState = drawerState, drawerContent = { NavigationDrawer(drawerState, showHelp, showStop) }) {
                    Surface(Modifier.fillMaxSize()) {
                        Column {
                            AppHeader(drawerState, showHelp, showStop)
                            RunningView(store, showStop) {
                                stopService(Intent(this@MainActivity, SyncService::class.java))
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
