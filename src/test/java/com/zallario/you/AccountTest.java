package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Jobs 11 and 12: stats, and referring a friend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void statsShowTodayAndAPickedDay() {
        String id = Phone.RUN + "stats";
        Dashboard dashboard = Phone.dashboard(id);
        Map<String, Object> today = new HashMap<>();
        today.put("p1", 2);
        today.put("p3", 1);
        today.put("p-5", 1);
        Phone.write("Histo/" + id + "/" + Phone.today(), today);
        Phone.write("Histo/" + id + "/2024-03-05", java.util.Collections.singletonMap("p4", 2));
        Phone.click(dashboard, R.id.statesView);
        states stats = Phone.next(states.class);
        TextView text = stats.findViewById(R.id.textView26);
        Phone.await(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("Total Clicks = 3 \nTotal Earning = 5 Reward Points"));

        DatePicker picker = stats.findViewById(R.id.datePicker2);
        picker.updateDate(2024, 2, 5);
        Phone.click(stats, R.id.button7);
        Phone.await(() -> text.getText().toString().contains("Total Earning = 8 Reward Points"));
        picker.updateDate(2020, 0, 1);
        Phone.click(stats, R.id.button7);
        Phone.await(() -> text.getText().toString().equals("No record found !"));
    }

    static Refferal refer(String id, String... fields) {
        Dashboard dashboard = Phone.dashboard(id, fields);
        Phone.click(dashboard, R.id.paymentbtn);
        return Phone.next(Refferal.class);
    }

    static void enter(Refferal screen, String friend) {
        ((EditText) screen.findViewById(R.id.refferTextfield)).setText(friend);
        Phone.click(screen, R.id.button);
    }

    @Test
    public void referringAFriendRaisesBothBalancesAndRecordsIt() {
        String id = Phone.RUN + "referrer", friend = Phone.RUN + "friend";
        Phone.device(id);
        Phone.account(friend, "balance", "100.0", "referCount", "1");
        Refferal screen = refer(id, "balance", "7.0");
        assertEquals(id, ((EditText) screen.findViewById(R.id.editText)).getText().toString());
        enter(screen, friend);
        Phone.await(() -> Phone.dialog().contains("Are you sure want to refer your friend"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Succeessfully Refarel Completed !", Phone.toast());
        Phone.awaitValue("Login/" + friend + "/balance", "120.0");
        assertEquals("2", Phone.read("Login/" + friend + "/referCount"));
        assertEquals(id, ((Map<?, ?>) ((Map<?, ?>) Phone.read("History/" + friend)).values().iterator().next()).get("history"));
        assertEquals("1", Phone.read("Login/" + id + "/reffer"));
        assertEquals("17.0", Phone.read("Login/" + id + "/balance"));

        screen = refer(id, "reffer", "1");
        assertEquals(View.GONE, screen.findViewById(R.id.refferTextfield).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textView10).getVisibility());
    }

    @Test
    public void referralRefusesOwnIdUnknownIdAFriendOverTheLimitAndWhenOff() {
        String id = Phone.RUN + "refuser", full = Phone.RUN + "full";
        Phone.device(id);
        Phone.account(full, "referCount", "3");
        Refferal screen = refer(id);
        enter(screen, id);
        assertTrue(Phone.toast().startsWith("You Entered Your refferal link"));
        enter(screen, Phone.RUN + "nobody");
        Phone.await(() -> Phone.toast().startsWith("You Entered A Invalid Referral ID"));
        enter(screen, full);
        Phone.await(() -> Phone.dialog().startsWith("ERROR"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
        assertEquals("3", Phone.read("Login/" + full + "/referCount"));

        Dashboard dashboard = Phone.dashboard(id);
        data.l4 = "refoff";
        Phone.click(dashboard, R.id.paymentbtn);
        Refferal off = Phone.next(Refferal.class);
        assertTrue(Phone.dialog().startsWith("Notice"));
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(off.isFinishing());
    }
}
