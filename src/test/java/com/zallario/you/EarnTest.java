package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Jobs 6 to 10: the ways to earn, each written to Login/id and counted in Histo/id/date. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

    static String histo(String id, String click) {
        return "Histo/" + id + "/" + Phone.today() + "/" + click;
    }

    /** Waits until the interstitial has loaded and its +1 button shows. */
    static void adLoaded(Dashboard dashboard) {
        Phone.await(() -> dashboard.findViewById(R.id.btn3).getVisibility() == View.VISIBLE);
    }

    @Test
    public void interstitialEarnsOneAndCountsTheClick() {
        String id = Phone.RUN + "ad1";
        Dashboard dashboard = Phone.dashboard(id, "balance", "10.0", "nowBalance", "3");
        adLoaded(dashboard);
        Phone.click(dashboard, R.id.btn3);
        assertEquals(View.GONE, dashboard.findViewById(R.id.btn3).getVisibility());
        Phone.awaitValue("Login/" + id + "/balance", "11.0");
        assertEquals("4.0", Phone.read("Login/" + id + "/nowBalance"));
        Phone.awaitValue(histo(id, "p1"), 1L);
        Phone.click(dashboard, R.id.btn3);
        Phone.awaitValue(histo(id, "p1"), 2L);
        assertEquals(12.0, Dashboard.Balance, 0);
    }

    @Test
    public void bonusAdTappedEarnsFiveMoreAndCountsTheBonusClick() {
        String id = Phone.RUN + "bonus";
        Dashboard dashboard = Phone.dashboard(id, "currentDate", DashboardTest.yesterday());
        Phone.wait(7);
        Phone.click(dashboard, R.id.btn3);
        assertTrue(Phone.toast().startsWith("Bonus ! Bonus !"));
        Appodeal.interstitialCallbacks.onInterstitialClicked();
        Phone.awaitValue("Login/" + id + "/balance", "6.0");
        Phone.awaitValue("BonusClickCounter/" + id + "/clicks", "1");
        Phone.awaitValue(histo(id, "p5"), 1L);
        assertEquals(View.GONE, dashboard.findViewById(R.id.bonusReminderText).getVisibility());
        assertEquals("0", Phone.read("Login/" + id + "/report"));
    }

    @Test
    public void tapOnAdThatIsNoBonusCostsFiveAndIsReportedAndTheSixthReportSuspends() {
        String id = Phone.RUN + "penalty";
        Dashboard dashboard = Phone.dashboard(id, "balance", "20.0");
        data2.l5 = "100";
        adLoaded(dashboard);
        Phone.click(dashboard, R.id.btn3);
        Appodeal.interstitialCallbacks.onInterstitialClicked();
        Phone.awaitValue("Login/" + id + "/balance", "16.0");
        assertEquals("1", Phone.read("Login/" + id + "/report"));
        Phone.awaitValue("BonusClickCounter/" + id + "/clicks", "1");
        assertFalse(dashboard.isFinishing());
        Phone.click(dashboard, R.id.btn3);
        Appodeal.interstitialCallbacks.onInterstitialClicked();
        Phone.awaitValue("Login/" + id + "/report", "2");

        Dashboard last = Phone.dashboard(id, "report", "5");
        data2.l5 = "100";
        adLoaded(last);
        Phone.click(last, R.id.btn3);
        Appodeal.interstitialCallbacks.onInterstitialClicked();
        Phone.awaitValue("Login/" + id + "/status", "0");
        assertEquals("6", Phone.read("Login/" + id + "/report"));
        assertTrue(last.isFinishing());
    }

    @Test
    public void dayRecordWithPenaltyStillReadsWhenEarningAgain() {
        String id = Phone.RUN + "minus";
        Dashboard dashboard = Phone.dashboard(id);
        Phone.write("Histo/" + id + "/" + Phone.today(), Collections.singletonMap("p-5", 1));
        adLoaded(dashboard);
        Phone.click(dashboard, R.id.btn3);
        Phone.awaitValue(histo(id, "p1"), 1L);
    }

    @Test
    public void rewardedVideoEarnsFive() {
        String id = Phone.RUN + "video";
        Dashboard dashboard = Phone.dashboard(id, "balance", "1.0");
        Phone.wait(9);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.buttonlink3).getVisibility());
        Phone.click(dashboard, R.id.buttonlink3);
        Phone.awaitValue("Login/" + id + "/balance", "6.0");
        Phone.awaitValue(histo(id, "p5"), 1L);
    }

    @Test
    public void incentivizedAdEarnsFour() {
        String id = Phone.RUN + "incent";
        Dashboard dashboard = Phone.dashboard(id);
        Phone.wait(9);
        assertEquals("+4", ((android.widget.Button) dashboard.findViewById(R.id.buttonlink4)).getText().toString());
        Phone.click(dashboard, R.id.buttonlink4);
        Phone.awaitValue("Login/" + id + "/balance", "4.0");
        Phone.awaitValue(histo(id, "p4"), 1L);
    }

    @Test
    public void webPageEarnsThreeOnceADay() {
        String id = Phone.RUN + "web";
        Dashboard dashboard = Phone.dashboard(id, "currentDate", DashboardTest.yesterday());
        Phone.wait(7);
        Phone.click(dashboard, R.id.buttonlink1);
        web2 page = Phone.next(web2.class);
        assertEquals("https://earn.example/page", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        Phone.awaitValue("Login/" + id + "/balance", "3.0");
        Phone.awaitValue(histo(id, "p3"), 1L);
        Dashboard later = Robolectric.buildActivity(Dashboard.class, dashboard.getIntent()).setup().get();
        assertEquals(View.GONE, later.findViewById(R.id.buttonlink1).getVisibility());
    }

    @Test
    public void earningUpToTheDailyLimitStopsEarning() {
        String id = Phone.RUN + "upto";
        Dashboard dashboard = Phone.dashboard(id, "nowBalance", "199");
        adLoaded(dashboard);
        Phone.click(dashboard, R.id.btn3);
        Phone.awaitValue("Login/" + id + "/nowBalance", "200.0");
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.textView18).getVisibility());
        assertFalse(dashboard.findViewById(R.id.buttonlink3).isEnabled());
        assertFalse(dashboard.findViewById(R.id.btn3).isEnabled());
    }
}
