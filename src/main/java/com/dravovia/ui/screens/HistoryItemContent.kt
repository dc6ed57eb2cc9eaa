/*
 * Renders the lazy-list row for items[i], finds that entry's position in history, and passes both
 * to HistoryItem with two cached click actions.
 */
package com.dravovia.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.dravovia.util.HistoryStore

@Composable
internal fun LazyItemScope.HistoryItemContent(
    i: Int,
    items: List<HistoryStore.Entry>,
    history: List<HistoryStore.Entry>,
    ctx: Context,
    inputText: MutableState<String>
) {
    val entry = items[i]
    // indexOf compares by equality, so it gives -1 when the entry is absent and the first match
    // when duplicates exist.
    val ix = history.indexOf(entry)
    val onInject = remember(entry, ctx) { LoadEntryAction(entry, ctx, inputText) }
    val onCopyAndSync = remember(ctx, entry) { CopyAndSyncAction(ctx, entry) }
    HistoryItem(entry, ix, onInject, onCopyAndSync)
}
