/*
 * Looks up the subject pager in a view tree and stores it in SubjectViewer's viewPager field, then
 * sets that field back to null on unbind.
 */
package com.alrinia.mcqs.subject;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public class SubjectViewer_ViewBinding implements Unbinder {
  private SubjectViewer target;

  @UiThread
  public SubjectViewer_ViewBinding(SubjectViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectViewer_ViewBinding(SubjectViewer target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.subject_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectViewer target = this.target;
    // Clearing target first means a second unbind call throws here, so each binding can unbind its
    // activity only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
