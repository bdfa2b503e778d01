/*
 * Tests the cash-out screen that the Dashboard's payment button opens. The first test checks which
 * notice shows instead of the form: one for a pending request, one for a low balance, and one
 * after the test sets the value on data. The second test checks how a request is refused,
 * confirmed and written. The third checks the forgotten-password dialog. Each test seeds an
 * account under an id unique to the run through Phone, then drives views and reads toasts, dialogs
 * and database paths.
 */
package com.zallario.you;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.firebase.client.Firebase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Jobs 13 to 15: the cash-out screen, the request, and the forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The fields are name/value pairs laid over the sign-up defaults, so open(id, "balance",
     * "1500.0") changes only the balance.
     */
    static Payment open(String id, String... fields) {
        Dashboard dashboard = Phone.dashboard(id, fields);
        Phone.click(dashboard, R.id.paymentbtn2);
        return Phone.next(Payment.class);
    }

    /**
     * Polls until textView15 has text or is hidden. A hidden notice gives "", so the form case can
     * be checked with equals.
     */
    static String notice(Payment screen) {
        TextView text = screen.findViewById(R.id.textView15);
        // Phone.await fails after 500 rounds of about 20 ms each, so a screen that never settles
        // fails the test after about ten seconds.
        Phone.await(() -> text.getText().length() > 0 || text.getVisibility() == View.GONE);
        return text.getVisibility() == View.GONE ? "" : text.getText().toString();
    }

    @Test
    public void screenShowsPendingBelowMinimumOutsideWindowOrTheForm() {
        String id = Phone.RUN + "cashout";
        Phone.device(id);
        // Any record under Payment/<id> gives the pending notice, even with a balance of 1500.
        Phone.write("Payment/" + id + "/amount", "20");
        assertTrue(notice(open(id, "balance", "1500.0")).contains("\u09aa\u09c7\u09a8\u09cd\u09a1\u09bf\u0982"));
        // Writing null deletes the pending record, so the next open reaches the balance check.
        Phone.write("Payment/" + id, null);
        // A balance of 999 is one short of the 1000 that the notice is expected to name.
        assertTrue(notice(open(id, "balance", "999.0")).contains(" 1000 "));

        // The Dashboard is built by hand, not through open, so that data.l7 can be set before the
        // click.
        Dashboard dashboard = Phone.dashboard(id, "balance", "1500.0");
        data.l7 = "unityoff-5-10";
        Phone.click(dashboard, R.id.paymentbtn2);
        Payment screen = Phone.next(Payment.class);
        // The notice is expected to carry both numbers, 5 and 10, that were set above.
        assertTrue(notice(screen).contains("5 \u09a4\u09be\u09b0\u09bf\u0996 \u09a5\u09c7\u0995\u09c7 10 "));

        // With 5500 and no pending record, the notice hides and the form, button11 and
        // radioButton2 become usable.
        screen = open(id, "balance", "5500.0");
        assertEquals("", notice(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.form).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button11).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button14).getVisibility());
        assertTrue(screen.findViewById(R.id.radioButton2).isEnabled());
        assertEquals("You have 5500.0 Credits !", ((TextView) screen.findViewById(R.id.textView29)).getText().toString());
        assertEquals("Amount : (Today's Rate 1000 Credits = 20.00 Taka)", ((TextView) screen.findViewById(R.id.textView11)).getText().toString());
        // Clicking button11 puts 100 into the amount field.
        Phone.click(screen, R.id.button11);
        assertEquals("100", ((EditText) screen.findViewById(R.id.amount)).getText().toString());
    }

    /**
     * Fills amount, phone1, phone2 and pass2 in that order, then submits. When the click shows no
     * toast, ShadowToast still returns the previous toast's text.
     */
    static String request(Payment screen, String amount, String phone1, String phone2, String pass) {
        int[] fields = {R.id.amount, R.id.phone1, R.id.phone2, R.id.pass2};
        String[] values = {amount, phone1, phone2, pass};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.findViewById(fields[i])).setText(values[i]);
        }
        Phone.click(screen, R.id.requestPayment);
        return Phone.toast();
    }

    @Test
    public void requestIsValidatedThenConfirmedAndWritten() {
        // The phone is given with an 88 prefix. The stored phone2 drops it, so 8801711111111
        // becomes 01711111111.
        String id = Phone.RUN + "request", phone = "8801711111111";
        Payment screen = open(id, "balance", "1500.0", "password", "secret");
        // Waits for the screen to settle before typing into its fields.
        notice(screen);
        assertEquals("Please input Something !!", request(screen, "", phone, phone, "secret"));
        // phone2 has one extra digit, so the two numbers differ.
        assertEquals("\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \u09ae\u09bf\u09b2\u09c7 \u09a8\u09bf !", request(screen, "20", phone, phone + "1", "secret"));
        assertTrue(request(screen, "20", phone, phone, "wrong").contains("ভুল পাস"));
        // A three-digit number is refused under the default method.
        assertTrue(request(screen, "20", "017", "017", "secret").startsWith("Recharge"));
        ((RadioButton) screen.findViewById(R.id.radioButton3)).setChecked(true);
        assertTrue(request(screen, "20", phone, phone, "secret").startsWith("Rocket"));
        ((RadioButton) screen.findViewById(R.id.radioButton4)).setChecked(true);
        // A negative amount gets its own message before the minimum check.
        assertEquals("You Are try to cheating , lol !", request(screen, "-1", phone, phone, "secret"));
        // 9 is one below the 10 Taka minimum.
        assertTrue(request(screen, "9", phone, phone, "secret").startsWith("Our minimum Payout Amount is 10 Taka"));
        // 2000 is more than the 1500 balance.
        assertTrue(request(screen, "2000", phone, phone, "secret").startsWith("Your account balance is 1500.0"));
        // None of the refusals above opens the confirm dialog.
        assertFalse(Phone.dialog().contains("Are You sure to Cashout ??"));

        Phone.click(screen, R.id.button14);
        // The request is sent with whatever amount button14 left in the field.
        request(screen, ((EditText) screen.findViewById(R.id.amount)).getText().toString(), phone, phone, "secret");
        assertTrue(Phone.dialog().contains("Are You sure to Cashout ??"));
        // With the database offline, confirming cannot complete.
        Firebase.goOffline();
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        // The balance is unchanged and the screen stays open, so the screen finishes only after
        // the write succeeds.
        assertEquals("1500.0", data.BALANCE);
        assertFalse(screen.isFinishing());
        Firebase.goOnline();
        Phone.await(screen::isFinishing);
        assertTrue(Phone.toast().startsWith("Successfully got your Payment Request."));
        // The request is filed by method and amount, and under Payment/<id> as well. That second
        // copy is what gives the pending notice in the first test.
        Map<?, ?> payment = (Map<?, ?>) Phone.read("Payments/Recharge/20/" + id);
        assertEquals("01711111111", payment.get("phone2"));
        assertTrue(payment.get("bonusClick").toString().startsWith("0 - ("));
        assertEquals(payment, Phone.read("Payment/" + id));
        // 1500 minus 500 is 1000 credits, which matches the shown rate of 1000 credits for 20 Taka
        // on a 20 Taka request.
        assertEquals("500.0", Phone.read("Login/" + id + "/balance"));
        assertEquals("0", Phone.read("BonusClickCounter/" + id + "/clicks"));
        // Exactly one entry is expected under Date2 for this id.
        assertEquals(1, ((Map<?, ?>) Phone.read("Date2/" + id)).size());
    }

    /**
     * Fills email and phone in the dialog that forgotPassword opens, confirms, and returns the
     * texts of whatever dialog is then in front.
     */
    static String remind(Payment screen, String email, String phone) {
        Phone.click(screen, R.id.forgotPassword);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText2)).setText(email);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText3)).setText(phone);
        Phone.press(DialogInterface.BUTTON_POSITIVE);
        return Phone.dialog();
    }

    @Test
    public void forgotPasswordShowsItOnlyForTheRightEmailAndPhone() {
        String id = Phone.RUN + "forgot";
        Payment screen = open(id, "email", "k@mail.example", "phone", "01722222222", "password", "secret");
        assertTrue(remind(screen, "k@mail.example", "01722222222").contains("Your Password is secret"));
        // A right email with a wrong phone is refused.
        assertTrue(remind(screen, "k@mail.example", "01700000000").contains("Wrong Information"));
    }
}
