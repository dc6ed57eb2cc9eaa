/*
 * Defines parameterless composable lambdas for drawer content. The values with a RowScope or
 * ColumnScope receiver can be handed directly to Row- or Column-content slots. The plain values
 * fit ordinary composable slots. Nothing is captured, so each value is built once when the object
 * initializes and reused across compositions. Theme colors and typography are still resolved each
 * time a value composes.
 */
package com.dravovia.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable singletons — lambdas without captured variables, shared
 * by the navigation drawer instead of being recreated on every composition.
 */
object ComposableSingletonsNavigationDrawer {
    /**
     * Builds its own padded, full-width Row instead of relying on a caller's layout. That lets it
     * fill a plain composable slot and still render as a list-style entry with the icon and label
     * centered vertically.
     */
    internal val helpItem: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription leaves the adjacent text to carry the meaning for
            // accessibility.
            Icon(
                imageVector = Icons.Outlined.HelpOutline,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.width(12.dp))
            Text(
                text = "How to Use Corridor",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
    /**
     * No style or color is set, so the label takes the text style and content color of the
     * enclosing component.
     */
    internal val stopServiceContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Stop Service"
        )
    }
    /**
     * Drawn as a Text glyph rather than an Icon, so its size comes from headlineMedium and its
     * color from the surrounding content color.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Text(
            text = "\u2715",
            style = MaterialTheme.typography.headlineMedium
        )
    }
    internal val enableContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Enable",
            style = MaterialTheme.typography.labelSmall
        )
    }
    /**
     * The embedded newline splits the caption over two lines inside one Text, so both lines share
     * the same padding, bodySmall style and onSurfaceVariant color.
     */
    internal val versionText: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Corridor Clipboard Sync\nVersion 1.0",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
