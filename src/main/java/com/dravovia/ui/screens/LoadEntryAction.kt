/*
 * Click action that copies an entry's content into the shared input state and confirms with a
 * short toast.
 */
package com.dravovia.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dravovia.util.HistoryStore

internal class LoadEntryAction(
    private val entry: HistoryStore.Entry,
    private val ctx: Context,
    private val inputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Writing the state value recomposes whatever reads the input.
        inputText.value = entry.content
        Toast.makeText(ctx, "Text loaded to input", Toast.LENGTH_SHORT).show()
    }
}
