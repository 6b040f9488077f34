/*
 * Connects a question page fragment to the widgets in its inflated layout, and later disconnects
 * them. The constructor finds each required view in the source hierarchy. It stores the view in
 * the fragment's field and gives the interactive ones click listeners that call the fragment's
 * handler methods. Each view that gets a listener is also kept in a private field here. That lets
 * unbind detach the listeners after clearing the fragment's references, so a binding must be
 * created once and unbound at most once.
 */
package com.alrinia.mcqs.question;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrinia.mcqs.R;

public class QuestionPageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, and a null value is how a second unbind
   * call is detected.
   */
  private QuestionPageFragment target;

  /**
   * Each of the following view fields keeps a view that received a listener, so unbind can remove
   * it; views bound without a listener get no such field.
   */
  private View view2131361892;

  private View view2131361882;

  private View view2131362435;

  private View view2131362429;

  private View view2131362430;

  private View view2131362431;

  private View view2131362432;

  private View view2131362433;

  private View view2131362078;

  private View view2131362079;

  private View view2131362080;

  private View view2131362081;

  private View view2131362254;

  private View view2131361873;

  private View view2131361881;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout lacking any of these ids or
   * holding a view of the wrong type fails here, with the quoted description in the error, rather
   * than later with a null field.
   */
  @UiThread
  public QuestionPageFragment_ViewBinding(final QuestionPageFragment target, View source) {
    this.target = target;

    View view;
    // These three cards are only assigned to the fragment, with no listener attached.
    target.cdOptE = Utils.findRequiredViewAsType(source, R.id.cdOptE, "field 'cdOptE'", CardView.class);
    target.cdOptC = Utils.findRequiredViewAsType(source, R.id.cdOptC, "field 'cdOptC'", CardView.class);
    target.cdOptD = Utils.findRequiredViewAsType(source, R.id.cdOptD, "field 'cdOptD'", CardView.class);
    // The view is fetched untyped first so the same reference can be both cast into the fragment's
    // Button field and used for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ques_report, "field 'mBtnQuesReport' and method 'reportQuestion'");
    target.mBtnQuesReport = Utils.castView(view, R.id.btn_ques_report, "field 'mBtnQuesReport'", Button.class);
    view2131361892 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // run, so a quick double tap calls reportQuestion once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reportQuestion(clicked);
      }
    });
    target.llOptE = Utils.findRequiredViewAsType(source, R.id.llOptE, "field 'llOptE'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnShoAnswer, "field 'btnShowAnswer' and method 'showAnswer'");
    target.btnShowAnswer = Utils.castView(view, R.id.btnShoAnswer, "field 'btnShowAnswer'", Button.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAnswer(clicked);
      }
    });
    // QuestionToSpeach takes a TextView, so castParam converts the clicked View; a mismatched type
    // would fail with the listed method and parameter names in the message.
    view = Utils.findRequiredView(source, R.id.txtQuestion, "field 'txtQuestion' and method 'QuestionToSpeach'");
    target.txtQuestion = Utils.castView(view, R.id.txtQuestion, "field 'txtQuestion'", TextView.class);
    view2131362435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.QuestionToSpeach(Utils.castParam(clicked, "doClick", 0, "QuestionToSpeach", 0, TextView.class));
      }
    });
    // All five option texts, A through E, share calculateResult, so that method must tell the
    // options apart from the clicked view it receives.
    view = Utils.findRequiredView(source, R.id.txtOptA, "field 'txtOptA' and method 'calculateResult'");
    target.txtOptA = Utils.castView(view, R.id.txtOptA, "field 'txtOptA'", TextView.class);
    view2131362429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.calculateResult(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOptB, "field 'txtOptB' and method 'calculateResult'");
    target.txtOptB = Utils.castView(view, R.id.txtOptB, "field 'txtOptB'", TextView.class);
    view2131362430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.calculateResult(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOptC, "field 'txtOptC' and method 'calculateResult'");
    target.txtOptC = Utils.castView(view, R.id.txtOptC, "field 'txtOptC'", TextView.class);
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.calculateResult(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOptD, "field 'txtOptD' and method 'calculateResult'");
    target.txtOptD = Utils.castView(view, R.id.txtOptD, "field 'txtOptD'", TextView.class);
    view2131362432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.calculateResult(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOptE, "field 'txtOptE' and method 'calculateResult'");
    target.txtOptE = Utils.castView(view, R.id.txtOptE, "field 'txtOptE'", TextView.class);
    view2131362433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.calculateResult(clicked);
      }
    });
    target.txtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'txtAnswer'", TextView.class);
    target.txtExplanation = Utils.findRequiredViewAsType(source, R.id.txtExplanation, "field 'txtExplanation'", TextView.class);
    // Option labels A to D route taps to optionsToSpeach; lbOptE, bound further down, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.lbOptA, "field 'lbOptA' and method 'optionsToSpeach'");
    target.lbOptA = Utils.castView(view, R.id.lbOptA, "field 'lbOptA'", TextView.class);
    view2131362078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optionsToSpeach(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbOptB, "field 'lbOptB' and method 'optionsToSpeach'");
    target.lbOptB = Utils.castView(view, R.id.lbOptB, "field 'lbOptB'", TextView.class);
    view2131362079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optionsToSpeach(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbOptC, "field 'lbOptC' and method 'optionsToSpeach'");
    target.lbOptC = Utils.castView(view, R.id.lbOptC, "field 'lbOptC'", TextView.class);
    view2131362080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optionsToSpeach(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lbOptD, "field 'lbOptD' and method 'optionsToSpeach'");
    target.lbOptD = Utils.castView(view, R.id.lbOptD, "field 'lbOptD'", TextView.class);
    view2131362081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optionsToSpeach(clicked);
      }
    });
    target.lbOptE = Utils.findRequiredViewAsType(source, R.id.lbOptE, "field 'lbOptE'", TextView.class);
    target.ans_updated_by = Utils.findRequiredViewAsType(source, R.id.ans_updated_by, "field 'ans_updated_by'", TextView.class);
    target.exp_updated_by = Utils.findRequiredViewAsType(source, R.id.exp_updated_by, "field 'exp_updated_by'", TextView.class);
    target.c_user_ans = Utils.findRequiredViewAsType(source, R.id.c_user_ans, "field 'c_user_ans'", LinearLayout.class);
    // The id repeat_mcqs is bound to the btnRepeatForm field as an ImageButton, not a Button like
    // the other buttons.
    view = Utils.findRequiredView(source, R.id.repeat_mcqs, "field 'btnRepeatForm' and method 'repeatFormDialog'");
    target.btnRepeatForm = Utils.castView(view, R.id.repeat_mcqs, "field 'btnRepeatForm'", ImageButton.class);
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.repeatFormDialog(clicked);
      }
    });
    target.c_user_exp = Utils.findRequiredViewAsType(source, R.id.c_user_exp, "field 'c_user_exp'", LinearLayout.class);
    target.mQuesType = Utils.findRequiredViewAsType(source, R.id.ques_type, "field 'mQuesType'", TextView.class);
    target.mTextUsers = Utils.findRequiredViewAsType(source, R.id.txtUsers, "field 'mTextUsers'", TextView.class);
    target.mTextRepeated = Utils.findRequiredViewAsType(source, R.id.txtRepeated, "field 'mTextRepeated'", TextView.class);
    target.mScRepeat = Utils.findRequiredViewAsType(source, R.id.sc_repeat, "field 'mScRepeat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'mBtnCopy' and method 'copyToClip'");
    target.mBtnCopy = Utils.castView(view, R.id.btnCopy, "field 'mBtnCopy'", Button.class);
    view2131361873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copyToClip(clicked);
      }
    });
    // The share button is the only view with two handlers: a debounced click for shareQuestion and
    // a long click for showShareLabel.
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'mBtnShare', method 'shareQuestion', and method 'showShareLabel'");
    target.mBtnShare = Utils.castView(view, R.id.btnShare, "field 'mBtnShare'", Button.class);
    view2131361881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareQuestion(clicked);
      }
    });
    // The boolean from showShareLabel is returned to the view system; true consumes the long
    // press, so no click is performed when the finger lifts.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.showShareLabel(clicked);
      }
    });
    target.mTextLabel = Utils.findRequiredViewAsType(source, R.id.txtlable, "field 'mTextLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call throws immediately instead of clearing things twice.
    QuestionPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the fragment from holding on to views of a layout that is
    // being discarded.
    target.cdOptE = null;
    target.cdOptC = null;
    target.cdOptD = null;
    target.mBtnQuesReport = null;
    target.llOptE = null;
    target.btnShowAnswer = null;
    target.txtQuestion = null;
    target.txtOptA = null;
    target.txtOptB = null;
    target.txtOptC = null;
    target.txtOptD = null;
    target.txtOptE = null;
    target.txtAnswer = null;
    target.txtExplanation = null;
    target.lbOptA = null;
    target.lbOptB = null;
    target.lbOptC = null;
    target.lbOptD = null;
    target.lbOptE = null;
    target.ans_updated_by = null;
    target.exp_updated_by = null;
    target.c_user_ans = null;
    target.btnRepeatForm = null;
    target.c_user_exp = null;
    target.mQuesType = null;
    target.mTextUsers = null;
    target.mTextRepeated = null;
    target.mScRepeat = null;
    target.mBtnCopy = null;
    target.mBtnShare = null;
    target.mTextLabel = null;

    // The anonymous listeners capture the fragment, so each stored view has its listener removed
    // before its reference is dropped; otherwise the views would keep the fragment reachable.
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131362435.setOnClickListener(null);
    view2131362435 = null;
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131362430.setOnClickListener(null);
    view2131362430 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;
    view2131362432.setOnClickListener(null);
    view2131362432 = null;
    view2131362433.setOnClickListener(null);
    view2131362433 = null;
    view2131362078.setOnClickListener(null);
    view2131362078 = null;
    view2131362079.setOnClickListener(null);
    view2131362079 = null;
    view2131362080.setOnClickListener(null);
    view2131362080 = null;
    view2131362081.setOnClickListener(null);
    view2131362081 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
    view2131361873.setOnClickListener(null);
    view2131361873 = null;
    view2131361881.setOnClickListener(null);
    // This view also had a long-click listener, so both listeners are removed.
    view2131361881.setOnLongClickListener(null);
    view2131361881 = null;
  }
}
