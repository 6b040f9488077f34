/*
 * Binds two views of SubSubjectActivity, the test list RecyclerView into rView and the subject
 * title TextView into subject_title, and sets both back to null on unbind.
 */
package com.alrinia.mcqs.subsubject;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public final class SubSubjectActivity_ViewBinding implements Unbinder {
  private SubSubjectActivity target;

  @UiThread
  public SubSubjectActivity_ViewBinding(SubSubjectActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSubjectActivity_ViewBinding(SubSubjectActivity target, View source) {
    this.target = target;

    target.rView = Utils.findRequiredViewAsType(source, R.id.test_show_recycler_view, "field 'rView'", RecyclerView.class);
    target.subject_title = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'subject_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SubSubjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // activity again.
    this.target = null;

    target.rView = null;
    target.subject_title = null;
  }
}
