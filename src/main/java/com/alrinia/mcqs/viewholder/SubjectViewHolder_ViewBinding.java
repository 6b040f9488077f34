/*
 * ButterKnife binding for SubjectViewHolder. The constructor finds four views in the source view
 * by ID and stores them in the holder's fields. unbind clears those fields and can run only once.
 */
package com.alrinia.mcqs.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public class SubjectViewHolder_ViewBinding implements Unbinder {
  private SubjectViewHolder target;

  @UiThread
  public SubjectViewHolder_ViewBinding(SubjectViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is absent from the
    // source view or its view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.caption2, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subja, "field 'subTitle'", TextView.class);
    target.subjectCard = Utils.findRequiredViewAsType(source, R.id.subject_card, "field 'subjectCard'", CardView.class);
    target.subTitleLayout = Utils.findRequiredViewAsType(source, R.id.subTitleLayout, "field 'subTitleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectViewHolder target = this.target;
    // A second unbind call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.subjectCard = null;
    target.subTitleLayout = null;
  }
}
