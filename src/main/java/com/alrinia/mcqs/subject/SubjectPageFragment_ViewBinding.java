/*
 * Binds the page fragment's title, test list and two buttons to their views within the fragment's
 * root view, and unbind sets all four fields back to null. Each view is required, so a layout that
 * lacks one fails during binding. Each binder may be unbound only once.
 */
package com.alrinia.mcqs.subject;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public class SubjectPageFragment_ViewBinding implements Unbinder {
  private SubjectPageFragment target;

  @UiThread
  public SubjectPageFragment_ViewBinding(SubjectPageFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.subject_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.test_show_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mBtnLearn = Utils.findRequiredViewAsType(source, R.id.btnLearn, "field 'mBtnLearn'", Button.class);
    target.mbtnTest = Utils.findRequiredViewAsType(source, R.id.btnTest, "field 'mbtnTest'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.mBtnLearn = null;
    target.mbtnTest = null;
  }
}
