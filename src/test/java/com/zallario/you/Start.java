/*
 * Launches the app on a simulated device and waits until the loading dialog is gone or another
 * activity has started. It then prints the front activity's name, its visible texts and any
 * dialog's texts.
 */
package com.zallario.you;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Not a test: `./start` runs it to launch the app as a phone would and print what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() {
        // The device id comes from the android.id system property and falls back to a fixed id.
        Phone.device(System.getProperty("android.id", "0123456789abcdef"));
        Activity front = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.await(() -> !Phone.dialog().contains("Loading...")
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            // A started activity is assumed to be the Dashboard. Phone.next fails the run if it is
            // not.
            front = Phone.next(Dashboard.class);
            // Runs the clock on nine seconds so that timed work on the Dashboard has shown before
            // printing.
            Phone.wait(9);
        }
        System.out.println("Activity: " + front.getClass().getSimpleName());
        System.out.println("\nScreen:\n" + Phone.texts(front.getWindow().getDecorView()));
        System.out.println("Dialog:\n" + Phone.dialog());
    }
}
