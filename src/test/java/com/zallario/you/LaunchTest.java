package com.zallario.you;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Jobs 1 to 4: launch, sign-up, one account per device, no connection. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static File tokenFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/systemobin/"), "configfile003ee.dll");
    }

    @Test
    public void launchAsksForStorageThenLoadsAndShowsHowToToAnUnknownDevice() throws Exception {
        String id = Phone.RUN + "new";
        Application app = Phone.device(id);
        shadowOf(app).denyPermissions(WRITE_EXTERNAL_STORAGE);
        Map<String, Object> time = new HashMap<>();
        time.put("timeRemaining", "300");
        time.put("lastDate", "0");
        time.put("lastSystem", "0");
        Phone.write("Time/" + id + "/link1", time);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(Phone.dialog().contains("Loading..."));
        Phone.await(() -> Phone.dialog().contains("\u0986\u0997\u09c7 \u099c\u09be\u09a8\u09c1\u09a8"));
        assertEquals(id, new String(Files.readAllBytes(tokenFile().toPath())));
        assertEquals("refon", data.l4);
        assertEquals("rewarded-video-unit", data2.l8);
        assertEquals(200, data3.dailyEarnLimit);
        assertEquals("Today's first +1 ad is a bonus one: tap it.", data3.bonusClickRemainderText);
        assertEquals("Racing", data.g2name);
        assertEquals("0", data.Maintainse);
        assertEquals(300 - SystemClock.elapsedRealtime() / 1000, data.e1);

        time.put("lastDate", "999999");
        time.put("lastSystem", String.valueOf(System.currentTimeMillis() / 1000 - 100));
        Phone.write("Time/" + id + "/link1", time);
        main.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Phone.await(() -> data.e1 == 200 || data.e1 == 199);
    }

    @Test
    public void knownDeviceOpensDashboardWithNameAndBalance() throws Exception {
        tokenFile().getParentFile().mkdirs();
        Files.write(tokenFile().toPath(), new byte[0]);
        Dashboard dashboard = Phone.dashboard(Phone.RUN + "known", "fullName", "Karim", "balance", "42.5");
        assertEquals("Karim", dashboard.getIntent().getStringExtra("fullname"));
        assertEquals("42.5", dashboard.getIntent().getStringExtra("balance"));
        assertEquals("42.5", data.BALANCE);
    }

    @Test
    public void signUpValidatesThenWritesPersonAndDate() {
        String id = Phone.RUN + "signup";
        Phone.device(id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.await(() -> Phone.dialog().contains("\u0986\u0997\u09c7"));
        Phone.click(main, R.id.signUp);
        assertEquals("Please input Something !!", Phone.toast());

        int[] fields = {R.id.fullname, R.id.email, R.id.phone, R.id.password, R.id.password2};
        String[] values = {"Karim", "karim@mail.example", "01711111111", "pass1", "pass2"};
        for (int i = 0; i < fields.length; i++) {
            main.<android.widget.EditText>findViewById(fields[i]).setText(values[i]);
        }
        Phone.click(main, R.id.signUp);
        assertEquals("1st Password and 2nd Password not Matched !", Phone.toast());

        main.<android.widget.EditText>findViewById(R.id.password2).setText("pass1");
        Phone.click(main, R.id.signUp);
        Phone.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("Karim", Phone.next(Dashboard.class).getIntent().getStringExtra("fullname"));
        Map<?, ?> person = (Map<?, ?>) Phone.read("Login/" + id);
        assertEquals("karim@mail.example", person.get("email"));
        assertEquals("pass1", person.get("password"));
        assertEquals("0.0", person.get("balance"));
        assertEquals("1", person.get("status"));
        assertEquals(12, person.size());
        Map<?, ?> dates = (Map<?, ?>) Phone.read("Date/" + id);
        assertEquals(1, dates.size());
        assertTrue(((Map<?, ?>) dates.values().iterator().next()).get("history").toString().matches("\\d+-\\d+-\\d+"));
    }

    @Test
    public void secondAccountOnDeviceWarnsThenYesZeroesOldAccountAndTakesTheFile() throws Exception {
        String old = Phone.RUN + "old", id = Phone.RUN + "clone";
        Phone.device(id);
        Phone.account(old, "balance", "80.0");
        Phone.account(id);
        tokenFile().getParentFile().mkdirs();
        Files.write(tokenFile().toPath(), old.getBytes());
        Robolectric.buildActivity(MainActivity.class).setup();
        Phone.await(() -> Phone.dialog().contains("Warning"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        Phone.awaitValue("Login/" + old + "/balance", "0");
        assertEquals(id, new String(Files.readAllBytes(tokenFile().toPath())));

        Files.write(tokenFile().toPath(), old.getBytes());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.await(() -> Phone.dialog().contains("Warning"));
        Phone.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutNetworkShowsNoConnectionAfterFiveSeconds() {
        Application app = Phone.device(Phone.RUN + "offline");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.wait(4);
        assertTrue(Phone.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains("Loading..."));
        Phone.wait(1);
        String dialog = Phone.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("No Internet Connection") && dialog.contains("Try Again"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
