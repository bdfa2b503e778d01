package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** A phone under Robolectric whose app talks to the database stand-in; shared by the tests and Start. */
class Phone {

    /** Makes ids unique to this run, as the stand-in keeps its data while it runs. */
    static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    /** The device: its ANDROID_ID, the storage permission granted, automatic time on; Firebase given its context. */
    static Application device(String id) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        Firebase.setAndroidContext(app);
        Dashboard.adOff = 0; // as in a new process: an earlier test's daily limit is gone
        return app;
    }

    /** Runs the main looper until the condition holds, as the database's answers arrive. */
    static void await(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    /** Lets the phone's clock run on. */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static Object read(String path) {
        final Object[] value = {null, false};
        new Firebase(Config.FIREBASE_URL + path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                value[1] = true;
            }

            @Override
            public void onCancelled(FirebaseError error) {
            }
        });
        await(() -> (Boolean) value[1]);
        return value[0];
    }

    static void write(String path, Object value) {
        final boolean[] done = {false};
        new Firebase(Config.FIREBASE_URL + path).setValue(value, (error, ref) -> done[0] = true);
        await(() -> done[0]);
    }

    /** An account as sign-up writes it, with the given fields changed. */
    static void account(String id, String... fields) {
        Map<String, Object> person = new HashMap<>();
        String[] defaults = {"email", id + "@mail.example", "password", "secret", "fullName", "Rahim " + id,
                "address", "adress hidden", "phone", "01700000000", "balance", "0.0", "status", "1", "reffer", "0",
                "currentDate", String.valueOf(new java.util.Date().getDate()), "nowBalance", "0", "report", "0",
                "referCount", "0"};
        for (int i = 0; i < defaults.length; i += 2) {
            person.put(defaults[i], defaults[i + 1]);
        }
        for (int i = 0; i < fields.length; i += 2) {
            person.put(fields[i], fields[i + 1]);
        }
        write("Login/" + id, person);
    }

    /** The activity that the app started last, brought up as the system would. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the app for a device with an account, and brings up the Dashboard that it opens. */
    static Dashboard dashboard(String id, String... fields) {
        device(id);
        account(id, fields);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(Dashboard.class);
    }

    static void awaitValue(String path, Object expected) {
        await(() -> expected.equals(read(path)));
    }

    /** Presses a button of the dialog in front. */
    static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getButton(which)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under a view (an empty field's hint), one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                out.append(shown == null ? "" : shown + "\n");
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The texts of the dialog in front, or "" when none shows. */
    static String dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }
}
