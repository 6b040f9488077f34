/*
 * Binds the subject activity's rcSubject field to the view with id rc_singlesubject, and unbind
 * sets it back to null. The one-argument constructor looks the view up from the window's decor
 * view. Each binder can be unbound only once.
 */
package com.alrinia.mcqs.subject;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public final class SubjectActivity_ViewBinding implements Unbinder {
  private SubjectActivity target;

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target, View source) {
    this.target = target;

    target.rcSubject = Utils.findRequiredViewAsType(source, R.id.rc_singlesubject, "field 'rcSubject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSubject = null;
  }
}
