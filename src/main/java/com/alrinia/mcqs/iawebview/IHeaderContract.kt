/*
 * Callback that passes a clicked link's URL to whoever implements it.
 */
package com.alrinia.mcqs.iawebview

interface IHeaderContract {
    fun linkClick(url: String)
}
