package com.dravovia.util

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateListOf
import org.json.JSONArray
import org.json.JSONObject

// The clipboard history, oldest first, kept in shared preferences; each store follows the others' changes.
class HistoryStore(ctx: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    data class Entry(val content: String, val time: Long)

    private val prefs = ctx.getSharedPreferences("history", Context.MODE_PRIVATE)
    val history = mutableStateListOf<Entry>()

    init {
        load()
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) = load()

    private fun load() {
        val array = JSONArray(prefs.getString("entries", "[]"))
        history.clear()
        for (i in 0 until array.length()) {
            array.getJSONObject(i).run { history.add(Entry(getString("content"), getLong("time"))) }
        }
    }

    fun add(content: String) = save(history + Entry(content, System.currentTimeMillis()))

    fun clear() = save(emptyList())

    private fun save(entries: List<Entry>) {
        val array = JSONArray(entries.map { JSONObject().put("content", it.content).put("time", it.time) })
        prefs.edit().putString("entries", array.toString()).apply()
    }
}
