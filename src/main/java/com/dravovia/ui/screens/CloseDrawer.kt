package com.dravovia.ui.screens

import androidx.compose.material3.DrawerState

// Closes the navigation drawer
internal suspend fun closeDrawer(drawerState: DrawerState) {
    // Suspends until the close animation ends, so call from a coroutine.
    drawerState.close()
}
