package com.dravovia.ui.screens

internal class ContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Adapts the per-item lambda to the index-based form lazy lists call.
     */
    override fun invoke(i: Int) = contentType(items[i])
}
