/*
 * Declares a marker interface with no methods, so any class can implement it.
 */
package com.alrinia.mcqs.extras;

public interface SubjectListener {
}
