/*
 * Runs a multiple-choice quiz over a ViewPager of questions. onCreate picks the question set from
 * the launch extras (every test of a subject, one test, or the stored repeat-question ids for a
 * subject) and hands it to QuestionPagerAdapter. It also registers the activity as the pager's
 * page listener. Answers arrive through correctAnswer and wrongAnswer, which count each question
 * id once. Those counts are turned into percentages of the total that onResume writes into
 * txtTotalQuestion. Page changes update the position label, stop speech and show the result button
 * on the last page, which opens ResultActivity with the tallies.
 */
package com.alrinia.mcqs.question;

import android.app.ActivityOptions;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eftimoff.viewpagertransformers.AccordionTransformer;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.Constants;
import com.alrinia.mcqs.extras.RandomColor;
import com.alrinia.mcqs.extras.TextToSpeechManager;
import com.alrinia.mcqs.iaads.AdsManager;
import com.alrinia.mcqs.interfaces.IQuestionViewer;
import com.alrinia.mcqs.interfaces.ISpeech;
import com.alrinia.mcqs.result.ResultActivity;
import com.alrinia.mcqs.result.ResultModel;

import java.util.ArrayList;

/**
 * Limits the whole activity to API 23 and above.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class QuestionViewer extends AppCompatActivity implements TextToSpeech.OnInitListener
        , IQuestionViewer, ISpeech, ViewPager.OnPageChangeListener {

    private static final String TAG = QuestionViewer.class.getName();

    @BindView(R.id.quetion_view_pager)
    ViewPager viewPager;
    @BindView(R.id.pbCorrect)
    ProgressBar pbCorrect;
    @BindView(R.id.pbWrong)
    ProgressBar pbWrong;
    @BindView(R.id.txtAttempQuestion)
    TextView txtAttempedQuestion;
    @BindView(R.id.txtWrongQuestion)
    TextView txtWrongQuestion;
    @BindView(R.id.txtTotalQuestion)
    TextView txtTotalQuestion;
    @BindView(R.id.txtCorrectQuestion)
    TextView txtCorrectQuestion;
    @BindView(R.id.sc_title)
    TextView quizzyTitle;
    @BindView(R.id.sctoolbar)
    RelativeLayout scRootView;

    @BindView(R.id.txtShowResult)
    TextView txtShowResult;
    /**
     * Speech target supplied through setISpeach; onPageScrolled asks it to stop whenever the pager
     * moves.
     */
    ISpeech textToSpeach;
    TextToSpeechManager textToSpeechManager;
    ResultModel resultModel;
    private QuestionPagerAdapter questionPagerAdapter;
    private int correctQuestion = 0;
    private int wrongQuetion = 0;
    /**
     * Ids of questions already scored, shared by correctAnswer and wrongAnswer. The first verdict
     * for an id is final, so a later answer to the same question changes neither counter.
     */
    ArrayList<String> answeredQuestion;
    String test_id = null;
    /**
     * Selects the question source in onCreate and is passed on to ResultModel. It stays -1 when no
     * extra is given, which falls into the repeat-questions branch.
     */
    int repeatedFlag = -1;
    String subjectId = null;
    String test_title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quetion_viewer_activity);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        loadAdmobBanner();

        // -1 means no starting page was requested, so the pager opens on page 0.
        int questNum = -1;
        if (bundle != null) {
            questNum = bundle.getInt("ques_num", -1);
            repeatedFlag = bundle.getInt("repeatedFlag", -1);
            subjectId = bundle.getString("subjectId");
            test_id = bundle.getString("test_id");

            // Only for a single test: looks the test up by id and saves a read-tracker entry for
            // it before any questions load. If the id matches no test, the lookups below fail on a
            // null result.
            if (repeatedFlag == Constants.TEST_LEARN_FLAG) {

                test_id = bundle.getString("test_id");
                Test test = TestDaoImpl.getIntance(null).getTestByTestId(test_id);

                ReadTrackerModel readTrackerModel = new ReadTrackerModel();
                readTrackerModel.setId(test.getSubjectId());
                readTrackerModel.setSubjectId(test.getSubjectId());
                readTrackerModel.setTestId(test.getId());
                readTrackerModel.setTitle(test.getTitle());

                ReadTrackerImpl readTrackerImpl = new ReadTrackerImpl();
                readTrackerImpl.save(readTrackerModel);

                test_title = test.getTitle();

                // Local variable that shadows the bound field but resolves the same sc_title view.
                TextView quizzyTitle = findViewById(R.id.sc_title);
                quizzyTitle.setText(test_title);
            }
        }

        // Any flag other than the subject or test values, including the -1 default, loads the
        // question ids stored for subjectId.
        if (repeatedFlag == Constants.SUBJECT_LEARN_FLAG) {
            TestDaoImpl testdao = TestDaoImpl.getIntance(null);

            String[] testIds = testdao.getTestIdsBySubjectId(subjectId);

            QuestionDaoImpl qDao = QuestionDaoImpl.getInstance(QuestionViewer.this);

            questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(),
                    qDao.getQuestionsByTestIds(testIds));

            test_title = SubjectDaoImpl.getInstance(null).getSubjectById(subjectId).getTitle();
        } else if (repeatedFlag == Constants.TEST_LEARN_FLAG) {
            QuestionDaoImpl qDao = QuestionDaoImpl.getInstance(QuestionViewer.this);

            questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(),
                    qDao.getQuestionsByTestId(test_id));
            test_title = TestDaoImpl.getIntance(null).getTestByTestId(test_id).getTitle();
        } else {
            RepeatMcqImpl repeatMcq = new RepeatMcqImpl();
            String[] qids = repeatMcq.getQuestionIds(subjectId);
            questionPagerAdapter = new QuestionPagerAdapter(getSupportFragmentManager(),
                    QuestionDaoImpl.getInstance(QuestionViewer.this).getQuestionsByQuesIds(qids));
            test_title = "Repeated Questions 2019";
        }
        viewPager.setAdapter(questionPagerAdapter);
        // Passing true draws pages in reverse order while the accordion transform animates them.
        viewPager.setPageTransformer(true, new AccordionTransformer());
        viewPager.addOnPageChangeListener(this);
        // The toolbar gets a new random light colour each time the activity is created.
        scRootView.setBackgroundColor(RandomColor.getLightColors());
        answeredQuestion = new ArrayList<>();
        textToSpeechManager = new TextToSpeechManager(QuestionViewer.this, QuestionViewer.this);
        // Jumping to a non-zero page fires onPageSelected, which sets the attempted label and
        // result button. Staying on page 0 fires nothing, so page 0 is selected here.
        if (questNum != -1) {
            viewPager.setCurrentItem(questNum, true);
        } else if (questionPagerAdapter.getCount() > 0) onPageSelected(0);
    }

    private void loadAdmobBanner() {
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(AdsManager.getAdReqBuilderforBannar().build());
        // Both callbacks only defer to the default listener, so ad failures are ignored here.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    /**
     * Stores the ISpeech used by onPageScrolled; until it is called, textToSpeach stays null and
     * scrolling stops nothing through it.
     */
    void setISpeach(ISpeech speach) {
        textToSpeach = speach;
    }

    private void showToast(String message) {
        Toast.makeText(QuestionViewer.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInit(int status) {
    }

    /**
     * True bounces the label for 1000 ms as it appears. False uses INVISIBLE, so the label keeps
     * its layout space.
     */
    private void showResult(boolean result) {
        if (result) {
            ViewAnimator.animate(txtShowResult).bounce().duration(1000).accelerate().start();
            txtShowResult.setVisibility(View.VISIBLE);
        } else
            txtShowResult.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any speech in progress and then shuts the engine down, releasing it once the
        // activity is gone.
        if (textToSpeechManager != null) {
            textToSpeechManager.stop();
            textToSpeechManager.getTextToSpeech().shutdown();
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only the percentage labels are restored. The counters and answeredQuestion are not
        // saved, so scoring restarts from zero after recreation. A missing key falls back to the
        // bar's current progress value.
        txtWrongQuestion.setText(savedInstanceState.getString("wrongp", pbWrong.getProgress() + "%"));
        txtCorrectQuestion.setText(savedInstanceState.getString("correctp", pbCorrect.getProgress() + "%"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("wrongp", txtWrongQuestion.getText().toString());
        outState.putString("correctp", txtCorrectQuestion.getText().toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // One bar step per question: with 20 questions, each scored answer fills 1/20 of its bar.
        pbCorrect.setMax(questionPagerAdapter.getCount());
        pbWrong.setMax(questionPagerAdapter.getCount());
    }

    @OnClick(R.id.txtShowResult)
    public void setOnClick(View view) {
        gotoResultActivity();
    }


    private void gotoResultActivity() {

        // The 0 argument sits between the correct count and the question total.
        ResultModel resultModel = new ResultModel(test_id,
                wrongQuetion, correctQuestion, 0,
                viewPager.getAdapter().getCount(),
                repeatedFlag, subjectId);

        Intent intent = new Intent(QuestionViewer.this, ResultActivity.class);
        ActivityOptions options = null;
        // The scene-transition animation is used on Lollipop and later; the result model goes in
        // the same "result" extra either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(QuestionViewer.this);
            intent.putExtra("result", resultModel);
            startActivity(intent, options.toBundle());
        } else {
            intent.putExtra("result", resultModel);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // updateCorrectResult and updateWrongResult parse this label as the divisor, so it must
        // hold the count before any answer is scored.
        txtTotalQuestion.setText(String.valueOf(questionPagerAdapter.getCount()));
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void correctAnswer(String question_id) {
        if (!answeredQuestion.contains(question_id)) {
            pbCorrect.incrementProgressBy(1);
            answeredQuestion.add(question_id);
            correctQuestion += 1;
            updateCorrectResult(pbCorrect.getProgress());
        }
    }

    @Override
    public void wrongAnswer(String question_id) {
        if (!answeredQuestion.contains(question_id)) {
            pbWrong.incrementProgressBy(1);
            answeredQuestion.add(question_id);
            wrongQuetion += 1;
            updateWrongResult(pbWrong.getProgress());
        }

    }

    public void updateWrongResult(int progress) {
        // Float division keeps fractions before the cast truncates: 3 wrong of 8 gives 3/8 =
        // 0.375, times 100 is 37.5, shown as "37%".
        int wp = (int) (((float) progress / (Integer.parseInt(txtTotalQuestion.getText().toString()))) * 100);
        txtWrongQuestion.setText(String.valueOf(wp) + "%");

    }

    /**
     * Same calculation for correct answers: 5 of 8 gives 62.5, shown as "62%" because the cast
     * truncates instead of rounding.
     */
    public void updateCorrectResult(int progress) {
        int percent = (int) (((float) progress / Integer.parseInt(txtTotalQuestion.getText().toString())) * 100);
        txtCorrectQuestion.setText(String.valueOf(percent) + "%");
    }

    public void updateAttempedQuetion(int progress) {
        // Receives the 1-based page number, so the label counts pages reached, not answers given.
        txtAttempedQuestion.setText(String.valueOf(progress));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (textToSpeach != null)
            textToSpeach.stopSpeach();
    }

    @Override
    public void onPageSelected(int position) {
        updateAttempedQuetion(position + 1);
        if (textToSpeechManager != null) {
            textToSpeechManager.stop();
        }
        showResult(position + 1 == viewPager.getAdapter().getCount());
    }

    @Override
    public void startSpeech(String question) {
        if (textToSpeechManager != null)
            textToSpeechManager.start(question);
    }

    @Override
    public void stopSpeach() {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
