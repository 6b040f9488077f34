/*
 * Shows a dialog listing the stored read points, with a single close button. The list is read from
 * ReadTrackerImpl once, each time the dialog is opened.
 */
package com.alrinia.mcqs.readtracker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl;
import com.alrinia.mcqs.R;

public class ReadTrackerDailog {

    public static void showRepeatedDailog(Context context) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .customView(R.layout.tracker_dialog_view, false)
                .title("Previous Tests")
                .positiveColor(ContextCompat.getColor(context, R.color.google_green))
                .positiveText("close")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        // The builder has already inflated tracker_dialog_view, so the recycler is looked up on
        // the built dialog before it is shown.
        RecyclerView rcReadTracker = (RecyclerView) materialDialog.findViewById(R.id.read_tracker_rc);
        rcReadTracker.setLayoutManager(new LinearLayoutManager(context));
        rcReadTracker.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        ReadTrackerImpl readTrackerImpl = new ReadTrackerImpl();
        // The adapter gets the rows as they are when the dialog opens; it is handed no later
        // changes.
        ReadTrackAdapter adapter = new ReadTrackAdapter(readTrackerImpl.getAllReadPoints());
        rcReadTracker.setAdapter(adapter);
        materialDialog.show();

    }

}
