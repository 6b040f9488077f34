/*
 * Callback an adapter uses to report a clicked item, possibly null.
 */
package com.alrinia.mcqs.adapters

interface IAdapter {
    fun onClick(model: Any?)
}
