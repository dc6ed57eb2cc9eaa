/*
 * Turns a per-item key lambda into a key lookup by list index.
 */
package com.dravovia.ui.screens

internal class ItemKeyFunction(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(i: Int) = key(items[i])
}
