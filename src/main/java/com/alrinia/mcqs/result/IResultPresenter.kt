/*
 * Contract for a presenter that is bound to a view and later released from it.
 */
package com.alrinia.mcqs.result

import android.view.View

interface IResultPresenter {
    fun attachView(v: View)
    fun deattachView(v: View)
}
