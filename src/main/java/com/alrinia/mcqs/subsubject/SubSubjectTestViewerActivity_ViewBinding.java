/*
 * Binds the single-subject RecyclerView of SubSubjectTestViewerActivity into its rcSSubject field
 * and sets that field back to null on unbind, which can happen once per binding.
 */
package com.alrinia.mcqs.subsubject;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public final class SubSubjectTestViewerActivity_ViewBinding implements Unbinder {
  private SubSubjectTestViewerActivity target;

  @UiThread
  public SubSubjectTestViewerActivity_ViewBinding(SubSubjectTestViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubSubjectTestViewerActivity_ViewBinding(SubSubjectTestViewerActivity target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or holds
    // another view type.
    target.rcSSubject = Utils.findRequiredViewAsType(source, R.id.rc_singlesubject, "field 'rcSSubject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubSubjectTestViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcSSubject = null;
  }
}
