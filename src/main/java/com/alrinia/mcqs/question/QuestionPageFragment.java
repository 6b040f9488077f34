/*
 * Shows one multiple-choice question, passed in through newInstance as a Parcelable argument and
 * read back in onViewCreated. setValuesToViews fills the question, up to five options, the answer
 * attribution rows, the subject title and the repeat info, and it tags the buttons with the
 * Question or its id so that each click handler can read them later. Options A to D are shuffled
 * unless the option text contains order-dependent words, and E keeps its place. Tapping an option
 * compares it with the stored answer key and colours it; only the first tap is reported to the
 * host through IQuestionViewer. Tapping the question or an option label sends text to ISpeech when
 * the host provides one.
 */
package com.alrinia.mcqs.question;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.alrinia.mcqs.Database.AnswerDaoImpl;
import com.alrinia.mcqs.Database.MCQsInfo;
import com.alrinia.mcqs.Database.model.Answer;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.CopyManager;
import com.alrinia.mcqs.extras.FireBaseEventManager;
import com.alrinia.mcqs.extras.RandomColor;
import com.alrinia.mcqs.extras.ShareUtils;
import com.alrinia.mcqs.interfaces.IQuestionViewer;
import com.alrinia.mcqs.interfaces.ISpeech;
import com.alrinia.mcqs.repeatedmcq.RepeatDialogs;
import com.alrinia.mcqs.report.ReportActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public class QuestionPageFragment extends Fragment {
    private static final String TAG = "QuestionPageFragment";

    //views
    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtOptA)
    TextView txtOptA;
    @BindView(R.id.txtOptB)
    TextView txtOptB;
    @BindView(R.id.txtOptC)
    TextView txtOptC;
    @BindView(R.id.txtOptD)
    TextView txtOptD;
    @BindView(R.id.txtOptE)
    TextView txtOptE;
    @BindView(R.id.lbOptA)
    TextView lbOptA;
    @BindView(R.id.lbOptB)
    TextView lbOptB;
    @BindView(R.id.lbOptC)
    TextView lbOptC;
    @BindView(R.id.lbOptD)
    TextView lbOptD;
    @BindView(R.id.lbOptE)
    TextView lbOptE;
    @BindView(R.id.txtAnswer)
    TextView txtAnswer;
    @BindView((R.id.txtExplanation))
    TextView txtExplanation;
    @BindView(R.id.btnShoAnswer)
    Button btnShowAnswer;
    @BindView(R.id.ans_updated_by)
    TextView ans_updated_by;
    @BindView(R.id.c_user_ans)
    LinearLayout c_user_ans;
    @BindView(R.id.c_user_exp)
    LinearLayout c_user_exp;
    @BindView(R.id.exp_updated_by)
    TextView exp_updated_by;
    @BindView((R.id.btn_ques_report))
    Button mBtnQuesReport;
    /**
     * True when option D is null, empty or the literal text "null"; once set, D's card is hidden
     * instead of filled.
     */
    private boolean flagOptD = false;
    //listeners
    IQuestionViewer questionContract;
    /**
     * Both host callbacks are set in onAttach and stay null when the host is not a QuestionViewer;
     * every use checks them for null first.
     */
    ISpeech iSpeach;

    /**
     * Set after the first answer is reported and never reset here, so later taps still recolour
     * the option but send nothing to the host.
     */
    private boolean resultFlag = false;
    /**
     * Answer record loaded in setValuesToViews to fill the attribution rows; null when the
     * question has no answer record.
     */
    private Answer ans = null;
    @BindView(R.id.cdOptE)
    CardView cdOptE;
    @BindView(R.id.cdOptC)
    CardView cdOptC;
    @BindView(R.id.cdOptD)
    CardView cdOptD;
    @BindView(R.id.llOptE)
    LinearLayout llOptE;
    @BindView(R.id.btnShare)
    Button mBtnShare;
    @BindView(R.id.btnCopy)
    Button mBtnCopy;
    @BindView(R.id.txtlable)
    TextView mTextLabel;
    @BindView(R.id.repeat_mcqs) ImageButton btnRepeatForm;
    @BindView(R.id.ques_type)
    TextView mQuesType;
    @BindView(R.id.txtRepeated)
    TextView mTextRepeated;
    @BindView(R.id.txtUsers)
    TextView mTextUsers;
    @BindView(R.id.sc_repeat)
    LinearLayout mScRepeat;
    private boolean flagOptA;
    private boolean flagOptB;
    /**
     * Set like flagOptD, but for option C; it chooses between filling and hiding C's card.
     */
    private boolean flagOptC;


    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; the
     * question travels in the arguments bundle instead.
     */
    public QuestionPageFragment() {
        super();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.question_page_fragment, container, false);
        // Binds the @BindView fields and the @OnClick/@OnLongClick handlers to this inflated view,
        // so none of them work before onCreateView.
        ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Stores the question under the key "question", which is the same key onViewCreated reads
     * back.
     */
    public static QuestionPageFragment newInstance(Question question) {
        Bundle args = new Bundle();
        args.putParcelable("question", question);
        QuestionPageFragment fragment = new QuestionPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // requireNonNull turns a missing argument into a NullPointerException, which the
                // catch below handles.
                Question ques = Objects.requireNonNull(getArguments().getParcelable("question"));
                setValuesToViews(ques);
            } else {
                // Here a missing question reaches setValuesToViews as null, and the first
                // q.getId() call throws the same NullPointerException.
                setValuesToViews(getArguments().getParcelable("question"));
            }
        }
        catch (NullPointerException e) {
            Log.e(TAG, "Question Is null", e);

            // Without a question the page has nothing to show, so the user is sent to
            // MainActivity.
            startActivity(new Intent(getContext(), MainActivity.class));
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a QuestionViewer for either callback to be set; iSpeach is only taken
        // on API 23 and up, so speech clicks do nothing below that.
        if (context instanceof QuestionViewer) {
            questionContract = (IQuestionViewer) context;
            //for text o speech
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                iSpeach = (ISpeech) context;

        }

    }

    @OnClick(R.id.repeat_mcqs)
    public void repeatFormDialog(View v){
        // The view's tag is the Question that setValuesToViews stored on btnRepeatForm.
        RepeatDialogs.repeatFormDialog(v);
    }

    @OnClick(R.id.btnShare)
    public void shareQuestion(View view) {

        // The tag was set in setValuesToViews; the share text comes from getStringOfQuestion.
        Question ques = (Question) view.getTag();
        String qText = getStringOfQuestion(ques);
        ShareUtils.shareQuestion(getActivity(), qText,ques.getId());
    }

    @OnClick(R.id.btnCopy)
    public void copyToClip(View view) {
        FireBaseEventManager.generateActivtyEvent(view.getContext(),"Question Fragment","Question Copied");
        CopyManager.copyToClip(view.getContext(), getStringOfQuestion((Question) view.getTag()));
    }

    @OnLongClick(R.id.btnShare)
    public boolean showShareLabel(View view){

        // Reuses the answer attribution row to show install text and makes it visible even if
        // setValuesToViews hid it.
        if(c_user_ans!=null){
                c_user_ans.setVisibility(View.VISIBLE);
                c_user_ans.setBackgroundColor(Color.parseColor("#F5FFFA"));
                mTextLabel.setText(getString(R.string.install_this));
                mTextLabel.setTextSize(16);
                ans_updated_by.setText(getString(R.string.nts_year));
                ans_updated_by.setTextSize(18);


        }
// Returning false leaves the long click unconsumed.
return false;

    }


    @OnClick(R.id.btn_ques_report)
    public void reportQuestion(View view){
        Intent intent = new Intent(view.getContext(), ReportActivity.class);
        // The Question read from the report button's tag is sent as a Parcelable extra under
        // "question".
        intent.putExtra("question",(Question)view.getTag());
        startActivity(intent);
    }

    private String getStringOfQuestion(Question ques) {

        // Uses options A to D in stored order, not the shuffled order, and leaves out E. A missing
        // answer key prints " (failed to retrieve)", for example "Ans:  (failed to retrieve)".
        return ques.getQuestion() + "\n" + "A: " + ques.getOptA() + "\n" + "B: " + ques.getOptB() + "\n" + "C: " + ques.getOptC()
                + "\n" + "D: " + ques.getOptD() + "\n\n" + "Ans: "
                + Objects.toString(AnswerDaoImpl.getIntance(getContext()).getAnswerKeyByQuestionId(ques.getId()), " (failed to retrieve)")+"\n"+"\n"+"find us on play store: "+"NTS MCQs 2019";
    }

    private void setValuesToViews(Question q) {

        // Looked up again in showAnswer and calculateResult; here it only feeds the attribution
        // rows.
        ans = AnswerDaoImpl.getIntance(getContext()).getAnswerByQuestionId(q.getId());

        if(null != ans){

            // A null updater is treated like an empty one, so both cases hide the row.
            String ansupdated=ans.getAns_updated_by()==null?"":ans.getAns_updated_by();
            String expupdated=ans.getExp_updated_by()==null?"":ans.getExp_updated_by();

            if(! ansupdated.equalsIgnoreCase("")){
                ans_updated_by.setText(ansupdated);
            }else{
                // INVISIBLE keeps the row's space in the layout. When ans is null, neither row is
                // touched.
                c_user_ans.setVisibility(View.INVISIBLE);
            }

            if(!expupdated.equalsIgnoreCase("")){
                exp_updated_by.setText(expupdated);
            }else{
                c_user_exp.setVisibility(View.INVISIBLE);
            }

        }

        txtQuestion.setText(q.getQuestion());
        mBtnQuesReport.setTag(q);

        // A and B are always added. C and D are added only when present, so the list holds 2 to 4
        // entries.
        ArrayList<String> listOfOptions = new ArrayList<>(4);
        listOfOptions.add(q.getOptA());
        listOfOptions.add(q.getOptB());

        if ((q.getOptC() != null && !q.getOptC().equals("") && !q.getOptC().equals("null"))) {
            listOfOptions.add(q.getOptC());
        } else {
            flagOptC = true;
        }

        if ((q.getOptD() != null && !q.getOptD().equals("") && !q.getOptD().equals("null"))) {
            listOfOptions.add(q.getOptD());
        } else {
            flagOptD = true;
        }

        // options like "both", "none of these" or "all of the above" depend on their order, so keep it
        String optionText = q.getOptionsToString();
        // For example, options "Lahore, Karachi, Both" keep their order. Because the check matches
        // substrings, an option such as "Hand" also matches "AND" and is not shuffled.
        if (!hasOrderDependentOptions(optionText)) {
            Collections.shuffle(listOfOptions);

        }

        listOfOptions.trimToSize();

        // The first two entries always exist, because A and B are added unconditionally.
        txtOptA.setText(listOfOptions.get(0));
        lbOptA.setTag(listOfOptions.get(0));
        lbOptA.setTextColor(RandomColor.getLightColors());

        txtOptB.setText(listOfOptions.get(1));
        lbOptB.setTag(listOfOptions.get(1));
        lbOptB.setTextColor(RandomColor.getLightColors());

        // D is the last entry of the list: index 2 when C is absent, else index 3.
        try {
            // When C is present it is at index 2. For [A,B,D] with C absent, C's card is hidden
            // and D is taken from index 2.
            if (!flagOptC) {

                txtOptC.setText(listOfOptions.get(2));
                lbOptC.setTag(listOfOptions.get(2));
                lbOptC.setTextColor(RandomColor.getLightColors());
                cdOptC.setVisibility(View.VISIBLE);

            } else {
                // C and D are hidden with INVISIBLE and keep their space, while E below uses GONE
                // and collapses.
                cdOptC.setVisibility(View.INVISIBLE);
            }

        } catch (IndexOutOfBoundsException e) {
            Log.d("QuestionFragment",
                    "Question opt c: " + "test id" + q.getTesdId()
                            + " \n question id: " + q.getId() + "\n ques: " + q.getQuestion(), e);
            txtOptC.setText(R.string.failedToRetrieve);
        }
        try {
            if (!flagOptD) {

                txtOptD.setText(listOfOptions.get(listOfOptions.size() - 1));
                lbOptD.setTag(listOfOptions.get(listOfOptions.size() - 1));
                lbOptD.setTextColor(RandomColor.getLightColors());
                cdOptD.setVisibility(View.VISIBLE);

            } else {
                cdOptD.setVisibility(View.INVISIBLE);
            }
        } catch (IndexOutOfBoundsException e) {
            Log.d("QuestionFragment",
                    "Question opt d: " + "test id" + q.getTesdId() + " \n" + " question id: " + q.getId() + "\n"
                            + " ques: " + q.getQuestion(), e);
            txtOptD.setText(R.string.failedToRetrieve);
        }

        // E is checked the same way as C and D, but it is never shuffled and always shows its own
        // text.
        if ((q.getOptE() != null && !q.getOptE().equals("") && !q.getOptE().equals("null"))) {

            txtOptE.setText(q.getOptE());
            lbOptE.setTag(q.getOptE());
            lbOptE.setTextColor(RandomColor.getLightColors());
            cdOptE.setVisibility(View.VISIBLE);

        } else {
            cdOptE.setVisibility(View.GONE);
        }


        // The show-answer button holds only the question id, which showAnswer and calculateResult
        // read. The other buttons hold the whole Question.
        btnShowAnswer.setTag(q.getId());
        mBtnCopy.setTag(q);
        mBtnShare.setTag(q);
        btnRepeatForm.setTag(q);

        // ques_type
        Object subject = MCQsInfo.getSubjectTitleByTestId(q.getTesdId());
        // The lookup returns either a Subject or a SubSubject; any result that is not a Subject is
        // cast to SubSubject.
        mQuesType.setText(subject instanceof Subject ? ((Subject) subject).getTitle() : ((SubSubject) subject).getTitle());


        RepeatMcqImpl repeatImpl = new RepeatMcqImpl();
        RepeatMcqModel repeatMcqs =  repeatImpl.getQuestionById(q.getId());

        // With no repeat record for this question id, the whole repeat section is removed with
        // GONE.
        if(repeatMcqs!=null){
            mTextRepeated.setText(repeatMcqs.getTags());
            mTextUsers.setText(repeatMcqs.getUsers());
        }else{
            mScRepeat.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {

        // Only calls the superclass; there is no extra start-up work.
        super.onStart();
    }

    private boolean hasOrderDependentOptions(String optText) {

        // Compares the upper-cased text, so the check ignores case. For example, "none of these"
        // matches "NONE", and any option containing the digit 1 also keeps its order.
        return optText.toUpperCase().contains("BOTH") ||
                optText.toUpperCase().contains("AND") ||
                optText.toUpperCase().contains("1") ||
                optText.toUpperCase().contains("NONE") ||
                optText.toUpperCase().contains(("A AND B")) ||
                optText.toUpperCase().contains("ONLY") ||
                optText.toUpperCase().contains(("NONE OF THESE")) ||
                optText.toUpperCase().contains("ALL OF THE ABOVE") ||
                optText.toUpperCase().contains("ABOVE") || optText.toUpperCase().contains("&");
    }


    @OnClick(R.id.btnShoAnswer)
    public void showAnswer(View v) {

        try {
            // The tag is the question id set in setValuesToViews.
            Answer answer = AnswerDaoImpl.getIntance(getContext()).getAnswerByQuestionId(
                    v.getTag().toString());
            txtAnswer.setText(answer.getOptAnswer());
            txtExplanation.setText(answer.getExplanation());
            ViewAnimator.animate(v).pulse().start();
        } catch (NullPointerException e) {

            // A missing answer record makes answer null, and the NullPointerException from it
            // sends the user to MainActivity.
            startActivity(new Intent(getContext(), MainActivity.class));
        }
    }

    @OnClick(R.id.txtQuestion)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void QuestionToSpeach(TextView textView) {

        // Any NullPointerException raised while starting speech only shows a toast.
        try {
            // if interface is implemented then go forward to TExt to speach layer
            if (iSpeach != null) {

                // call interface method to start speach
                iSpeach.startSpeech(textView.getText().toString());
            }
        } catch (NullPointerException e) {

            // The question text stays unspoken; the user sees only the toast.
            Toast.makeText(getContext(), "Sorry something bad happened", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick({R.id.lbOptA, R.id.lbOptB, R.id.lbOptC, R.id.lbOptD})
    public void optionsToSpeach(View view) {
        // Only labels A to D are wired here, and each one speaks its tag, which holds the option
        // text.
        TextView tv = (TextView) view;
        if (iSpeach != null) {
            try {

                iSpeach.startSpeech(tv.getTag().toString());


            } catch (NullPointerException e) {

                // A label whose tag was never set, such as C's when C is absent, has a null tag,
                // so it speaks this fallback instead.
                iSpeach.startSpeech("Empty Answer");
            }
        }
    }

    @OnClick({R.id.txtOptA, R.id.txtOptB, R.id.txtOptC, R.id.txtOptD, R.id.txtOptE})
    public void calculateResult(View v) {

        TextView text = (TextView) v;
        // Reads the question id that setValuesToViews stored on the show-answer button.
        String quesId = btnShowAnswer.getTag().toString();
        // A question without an answer record matches no option.
        String keyAnswer = Objects.toString(AnswerDaoImpl.getIntance(getContext()).getAnswerKeyByQuestionId(quesId), "");
        // Both sides are trimmed and lower-cased before the comparison below, so " Paris" matches
        // the key "paris ".
        Log.i("question",(text.getText().toString().trim().toLowerCase() +" = "+keyAnswer.trim().toLowerCase()));
        // condition to compare question and answer

        if (text.getText().toString().trim().toLowerCase().contentEquals(keyAnswer.trim().toLowerCase())) {

            text.setTextColor(Color.GREEN);

            // Only the first answer on this page is reported to the host; every tap still colours
            // and shakes the option.
            if (questionContract != null && !resultFlag) {

                resultFlag = true;
                questionContract.correctAnswer(quesId);
            }


            // Both branches shake the option the same way; only the colour and the reported
            // callback differ.
            ViewAnimator.animate(v).shake().interpolator(new LinearInterpolator()).start();

        } else {
            text.setTextColor(Color.RED);


            if (questionContract != null && !resultFlag) {

                resultFlag = true;
                questionContract.wrongAnswer(quesId);
            }

            ViewAnimator.animate(v).shake().interpolator(new LinearInterpolator()).start();
        }
    }

}
