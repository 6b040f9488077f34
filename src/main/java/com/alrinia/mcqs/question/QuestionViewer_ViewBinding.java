/*
 * Binds QuestionViewer's view fields to their layout views by id and routes clicks on the result
 * label to setOnClick. unbind reverses this. The one-argument constructor uses the activity
 * window's decor view as the search root. Each field uses a required lookup, so a missing view or
 * one of the wrong type fails at bind time instead of leaving a null field.
 */
package com.alrinia.mcqs.question;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public class QuestionViewer_ViewBinding implements Unbinder {
  private QuestionViewer target;

  /**
   * Kept separately from the target's field so unbind can still detach the click listener after
   * clearing the target's references.
   */
  private View txtShowResultView;

  @UiThread
  public QuestionViewer_ViewBinding(QuestionViewer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionViewer_ViewBinding(final QuestionViewer target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.quetion_view_pager, "field 'viewPager'", ViewPager.class);
    target.pbCorrect = Utils.findRequiredViewAsType(source, R.id.pbCorrect, "field 'pbCorrect'", ProgressBar.class);
    target.pbWrong = Utils.findRequiredViewAsType(source, R.id.pbWrong, "field 'pbWrong'", ProgressBar.class);
    target.txtAttempedQuestion = Utils.findRequiredViewAsType(source, R.id.txtAttempQuestion, "field 'txtAttempedQuestion'", TextView.class);
    target.txtWrongQuestion = Utils.findRequiredViewAsType(source, R.id.txtWrongQuestion, "field 'txtWrongQuestion'", TextView.class);
    target.txtTotalQuestion = Utils.findRequiredViewAsType(source, R.id.txtTotalQuestion, "field 'txtTotalQuestion'", TextView.class);
    target.txtCorrectQuestion = Utils.findRequiredViewAsType(source, R.id.txtCorrectQuestion, "field 'txtCorrectQuestion'", TextView.class);
    target.quizzyTitle = Utils.findRequiredViewAsType(source, R.id.sc_title, "field 'quizzyTitle'", TextView.class);
    target.scRootView = Utils.findRequiredViewAsType(source, R.id.sctoolbar, "field 'scRootView'", RelativeLayout.class);
    // The view is looked up once and then cast, so the same instance receives both the field
    // assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.txtShowResult, "field 'txtShowResult' and method 'setOnClick'");
    target.txtShowResult = Utils.castView(view, R.id.txtShowResult, "field 'txtShowResult'", TextView.class);
    txtShowResultView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not start
    // ResultActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViewer target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws instead of
    // touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pbCorrect = null;
    target.pbWrong = null;
    target.txtAttempedQuestion = null;
    target.txtWrongQuestion = null;
    target.txtTotalQuestion = null;
    target.txtCorrectQuestion = null;
    target.quizzyTitle = null;
    target.scRootView = null;
    target.txtShowResult = null;

    txtShowResultView.setOnClickListener(null);
    txtShowResultView = null;
  }
}
