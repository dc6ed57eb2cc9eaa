/*
 * Holds fixed composable lambdas for the running screen: titles, messages and button labels for
 * the stop-service and clear-history confirmation dialogs, the input field placeholder, a list
 * spacer, and icon-with-label button contents. Each is an object property, so it is built once, on
 * first access to the object, and the same lambda instance is reused on every recomposition. The
 * receiver type of each lambda decides which slot it fits. RowScope lambdas go into row-based
 * slots such as button content, and the LazyItemScope one goes into a lazy list item. Nothing here
 * holds state, and no call order is needed.
 */
package com.dravovia.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the running screen's dialogs, list and buttons.
@Suppress("FunctionName")
internal object `ComposableSingletons$RunningViewKt` {
  /**
   * Title and message for the dialog that confirms stopping the sync service.
   */
  internal val stopTitle: @Composable () -> Unit = {
    Text(
        text = "Stop Service?")
  }

  internal val stopText: @Composable () -> Unit = {
    Text(
        text = "Are you sure you want to stop the clipboard sync service?"
        )
  }

  /**
   * RowScope receiver lets this lambda fill a row-based slot such as a button's content.
   */
  internal val stopConfirmContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Stop"
        )
  }

  internal val stopDismissContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel"
        )
  }

  internal val clearTitle: @Composable () -> Unit = {
    Text(
        text = "Clear History?"
        )
  }

  internal val clearText: @Composable () -> Unit = {
    Text(
        text = "Are you sure you want to clear all clipboard history? This cannot be undone."
        )
  }

  internal val clearConfirmContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Clear"
        )
  }

  internal val clearDismissContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Cancel"
        )
  }

  internal val inputPlaceholder: @Composable () -> Unit = {
    Text(
        text = "Type something to sync..."
        )
  }

  /**
   * Gives an 8dp gap as its own lazy list item.
   */
  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier= Modifier.height(8.dp))
  }

  /**
   * Icon-only content, so it carries a "Copy" content description for screen readers. The icons in
   * the labelled buttons below pass null because their text already names the action.
   */
  internal val copyInputContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.ContentCopy, contentDescription="Copy",
        modifier= Modifier.size(16.dp))
  }

  /**
   * Shared layout for the labelled buttons: a 14dp icon, a 4dp gap, then a labelSmall text.
   */
  internal val clearInputContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.Delete, contentDescription=null,
        modifier= Modifier.size(14.dp))
    Spacer(modifier= Modifier.width(4.dp))
    Text(
        style=MaterialTheme.typography.labelSmall,
        text = "Clear"
        )
  }

  internal val syncContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.Send, contentDescription=null,
        modifier= Modifier.size(14.dp))
    Spacer(modifier= Modifier.width(4.dp))
    Text(
        style=MaterialTheme.typography.labelSmall,
        text = "Sync"
        )
  }

  /**
   * Same layout as the other labelled buttons, but uses labelMedium.
   */
  internal val clearHistoryContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.Delete, contentDescription=null,
        modifier= Modifier.size(14.dp))
    Spacer(modifier= Modifier.width(4.dp))
    Text(
        style=MaterialTheme.typography.labelMedium,
        text = "Clear"
        )
  }

  internal val useContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.Edit, contentDescription=null,
        modifier= Modifier.size(14.dp))
    Spacer(modifier= Modifier.width(4.dp))
    Text(
        style=MaterialTheme.typography.labelSmall,
        text = "Use"
        )
  }

  /**
   * Same content as copyInputContent, kept as a separate instance for history entries.
   */
  internal val copyEntryContent: @Composable RowScope.() -> Unit = {
    Icon(imageVector=Icons.Outlined.ContentCopy, contentDescription="Copy",
        modifier= Modifier.size(16.dp))
  }
}
