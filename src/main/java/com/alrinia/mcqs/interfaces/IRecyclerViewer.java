/*
 * Callbacks for an item click with its view and position, and for a signal code with an untyped
 * payload.
 */
package com.alrinia.mcqs.interfaces;

import android.view.View;

public interface IRecyclerViewer {
    void OnItemClickListener(View view, int position);
    void sendSignalToFragment(int signal,Object payload);
}
