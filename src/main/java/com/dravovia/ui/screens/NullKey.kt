package com.dravovia.ui.screens

// Default content type for lazy items: none
internal object NullKey : (Any?) -> Any? {
    /**
     * Every item gets null, so all items share one content type.
     */
    override fun invoke(p1: Any?): Any? = null
}
