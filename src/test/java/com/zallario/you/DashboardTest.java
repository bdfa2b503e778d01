package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

/** Job 5: the Dashboard, and what it checks 7 s after it opens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    static String yesterday() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        return String.valueOf(day.get(Calendar.DATE));
    }

    @Test
    public void showsAccountNoticeHtmlAndConfiguredButtons() {
        String id = Phone.RUN + "dash";
        Dashboard dashboard = Phone.dashboard(id, "fullName", "Karim", "balance", "42.5");
        Phone.wait(7);
        String screen = Phone.texts(dashboard.getWindow().getDecorView());
        for (String text : new String[]{"Karim", "42.50", id, "Notice", "Earn points every day", " 0 \u09ac\u09be\u09b0"}) {
            assertTrue(text, screen.contains(text));
        }
        assertFalse(screen.contains("<b>"));
        for (int shown : new int[]{R.id.button4, R.id.moreapp, R.id.buttonTips}) {
            assertEquals(View.VISIBLE, dashboard.findViewById(shown).getVisibility());
        }
        Phone.click(dashboard, R.id.textView19);
        assertTrue(Phone.dialog().contains("Cash-outs are paid within a week."));

        data.mode = "off";
        data2.Earnbal = "off";
        data2.l10 = "off";
        Dashboard off = Robolectric.buildActivity(Dashboard.class, dashboard.getIntent()).setup().get();
        for (int hidden : new int[]{R.id.button4, R.id.moreapp, R.id.buttonTips, R.id.buttonlink1}) {
            assertEquals(View.GONE, off.findViewById(hidden).getVisibility());
        }
    }

    @Test
    public void newDayResetsDailyCountAndOffersBonusAndWebPage() {
        String id = Phone.RUN + "newday";
        Dashboard dashboard = Phone.dashboard(id, "currentDate", yesterday(), "nowBalance", "150");
        assertEquals(View.GONE, dashboard.findViewById(R.id.buttonlink1).getVisibility());
        Phone.wait(7);
        Phone.awaitValue("Login/" + id + "/nowBalance", "0");
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DATE)), Phone.read("Login/" + id + "/currentDate"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.bonusReminderText).getVisibility());
        assertTrue(Phone.texts(dashboard.findViewById(R.id.bonusReminderText)).contains("bonus one"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.buttonlink1).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.textView18).getVisibility());
    }

    @Test
    public void dailyLimitReachedStopsEarningForTheDay() {
        Dashboard dashboard = Phone.dashboard(Phone.RUN + "limit", "nowBalance", "250");
        Phone.wait(7);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.textView18).getVisibility());
        for (int button : new int[]{R.id.btn3, R.id.buttonlink1, R.id.buttonlink3, R.id.buttonlink4}) {
            assertFalse(dashboard.findViewById(button).isEnabled());
        }
    }

    @Test
    public void dashboardLeftBeforeItsChecksShowsNoDialogAfterwards() {
        String id = Phone.RUN + "left";
        Phone.device(id);
        Phone.account(id, "status", "0");
        Robolectric.buildActivity(MainActivity.class).setup();
        Phone.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<Dashboard> dashboard = Robolectric.buildActivity(Dashboard.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        dashboard.get().onBackPressed();
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        dashboard.pause().stop().destroy();
        Phone.wait(7);
        assertFalse(Phone.dialog().contains("Your Issue ID"));
    }

    @Test
    public void suspendedMaintenanceNewVersionAndManualTimeShowTheirDialogs() {
        String id = Phone.RUN + "suspended";
        Phone.dashboard(id, "report", "5");
        Phone.wait(7);
        assertFalse(Phone.dialog().contains("Your Issue ID"));
        assertEquals("1", Phone.read("Login/" + id + "/status"));

        Dashboard dashboard = Phone.dashboard(id, "status", "0");
        Phone.wait(7);
        assertTrue(Phone.dialog().contains("Your Issue ID : " + id));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dashboard.isFinishing());

        dashboard = Phone.dashboard(id);
        data.Maintainse = "1";
        Phone.wait(7);
        assertTrue(Phone.dialog().contains("Under maintenance"));

        dashboard = Phone.dashboard(id);
        data2.version = "2";
        Phone.wait(7);
        assertTrue(Phone.dialog().contains("A new version release today"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(data.Earnbal, shadowOf(dashboard).getNextStartedActivity().getDataString());

        dashboard = Phone.dashboard(id);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        Phone.wait(7);
        assertTrue(Phone.dialog().contains("Set Date-Time Automatic"));
        Phone.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(dashboard.isFinishing());
    }
}
