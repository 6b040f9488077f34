/*
 * Puts text on the system clipboard and tells the user with a toast. copyToClipboard chooses the
 * clipboard API by platform level and always shows a toast anchored bottom-right. copyToClip
 * always uses the content clipboard. It turns a NullPointerException raised during the copy into a
 * log entry and an error toast instead of a crash.
 */
package com.alrinia.mcqs.extras;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class CopyManager {

    private static final String TAG = "CopyManager";

    public static void copyToClipboard(Context context, String text) {
        // Below API level 11 only the older text ClipboardManager exists, so plain setText is used
        // there; newer levels get a labelled ClipData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) context
                            .getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData
                    .newPlainText("find us on playe \"demosoft testprep\"", text);
            clipboard.setPrimaryClip(clip);
        }

        Toast toast = Toast.makeText(context, "Question copied", Toast.LENGTH_SHORT);
        // The toast is placed 50 px in from the bottom-right corner and shows after either branch.
        toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 50, 50);
        toast.show();
    }

    public static void copyToClip(Context ctx,String content){
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);

        android.content.ClipData clip = ClipData.newPlainText("find us on playstore \"demosoft quiz\n",
                content);
        try {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ctx, "Question Copied", Toast.LENGTH_SHORT).show();
        } catch (NullPointerException e) {
            Log.d(TAG, "copyToClip: ",e);
            Toast.makeText(ctx, "Error Occurred In Copy Manager", Toast.LENGTH_SHORT).show();
        }
    }
}
