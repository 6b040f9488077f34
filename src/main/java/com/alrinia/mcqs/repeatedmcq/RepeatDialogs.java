/*
 * Offers two dialogs: a form that marks a question as repeated in a chosen exam, and a plain test
 * dialog with only a close button. On submit, the form walks from the question's test to its
 * subject and then to the major subject, whose id is saved with the record. The record is saved
 * locally through RepeatMcqImpl and then sent to Firestore. initSpinner fills the exam choices
 * before the form is shown.
 */
package com.alrinia.mcqs.repeatedmcq;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alrinia.mcqs.Database.MajorSubjectDaoImpl;
import com.alrinia.mcqs.Database.SubSubjectDaoImpl;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.FireStoreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RepeatDialogs {
    /**
     * The clicked view's tag must hold the Question, or be null. With a null tag, submit checks
     * the name and then does nothing.
     */
    public static void repeatFormDialog(final View v) {
        final Question model = (Question) v.getTag();
        MaterialDialog materialDialog = new MaterialDialog.Builder(v.getContext())
                .customView(R.layout.repeat_form_dialog, false)
                .build();
        Spinner spinner = (Spinner) materialDialog.findViewById(R.id.spinner);
        initSpinner(spinner);
        final EditText name = (EditText) materialDialog.findViewById(R.id.edtName);
        Button btnSubmit = (Button) materialDialog.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name that is empty or only whitespace shows a toast and returns. The dialog
                // stays open and nothing is saved.
                if (name.getText().toString().isEmpty() || name.getText().toString().trim().equals("")) {
                    Toast.makeText(v.getContext(), "Please Enter  your name", Toast.LENGTH_SHORT).show();
                    name.setFocusable(true);
                    return;
                }
                if (model != null) {
                    try {
                        // A test's subjectId can name either a subject or a sub-subject. When no
                        // subject matches, the id is treated as a sub-subject and its parent
                        // subject is used instead.
                        Test test = TestDaoImpl.getIntance(null).getTestByTestId(model.getTesdId());
                        Subject subject = SubjectDaoImpl.getInstance(null).getSubjectById(test.getSubjectId());
                        if (subject == null) subject = SubjectDaoImpl.getInstance(null).getSubjectById(SubSubjectDaoImpl.getInstance().getSubSubjectById(test.getSubjectId()).getSubjectId());
                        String majorSubjectId = subject.getP_id();
                        // The stored subject id is that of the major subject found through the
                        // subject's p_id, not the subject's own id.
                        String subjectId = new MajorSubjectDaoImpl().getMajorSubjectById(majorSubjectId).getId();
                        RepeatMcqModel repeatMcq = new RepeatMcqModel();
                        repeatMcq.setQuesId(model.getId());
                        repeatMcq.setSubjectId(subjectId);
                        // The tag is the spinner's current choice, which starts as the first
                        // entry, "KPPSC".
                        repeatMcq.setTags(spinner.getSelectedItem().toString());
                        repeatMcq.setUsers(name.getText().toString());
                        repeatMcq.setTimestamp(System.currentTimeMillis());
                        RepeatMcqImpl repeatMcqImpl = new RepeatMcqImpl();
                        // An earlier record for the same question is merged, not replaced. The old
                        // tag and user lists are kept, and the new value is appended only if it
                        // equals none of the comma-separated entries, ignoring case. For example,
                        // "PPSC,NTS" plus "nts" stays "PPSC,NTS", and plus "FPSC" becomes
                        // "PPSC,NTS,FPSC"; "PPSC" is not present in "KPPSC".
                        RepeatMcqModel repeatMcqModel = repeatMcqImpl.getRepeatMcqModelById(repeatMcq.getQuesId());
                        if (repeatMcqModel != null) {
                            if (Arrays.asList(repeatMcqModel.getTags().toLowerCase().split(",")).contains(repeatMcq.getTags().toLowerCase()))
                                repeatMcq.setTags(repeatMcqModel.getTags());
                            else repeatMcq.setTags(repeatMcqModel.getTags()+","+repeatMcq.getTags());
                            if (Arrays.asList(repeatMcqModel.getUsers().toLowerCase().split(",")).contains(repeatMcq.getUsers().toLowerCase()))
                                repeatMcq.setUsers(repeatMcqModel.getUsers());
                            else repeatMcq.setUsers(repeatMcqModel.getUsers()+","+repeatMcq.getUsers());
                        }
                        // The save and the Firestore call both run before dismiss, so the dialog
                        // closes only when neither throws.
                        repeatMcqImpl.save(repeatMcq);
                        FireStoreUtils.markRepeatQuestion(v.getContext(), repeatMcq);
                        materialDialog.dismiss();
                    } catch (NullPointerException e) {
                        // A null link anywhere in the lookup chain lands here, for example an
                        // unknown test id or a sub-subject that is not found. The dialog stays
                        // open with the message. Exceptions of other types are not caught.
                        Toast.makeText(view.getContext(), "Faild: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("repeated", e.getMessage(), e);
                    }

                }

            }
        });
        materialDialog.show();
    }

    /**
     * Shows repeat_test_dailog with only a close button. Nothing in the layout is wired here.
     */
    public static void repeatTestDialog(Context context) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.repeat_test_dailog, false)
                .positiveColor(ContextCompat.getColor(context, R.color.google_green))
                .positiveText("close")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Twelve fixed exam labels, shown in this order. Each label holds no comma, so it stays one
     * entry when the stored tags are split on commas.
     */
    private static void initSpinner(Spinner spinner) {
        List<String> list = new ArrayList<>();
        list.add("KPPSC");
        list.add("PPSC");
        list.add("FPSC");
        list.add("SPSC");
        list.add("AJK PSC");
        list.add("BPSC");
        list.add("NTS");
        list.add("ETEA");
        list.add("OTS");
        list.add("JTS");
        list.add("PTS");
        list.add("UTS");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }
}
