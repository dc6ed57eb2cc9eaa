/*
 * Holds fixed pieces of header UI as composable lambda values. Some are plain slot contents, such
 * as icons and a title. Others are RowScope row bodies that pair a small icon with a matching
 * label. None of them takes parameters, so one instance can be passed as a slot on every
 * composition. Theme colors and typography are read when each lambda composes, not when the object
 * is created.
 */
package com.dravovia.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.StopCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable singletons — lambdas without captured variables, shared
 * by the app header instead of being recreated on every composition.
 */
object ComposableSingletonsAppHeader {
    /**
     * Tinted with onPrimaryContainer, as helpIcon is, so it is meant to sit on a
     * primaryContainer-colored surface.
     */
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Menu,
            contentDescription = "Menu",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
    internal val helpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.HelpOutline,
            contentDescription = "Help",
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
    /**
     * Its contentDescription is null, so accessibility services skip it. No tint is given, so Icon
     * falls back to the current content color.
     */
    internal val infoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null
        )
    }
    internal val helpTitle: @Composable () -> Unit = {
        Text("How to Use Corridor")
    }
    /**
     * As a RowScope extension it can be passed straight to a Row-based content slot, such as a
     * button's. The 12 dp icon, 3 dp gap and labelSmall text keep it compact, and both parts use
     * the error color.
     */
    internal val retryContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Refresh,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(Modifier.width(3.dp))
        Text(
            "Retry",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall
        )
    }
    /**
     * Same layout, sizes and error coloring as retryContent, with only the icon and label changed.
     * Keep the two in step when editing either.
     */
    internal val stopContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Outlined.StopCircle,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = MaterialTheme.colorScheme.error
        )
        Spacer(Modifier.width(3.dp))
        Text(
            "Stop",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
