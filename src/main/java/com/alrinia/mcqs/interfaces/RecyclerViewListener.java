/*
 * Declares the same two callbacks as IRecyclerViewer: item click by position, and a signal with a
 * payload.
 */
package com.alrinia.mcqs.interfaces;

import android.view.View;

public interface RecyclerViewListener {
    void OnItemClickListener(View view, int position);
    void sendSignalToFragment(int signal,Object payload);
}
