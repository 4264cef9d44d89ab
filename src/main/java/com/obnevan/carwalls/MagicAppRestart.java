package com.obnevan.carwalls;

import android.app.Activity;
import android.content.Intent;

/**
 * Brings the app back to its start: MainActivity as a fresh task, and the given activity finishes.
 * Safe to call from a background thread; the work runs on the activity's main thread.
 */
public class MagicAppRestart {

    public void doRestart(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
