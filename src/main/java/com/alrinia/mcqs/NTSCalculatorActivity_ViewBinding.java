/*
 * Connects the calculator activity's layout to its fields and handlers. It looks up thirty text
 * inputs, ten merit labels, a final aggregate label and a button by resource id, stores them in
 * the activity's fields, and attaches a watcher to each input. The inputs form ten sections (ssc,
 * fsc, bsc, msc, bs, bed, med, ms, nts, inter), each with OMarks, TMarks and Per inputs. All three
 * inputs of a section call that section's one no-argument method, so the method reads whatever the
 * fields hold at that moment. The binder keeps its own handle on every input and watcher so that
 * unbind can detach exactly what was attached and then null the activity's fields; binding runs
 * once in a constructor and unbind may run only once after it.
 */
package com.alrinia.mcqs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder so the owner can release every binding with a single unbind call. One
 * instance serves one activity instance and cannot be reused after unbind.
 */
public final class NTSCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is non-null from construction until unbind, and a
   * null value is what unbind uses to reject a second call.
   */
  private NTSCalculatorActivity target;

  /**
   * Each input is held twice: once in the activity's typed field, and here as a plain View paired
   * with the watcher below. This lets unbind still reach the exact view and listener even though
   * it nulls the activity's field first.
   */
  private View sscTMarksView;

  /**
   * Kept so that removeTextChangedListener gets the same instance that was added. A new watcher
   * would not match, and the old one would stay attached and keep calling the activity.
   */
  private TextWatcher sscTMarksWatcher;

  private View sscOMarksView;

  private TextWatcher sscOMarksWatcher;

  private View sscPerView;

  private TextWatcher sscPerWatcher;

  private View fscOMarksView;

  private TextWatcher fscOMarksWatcher;

  private View fscTMarksView;

  private TextWatcher fscTMarksWatcher;

  private View fscPerView;

  private TextWatcher fscPerWatcher;

  private View bscOMarksView;

  private TextWatcher bscOMarksWatcher;

  private View bscTMarksView;

  private TextWatcher bscTMarksWatcher;

  private View bscPerView;

  private TextWatcher bscPerWatcher;

  private View mscOMarksView;

  private TextWatcher mscOMarksWatcher;

  private View mscTMarksView;

  private TextWatcher mscTMarksWatcher;

  private View mscPerView;

  private TextWatcher mscPerWatcher;

  private View bsOMarksView;

  private TextWatcher bsOMarksWatcher;

  private View bsTMarksView;

  private TextWatcher bsTMarksWatcher;

  private View bsPerView;

  private TextWatcher bsPerWatcher;

  private View bedOMarksView;

  private TextWatcher bedOMarksWatcher;

  private View bedTMarksView;

  private TextWatcher bedTMarksWatcher;

  private View bedPerView;

  private TextWatcher bedPerWatcher;

  private View medOMarksView;

  private TextWatcher medOMarksWatcher;

  private View medTMarksView;

  private TextWatcher medTMarksWatcher;

  private View medPerView;

  private TextWatcher medPerWatcher;

  private View msOMarksView;

  private TextWatcher msOMarksWatcher;

  private View msTMarksView;

  private TextWatcher msTMarksWatcher;

  private View msPerView;

  private TextWatcher msPerWatcher;

  private View ntsOMarksView;

  private TextWatcher ntsOMarksWatcher;

  private View ntsTMarksView;

  private TextWatcher ntsTMarksWatcher;

  private View ntsPerView;

  private TextWatcher ntsPerWatcher;

  private View interOMarksView;

  private TextWatcher interOMarksWatcher;

  private View interTMarksView;

  private TextWatcher interTMarksWatcher;

  private View interPerView;

  private TextWatcher interPerWatcher;

  /**
   * Button view kept only so unbind can clear its click listener. No activity field receives it.
   */
  private View homeButtonView;

  /**
   * Binds against the whole window, so the activity's content view must already be set. Otherwise
   * the first required lookup finds nothing and throws.
   */
  @UiThread
  public NTSCalculatorActivity_ViewBinding(NTSCalculatorActivity target) {
    // Lookups search the decor view, which holds the content layout plus the window's own views.
    // If an id occurs more than once in that tree, the first match found is the one bound.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup, cast and listener registration eagerly. If an id is missing from source or
   * a view has the wrong class, the constructor aborts with an exception naming the field and
   * method. Fields assigned before that point stay set on the activity.
   */
  @UiThread
  public NTSCalculatorActivity_ViewBinding(final NTSCalculatorActivity target, View source) {
    // The watchers and click listener capture the final parameter target, not this field. Clearing
    // this field in unbind therefore does not silence them; only removing them from their views
    // does.
    this.target = target;

    // Scratch variable reused by every block. Each block assigns it, casts it into the activity,
    // then copies it to its own View field, and only those per-input copies survive the
    // constructor.
    View view;
    // The description string appears only in the exception message when the id is absent. It names
    // both the field and the method so the failure points at the binding that needs the view.
    view = Utils.findRequiredView(source, R.id.sscTMarks, "field 'mSSCTMarks' and method 'sscPersentage'");
    // castView checks that the view is an EditText before assigning it. If the layout widget
    // changes to another type, binding fails here rather than later inside sscPersentage.
    target.mSSCTMarks = Utils.castView(view, R.id.sscTMarks, "field 'mSSCTMarks'", EditText.class);
    // Recorded so unbind can remove this watcher from this exact view after mSSCTMarks has been
    // nulled.
    sscTMarksView = view;
    // Each input gets its own anonymous watcher instead of sharing one, so each can be removed
    // separately. All three SSC watchers still call the same method.
    sscTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including deletions and programmatic setText, so sscPersentage
        // runs once per keystroke in any of the three SSC inputs. When it reads these fields it
        // can see empty or partial text, such as an empty field after the last character is
        // deleted.
        target.sscPersentage();
      }

      // Required by the TextWatcher interface and left empty; the recalculation is driven only
      // from onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Also empty. The binding reacts in onTextChanged, which runs before this callback for the
      // same edit.
      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(sscTMarksWatcher);
    // Second SSC input, wired exactly like TMarks. Editing either marks field triggers the same
    // recalculation.
    view = Utils.findRequiredView(source, R.id.sscOMarks, "field 'mSSCOMarks' and method 'sscPersentage'");
    target.mSSCOMarks = Utils.castView(view, R.id.sscOMarks, "field 'mSSCOMarks'", EditText.class);
    sscOMarksView = view;
    sscOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.sscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(sscOMarksWatcher);
    // The Per input also calls sscPersentage, so typing a percent recomputes too. If sscPersentage
    // sets text on any of these three inputs, that change calls sscPersentage again through its
    // watcher before the first call returns.
    view = Utils.findRequiredView(source, R.id.sscPerscent, "field 'mSSCPer' and method 'sscPersentage'");
    target.mSSCPer = Utils.castView(view, R.id.sscPerscent, "field 'mSSCPer'", EditText.class);
    sscPerView = view;
    // Same watcher shape as the other two SSC inputs. All three differ only in the view they are
    // attached to.
    sscPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.sscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(sscPerWatcher);
    // The merit label is bound by type only, with no listener, so it is never a trigger for
    // recalculation. Unbind just nulls its field.
    target.mSSCMerit = Utils.findRequiredViewAsType(source, R.id.lbSSCMerit, "field 'mSSCMerit'", TextView.class);
    // The FSC block repeats the SSC pattern: three inputs, three separate watchers, all routed to
    // fscPersentage.
    view = Utils.findRequiredView(source, R.id.fscOMarks, "field 'mFSCOMarks' and method 'fscPersentage'");
    target.mFSCOMarks = Utils.castView(view, R.id.fscOMarks, "field 'mFSCOMarks'", EditText.class);
    fscOMarksView = view;
    fscOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.fscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(fscOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.fscTMarks, "field 'mFSCTMarks' and method 'fscPersentage'");
    target.mFSCTMarks = Utils.castView(view, R.id.fscTMarks, "field 'mFSCTMarks'", EditText.class);
    fscTMarksView = view;
    fscTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.fscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(fscTMarksWatcher);
    // Id constants resolve against R at build time, so renaming a layout id without updating this
    // reference fails compilation. A layout variant that omits the view while the id still exists
    // elsewhere fails here at runtime instead.
    view = Utils.findRequiredView(source, R.id.fscPerscent, "field 'mFSCPer' and method 'fscPersentage'");
    target.mFSCPer = Utils.castView(view, R.id.fscPerscent, "field 'mFSCPer'", EditText.class);
    fscPerView = view;
    fscPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.fscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(fscPerWatcher);
    // The FSC merit label's id is lbFaMerit, which does not echo the field name. Match layout to
    // code by the id constant, not by the field.
    target.mFSCMerit = Utils.findRequiredViewAsType(source, R.id.lbFaMerit, "field 'mFSCMerit'", TextView.class);
    // The BSC section has its own method, bscPersentage, so edits here never recompute any other
    // section.
    view = Utils.findRequiredView(source, R.id.bscOMarks, "field 'mBSCOMarks' and method 'bscPersentage'");
    target.mBSCOMarks = Utils.castView(view, R.id.bscOMarks, "field 'mBSCOMarks'", EditText.class);
    bscOMarksView = view;
    bscOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bscOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.bscTMarks, "field 'mBSCTMarks' and method 'bscPersentage'");
    target.mBSCTMarks = Utils.castView(view, R.id.bscTMarks, "field 'mBSCTMarks'", EditText.class);
    bscTMarksView = view;
    bscTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bscTMarksWatcher);
    // Here the merit label is bound between the TMarks and Per inputs, unlike the other sections.
    // This order only changes which missing view would throw first.
    target.mBSCMerit = Utils.findRequiredViewAsType(source, R.id.lbBAMerit, "field 'mBSCMerit'", TextView.class);
    // BSC Per input, also routed to bscPersentage. Its id is spelled bscPercent, unlike the SSC
    // and FSC Per ids.
    view = Utils.findRequiredView(source, R.id.bscPercent, "field 'mBSCPer' and method 'bscPersentage'");
    target.mBSCPer = Utils.castView(view, R.id.bscPercent, "field 'mBSCPer'", EditText.class);
    bscPerView = view;
    bscPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bscPerWatcher);
    // The MSC section binds to mscPersentage; its merit label, bound after the three inputs, uses
    // id lbMAMerit.
    view = Utils.findRequiredView(source, R.id.mscOMarks, "field 'mMSCOMarks' and method 'mscPersentage'");
    target.mMSCOMarks = Utils.castView(view, R.id.mscOMarks, "field 'mMSCOMarks'", EditText.class);
    mscOMarksView = view;
    mscOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.mscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mscOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.mscTMarks, "field 'mMSCTMarks' and method 'mscPersentage'");
    target.mMSCTMarks = Utils.castView(view, R.id.mscTMarks, "field 'mMSCTMarks'", EditText.class);
    mscTMarksView = view;
    mscTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.mscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mscTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.mscPercent, "field 'mMSCPer' and method 'mscPersentage'");
    target.mMSCPer = Utils.castView(view, R.id.mscPercent, "field 'mMSCPer'", EditText.class);
    mscPerView = view;
    mscPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.mscPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mscPerWatcher);
    // Ten merit labels are bound in all, one per section method. None carries a listener.
    target.mMSCMerit = Utils.findRequiredViewAsType(source, R.id.lbMAMerit, "field 'mMSCMerit'", TextView.class);
    // The BS section is separate from BSC: it has different ids and a different method,
    // bsPersentage. Editing one section never triggers the other's recalculation.
    view = Utils.findRequiredView(source, R.id.bsOMarks, "field 'mBSOMarks' and method 'bsPersentage'");
    target.mBSOMarks = Utils.castView(view, R.id.bsOMarks, "field 'mBSOMarks'", EditText.class);
    bsOMarksView = view;
    bsOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bsOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.bsTMarks, "field 'mBSTMarks' and method 'bsPersentage'");
    target.mBSTMarks = Utils.castView(view, R.id.bsTMarks, "field 'mBSTMarks'", EditText.class);
    bsTMarksView = view;
    bsTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bsTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.bsPercent, "field 'mBSPer' and method 'bsPersentage'");
    target.mBSPer = Utils.castView(view, R.id.bsPercent, "field 'mBSPer'", EditText.class);
    bsPerView = view;
    bsPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bsPerWatcher);
    target.mBSMerit = Utils.findRequiredViewAsType(source, R.id.lbBSMerit, "field 'mBSMerit'", TextView.class);
    // The BEd section binds mBed-prefixed fields to bedPersentage, following the same three-input
    // pattern.
    view = Utils.findRequiredView(source, R.id.bedOMarks, "field 'mBedOMarks' and method 'bedPersentage'");
    target.mBedOMarks = Utils.castView(view, R.id.bedOMarks, "field 'mBedOMarks'", EditText.class);
    bedOMarksView = view;
    bedOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bedPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bedOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.bedTMarks, "field 'mBedTMarks' and method 'bedPersentage'");
    target.mBedTMarks = Utils.castView(view, R.id.bedTMarks, "field 'mBedTMarks'", EditText.class);
    bedTMarksView = view;
    bedTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bedPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bedTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.bedPercent, "field 'mBedPer' and method 'bedPersentage'");
    target.mBedPer = Utils.castView(view, R.id.bedPercent, "field 'mBedPer'", EditText.class);
    bedPerView = view;
    bedPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.bedPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(bedPerWatcher);
    // The BEd merit label closes its section. The next block starts the MEd inputs.
    target.mBedMerit = Utils.findRequiredViewAsType(source, R.id.lbBedMerit, "field 'mBedMerit'", TextView.class);
    // The MEd section routes to medPersentage. Its fields use the mMed prefix, which is distinct
    // from mMSC and mMS.
    view = Utils.findRequiredView(source, R.id.medOMarks, "field 'mMedOMarks' and method 'medPersentage'");
    target.mMedOMarks = Utils.castView(view, R.id.medOMarks, "field 'mMedOMarks'", EditText.class);
    medOMarksView = view;
    medOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.medPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(medOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.medTMarks, "field 'mMedTMarks' and method 'medPersentage'");
    target.mMedTMarks = Utils.castView(view, R.id.medTMarks, "field 'mMedTMarks'", EditText.class);
    medTMarksView = view;
    medTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.medPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(medTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.medPercent, "field 'mMedPer' and method 'medPersentage'");
    target.mMedPer = Utils.castView(view, R.id.medPercent, "field 'mMedPer'", EditText.class);
    medPerView = view;
    medPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.medPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(medPerWatcher);
    target.mMedMerit = Utils.findRequiredViewAsType(source, R.id.lbMedMerit, "field 'mMedMerit'", TextView.class);
    // MS fields call msPersentage on every text change.
    view = Utils.findRequiredView(source, R.id.msOMarks, "field 'mMSOMarks' and method 'msPersentage'");
    // mMSOMarks and mMSCOMarks are different fields bound to different ids. The description
    // strings keep the two apart in any error.
    target.mMSOMarks = Utils.castView(view, R.id.msOMarks, "field 'mMSOMarks'", EditText.class);
    msOMarksView = view;
    msOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.msPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(msOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.msTMarks, "field 'mMSTMarks' and method 'msPersentage'");
    target.mMSTMarks = Utils.castView(view, R.id.msTMarks, "field 'mMSTMarks'", EditText.class);
    msTMarksView = view;
    msTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.msPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(msTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.msPercent, "field 'mMSPer' and method 'msPersentage'");
    target.mMSPer = Utils.castView(view, R.id.msPercent, "field 'mMSPer'", EditText.class);
    msPerView = view;
    msPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.msPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(msPerWatcher);
    // The MS merit label is bound by type only, like the other nine.
    target.mMSMerit = Utils.findRequiredViewAsType(source, R.id.lbMSMerit, "field 'mMSMerit'", TextView.class);
    // The NTS block binds three inputs to ntsPersentage. Nothing in this binder links section
    // results to mFinalAggregate, so any combining happens inside the activity's methods.
    view = Utils.findRequiredView(source, R.id.ntsOMarks, "field 'mNTSOMarks' and method 'ntsPersentage'");
    target.mNTSOMarks = Utils.castView(view, R.id.ntsOMarks, "field 'mNTSOMarks'", EditText.class);
    ntsOMarksView = view;
    ntsOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.ntsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(ntsOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.ntsTMarks, "field 'mNTSTMarks' and method 'ntsPersentage'");
    target.mNTSTMarks = Utils.castView(view, R.id.ntsTMarks, "field 'mNTSTMarks'", EditText.class);
    ntsTMarksView = view;
    ntsTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.ntsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(ntsTMarksWatcher);
    view = Utils.findRequiredView(source, R.id.ntsPercent, "field 'mNTSPer' and method 'ntsPersentage'");
    target.mNTSPer = Utils.castView(view, R.id.ntsPercent, "field 'mNTSPer'", EditText.class);
    ntsPerView = view;
    ntsPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.ntsPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(ntsPerWatcher);
    // The NTS merit label, bound without a listener.
    target.mNTSMerit = Utils.findRequiredViewAsType(source, R.id.lbNTSMerit, "field 'mNTSMerit'", TextView.class);
    // Inter fields call interPersentage on every text change.
    view = Utils.findRequiredView(source, R.id.interOMarks, "field 'mInterOMarks' and method 'interPersentage'");
    // Inter OMarks input; its watcher is stored in interOMarksWatcher for later removal.
    target.mInterOMarks = Utils.castView(view, R.id.interOMarks, "field 'mInterOMarks'", EditText.class);
    interOMarksView = view;
    interOMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.interPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(interOMarksWatcher);
    view = Utils.findRequiredView(source, R.id.interTMarks, "field 'mInterTMarks' and method 'interPersentage'");
    target.mInterTMarks = Utils.castView(view, R.id.interTMarks, "field 'mInterTMarks'", EditText.class);
    interTMarksView = view;
    interTMarksWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.interPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(interTMarksWatcher);
    // Last input bound. From here on, a change in any of the thirty inputs reaches exactly one
    // section method.
    view = Utils.findRequiredView(source, R.id.interPercent, "field 'mInterPer' and method 'interPersentage'");
    target.mInterPer = Utils.castView(view, R.id.interPercent, "field 'mInterPer'", EditText.class);
    interPerView = view;
    interPerWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.interPersentage();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(interPerWatcher);
    // The field name mInterMErit is used exactly as the activity declares it, and the description
    // string repeats it. A missing lbInterMerit therefore reports that exact field.
    target.mInterMErit = Utils.findRequiredViewAsType(source, R.id.lbInterMerit, "field 'mInterMErit'", TextView.class);
    // mFinalAggregate gets no watcher or listener of its own. It is only looked up here, so its
    // text is set by code inside the activity.
    target.mFinalAggregate = Utils.findRequiredViewAsType(source, R.id.lbFinalAggregate, "field 'mFinalAggregate'", TextView.class);
    // This button is not assigned to any activity field, so the description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.fab, "method 'homeButton'");
    homeButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable step it posts to
    // the main thread has run. A rapid double tap therefore calls homeButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // doClick receives the clicked view, but homeButton takes no arguments, so the view is
        // discarded.
        target.homeButton();
      }
    });
  }

  /**
   * May be called at most once. Afterwards the activity's bound fields are null, so any later code
   * in the activity that touches them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the field clearing below, after the instance
    // field is nulled.
    NTSCalculatorActivity target = this.target;
    // A null field means unbind already ran. The check makes a second call fail immediately
    // instead of calling methods on view references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binder has already dropped the activity even if a
    // later line throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views. The order mirrors
    // binding and has no dependencies between steps.
    target.mSSCTMarks = null;
    target.mSSCOMarks = null;
    target.mSSCPer = null;
    target.mSSCMerit = null;
    target.mFSCOMarks = null;
    target.mFSCTMarks = null;
    target.mFSCPer = null;
    target.mFSCMerit = null;
    target.mBSCOMarks = null;
    target.mBSCTMarks = null;
    target.mBSCMerit = null;
    target.mBSCPer = null;
    target.mMSCOMarks = null;
    target.mMSCTMarks = null;
    target.mMSCPer = null;
    target.mMSCMerit = null;
    target.mBSOMarks = null;
    target.mBSTMarks = null;
    target.mBSPer = null;
    target.mBSMerit = null;
    target.mBedOMarks = null;
    target.mBedTMarks = null;
    target.mBedPer = null;
    target.mBedMerit = null;
    target.mMedOMarks = null;
    target.mMedTMarks = null;
    target.mMedPer = null;
    target.mMedMerit = null;
    target.mMSOMarks = null;
    target.mMSTMarks = null;
    target.mMSPer = null;
    target.mMSMerit = null;
    target.mNTSOMarks = null;
    target.mNTSTMarks = null;
    target.mNTSPer = null;
    target.mNTSMerit = null;
    target.mInterOMarks = null;
    target.mInterTMarks = null;
    target.mInterPer = null;
    target.mInterMErit = null;
    // This is the last activity field; all forty-one bound fields are now null.
    target.mFinalAggregate = null;

    ((TextView) sscTMarksView).removeTextChangedListener(sscTMarksWatcher);
    // Each watcher is removed from the view it was added to before either reference is dropped.
    // Nulling first would lose the handle and leave the watcher attached, still calling the
    // captured activity.
    sscTMarksWatcher = null;
    // The View copy is cleared only after the removal, so the binder ends with no part of the view
    // hierarchy.
    sscTMarksView = null;
    ((TextView) sscOMarksView).removeTextChangedListener(sscOMarksWatcher);
    sscOMarksWatcher = null;
    sscOMarksView = null;
    ((TextView) sscPerView).removeTextChangedListener(sscPerWatcher);
    sscPerWatcher = null;
    sscPerView = null;
    ((TextView) fscOMarksView).removeTextChangedListener(fscOMarksWatcher);
    fscOMarksWatcher = null;
    fscOMarksView = null;
    ((TextView) fscTMarksView).removeTextChangedListener(fscTMarksWatcher);
    fscTMarksWatcher = null;
    fscTMarksView = null;
    ((TextView) fscPerView).removeTextChangedListener(fscPerWatcher);
    fscPerWatcher = null;
    fscPerView = null;
    ((TextView) bscOMarksView).removeTextChangedListener(bscOMarksWatcher);
    bscOMarksWatcher = null;
    bscOMarksView = null;
    ((TextView) bscTMarksView).removeTextChangedListener(bscTMarksWatcher);
    bscTMarksWatcher = null;
    bscTMarksView = null;
    ((TextView) bscPerView).removeTextChangedListener(bscPerWatcher);
    bscPerWatcher = null;
    bscPerView = null;
    ((TextView) mscOMarksView).removeTextChangedListener(mscOMarksWatcher);
    mscOMarksWatcher = null;
    mscOMarksView = null;
    ((TextView) mscTMarksView).removeTextChangedListener(mscTMarksWatcher);
    mscTMarksWatcher = null;
    mscTMarksView = null;
    ((TextView) mscPerView).removeTextChangedListener(mscPerWatcher);
    mscPerWatcher = null;
    mscPerView = null;
    ((TextView) bsOMarksView).removeTextChangedListener(bsOMarksWatcher);
    bsOMarksWatcher = null;
    bsOMarksView = null;
    ((TextView) bsTMarksView).removeTextChangedListener(bsTMarksWatcher);
    bsTMarksWatcher = null;
    bsTMarksView = null;
    ((TextView) bsPerView).removeTextChangedListener(bsPerWatcher);
    bsPerWatcher = null;
    bsPerView = null;
    ((TextView) bedOMarksView).removeTextChangedListener(bedOMarksWatcher);
    bedOMarksWatcher = null;
    bedOMarksView = null;
    ((TextView) bedTMarksView).removeTextChangedListener(bedTMarksWatcher);
    bedTMarksWatcher = null;
    bedTMarksView = null;
    ((TextView) bedPerView).removeTextChangedListener(bedPerWatcher);
    bedPerWatcher = null;
    bedPerView = null;
    ((TextView) medOMarksView).removeTextChangedListener(medOMarksWatcher);
    medOMarksWatcher = null;
    medOMarksView = null;
    ((TextView) medTMarksView).removeTextChangedListener(medTMarksWatcher);
    medTMarksWatcher = null;
    medTMarksView = null;
    ((TextView) medPerView).removeTextChangedListener(medPerWatcher);
    medPerWatcher = null;
    medPerView = null;
    ((TextView) msOMarksView).removeTextChangedListener(msOMarksWatcher);
    msOMarksWatcher = null;
    msOMarksView = null;
    ((TextView) msTMarksView).removeTextChangedListener(msTMarksWatcher);
    msTMarksWatcher = null;
    msTMarksView = null;
    ((TextView) msPerView).removeTextChangedListener(msPerWatcher);
    msPerWatcher = null;
    msPerView = null;
    ((TextView) ntsOMarksView).removeTextChangedListener(ntsOMarksWatcher);
    ntsOMarksWatcher = null;
    ntsOMarksView = null;
    ((TextView) ntsTMarksView).removeTextChangedListener(ntsTMarksWatcher);
    ntsTMarksWatcher = null;
    ntsTMarksView = null;
    ((TextView) ntsPerView).removeTextChangedListener(ntsPerWatcher);
    ntsPerWatcher = null;
    ntsPerView = null;
    ((TextView) interOMarksView).removeTextChangedListener(interOMarksWatcher);
    interOMarksWatcher = null;
    interOMarksView = null;
    ((TextView) interTMarksView).removeTextChangedListener(interTMarksWatcher);
    interTMarksWatcher = null;
    interTMarksView = null;
    ((TextView) interPerView).removeTextChangedListener(interPerWatcher);
    interPerWatcher = null;
    interPerView = null;

    // Setting the listener to null detaches the debouncing listener, so a later click on the view
    // no longer reaches homeButton.
    homeButtonView.setOnClickListener(null);
    // The last reference is cleared. The binder now holds nothing and cannot be bound again.
    homeButtonView = null;
  }
}
