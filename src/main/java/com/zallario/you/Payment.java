/*
 * Runs a cash-out screen. On creation it reads the device's record under Payment/<android id>. If
 * there is no record, the cached balance in data.BALANCE meets the minimum in data2.l6, and the
 * status part of data.l7 is "unityon", it shows the request form and at most one preset-amount
 * button for the balance tier. A preset button fills the disabled amount field with a converted
 * figure and stores the leftover balance in extraBalance. requestPayment validates the form, asks
 * for confirmation and writes the request. Only after the Payment write succeeds does it store
 * extraBalance as the new balance and close; forgotPassword is a separate dialog.
 */
package com.zallario.you;

import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Payment extends AppCompatActivity {

    /**
     * Device identifier used as the key under every database path this screen reads or writes, so
     * a device holds at most one request at Payment/<id>.
     */
    private String android_id;
    EditText amount, phone1, phone2, pass;
    private RadioGroup paymentTypeGroup;
    private RadioButton paymentTypeButton;
    RadioButton bkash, roket;
    LinearLayout linearLayout;
    TextView T1;
    TextView T2;
    TextView totalAmount;
    TextView amtText;
    /**
     * Balance left after the chosen preset is deducted; it stays 0.0 until a preset button handler
     * runs, and requestPayment writes it as the new balance.
     */
    Double extraBalance = 0.0;
    /**
     * Snapshot of data.BALANCE taken once in onCreate; the preset handlers subtract from this
     * value, not from later changes to data.BALANCE.
     */
    Double totalBalance = 0.0;
    /**
     * Amount parsed in requestPayment; 0.0 when the field is empty.
     */
    Double am;
    Button btnOneThousand, btnTwoThousand, btnThreeThousand, btnFiveThousand, btnTenThousand, btnFifteenThousand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Firebase.setAndroidContext(this);
        amount = (EditText) findViewById(R.id.amount);
        phone1 = (EditText) findViewById(R.id.phone1);
        phone2 = (EditText) findViewById(R.id.phone2);
        pass = (EditText) findViewById(R.id.pass2);
        linearLayout = (LinearLayout) findViewById(R.id.form);
        T1 = (TextView) findViewById(R.id.textView15);
        T2 = (TextView) findViewById(R.id.textView21);
        totalAmount = (TextView) findViewById(R.id.textView29);
        amtText = (TextView) findViewById(R.id.textView11);
        paymentTypeGroup = (RadioGroup) findViewById(R.id.group);
        bkash = (RadioButton) findViewById(R.id.radioButton2);
        roket = (RadioButton) findViewById(R.id.radioButton3);

        btnOneThousand = (Button) findViewById(R.id.button14);
        btnTwoThousand = (Button) findViewById(R.id.button13);
        btnThreeThousand = (Button) findViewById(R.id.button12);
        btnFiveThousand = (Button) findViewById(R.id.button11);
        btnTenThousand = (Button) findViewById(R.id.buttonTen);
        btnFifteenThousand = (Button) findViewById(R.id.buttonFifteen);

        // All preset buttons start hidden and the two radio buttons disabled; the database
        // callback later reveals at most one button and enables the radios only for the higher
        // tiers.
        btnOneThousand.setVisibility(View.GONE);
        btnTwoThousand.setVisibility(View.GONE);
        btnThreeThousand.setVisibility(View.GONE);
        btnFiveThousand.setVisibility(View.GONE);
        btnTenThousand.setVisibility(View.GONE);
        btnFifteenThousand.setVisibility(View.GONE);

        bkash.setEnabled(false);
        roket.setEnabled(false);
        linearLayout.setVisibility(View.GONE);
        // Throws NumberFormatException if data.BALANCE is not numeric, before the listener is
        // attached.
        totalBalance = Double.parseDouble(data.BALANCE);

        Firebase getref = new Firebase(Config.FIREBASE_URL + "Payment/" + android_id);
        // A value listener fires once with the current data and again on every later change, so
        // the screen state is recomputed each time the record at this path changes.
        getref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                PaymentObject value = snapshot.getValue(PaymentObject.class);
                // A null value means no request is stored for this device, so a new one may be
                // started; any stored object shows the pending message instead.
                if (snapshot.getValue(PaymentObject.class) == null) {
                    // Integer.valueOf needs data2.l6 to be a whole-number string; for example, a
                    // balance of 450 with a minimum of 500 shows the minimum message and keeps the
                    // form hidden.
                    int minCashout = Integer.valueOf(data2.l6);
                    if (Double.parseDouble(data.BALANCE) < minCashout) {
                        T1.setText("ক্যাশআউট রিকুয়েস্ট দিতে আপনার মিনিমাম " + data2.l6 + " পয়েন্ট সংগ্রহ করতে হবে ।  ");
                    } else {
                        // status-from-to: status enables the form, the other two are shown as the allowed date range
                        String paymentInfo = data.l7;
                        // Needs at least three dash-separated parts; with fewer, separated[1] or
                        // separated[2] throws.
                        String[] separated = paymentInfo.split("-");
                        String status = separated[0];
                        String from = separated[1];
                        String to = separated[2];
                        // Only the exact literal opens the form; any other status shows the
                        // from/to window message in T1.
                        if (status.equals("unityon")) {
                            T1.setVisibility(View.GONE);
                            linearLayout.setVisibility(View.VISIBLE);
                            String text1 = "You have " + data.BALANCE + " Credits !";
                            totalAmount.setText(text1);
                            // The amount field is never typed into; only the preset handlers fill
                            // it.
                            amount.setEnabled(false);
                            double bal = Double.valueOf(data.BALANCE);
                            // The bounds are strict, so for whole balances the tiers are
                            // 1000–1999, 2000–2999, 3000–4999, 5000–9999, 10000–14999 and
                            // 15000–19999. For example, 7200 shows only the five-thousand button
                            // and enables both radios. Anything below 1000 or from 20000 up shows
                            // no button.
                            if (bal > 999 && bal < 2000) {
                                btnOneThousand.setVisibility(View.VISIBLE);
                            } else if (bal > 1999 && bal < 3000) {
                                btnTwoThousand.setVisibility(View.VISIBLE);
                            } else if (bal > 2999 && bal < 5000) {
                                btnThreeThousand.setVisibility(View.VISIBLE);
                            } else if (bal > 4999 && bal < 10000) {
                                // From this tier up, the radio buttons held in bkash and roket
                                // become selectable; in the lower tiers they stay disabled.
                                btnFiveThousand.setVisibility(View.VISIBLE);
                                bkash.setEnabled(true);
                                roket.setEnabled(true);
                            } else if (bal > 9999 && bal < 15000) {
                                btnTenThousand.setVisibility(View.VISIBLE);
                                bkash.setEnabled(true);
                                roket.setEnabled(true);
                            } else if (bal > 14999 && bal < 20000) {
                                btnFifteenThousand.setVisibility(View.VISIBLE);
                                bkash.setEnabled(true);
                                roket.setEnabled(true);
                            }

                            // Converts 1000 credits at rate data.l1, e.g. "50" gives 1000 / 50 =
                            // "20.00". A rate of "0" yields Infinity rather than throwing, since
                            // this is double division.
                            String s1 = String.format("%.2f", 1000 / Double.parseDouble(data.l1));

                            amtText.setText("Amount : (Today's Rate 1000 Credits = " + s1 + " Taka)");
                        }else {
                            T1.setText("ক্যাশআউট রিকুয়েস্ট " + from + " তারিখ থেকে " + to + " তারিখ এর ভিতরে করতে পারবেন ।");
                        }
                    }
                } else {
                    T1.setText("আপনার ১ টা পেমেন্ট রিকুয়েস্ট পেন্ডিং আছে । দয়া করে কিছু দিন অপেক্ষা করুন ।");
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError
            ) {
                // On a read failure the error text replaces the status line and the form stays
                // hidden.
                System.out.println("The read failed: " + firebaseError.getMessage());
                T1.setText(firebaseError.getMessage());
            }
        }

        );
    }

    public void forgotPassword(View V) {
        LayoutInflater factory = LayoutInflater.from(this);

        final View textEntryView = factory.inflate(R.layout.text_entry, null);
        final EditText input1 = (EditText) textEntryView.findViewById(R.id.editText2);
        final EditText input2 = (EditText) textEntryView.findViewById(R.id.editText3);
        // The entries start with the literal words as real text, not hints, so the user must
        // replace them before a match can succeed.
        input1.setText("Email", TextView.BufferType.EDITABLE);
        input2.setText("Phone", TextView.BufferType.EDITABLE);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setIcon(R.drawable.req)
                .setTitle("Password remainder")
                .setMessage("Please input Email and Phone that you use in registration.")
                .setView(textEntryView)
                .setPositiveButton("Remind", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Both entries must match the cached values exactly, including case and
                        // whitespace. A match shows data.PASSWORD in a non-cancelable dialog;
                        // anything else shows the wrong-information dialog.
                        if (input1.getText().toString().equals(data.EMAIL) && input2.getText().toString().equals(data.PHONE)) {
                            AlertDialog.Builder dialog2 = new AlertDialog.Builder(Payment.this);
                            dialog2.setCancelable(false);
                            dialog2.setTitle("Right Information");
                            dialog2.setMessage("Your Password is " + data.PASSWORD);
                            // Both buttons only dismiss the dialog.
                            dialog2.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                                    .setNegativeButton("Cancel ", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                            AlertDialog alert = dialog2.create();
                            alert.show();

                        } else {
                            AlertDialog.Builder dialog2 = new AlertDialog.Builder(Payment.this);
                            dialog2.setCancelable(false);
                            dialog2.setTitle("Wrong Information");
                            dialog2.setMessage("You Entered wrong Information.");
                            dialog2.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                                    .setNegativeButton("Cancel ", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                            AlertDialog alert = dialog2.create();
                            alert.show();
                        }
                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });
        // show() on the builder creates and displays the dialog in one step.
        alert.show();
    }

    public void requestPayment(View V) {
        // An empty amount counts as 0.0, but the emptiness check below rejects it before am is
        // used.
        if (amount.getText().toString().matches("")) {
            am = 0.0;
        } else {
            am = Double.parseDouble(amount.getText().toString());
        }
        int selectedId = paymentTypeGroup.getCheckedRadioButtonId();
        // When no radio button is checked, getCheckedRadioButtonId returns -1 and this lookup
        // finds no view.
        paymentTypeButton = (RadioButton) findViewById(selectedId);

        // Checks run in a fixed order, and each failure shows one toast and stops. The order is:
        // empty fields, mismatched phone entries, wrong password, too short a number for the
        // chosen type, amount out of range, then amount above balance.
        if (amount.getText().toString().matches("") || phone1.getText().toString().matches("") || phone2.getText().toString().matches("") || pass.getText().toString().matches("")) {
            Toast.makeText(this, "Please input Something !!", Toast.LENGTH_LONG).show();
        } else {
            if (!phone1.getText().toString().equals(phone2.getText().toString())) {
                Toast.makeText(this, "ফোন নাম্বার মিলে নি !", Toast.LENGTH_LONG).show();
            } else {
                if (!pass.getText().toString().equals(data.PASSWORD)) {
                    Toast.makeText(this, "আপনি ভুল পাসওয়ার্ড প্রবেশ করেছেন  !", Toast.LENGTH_LONG).show();
                } else {
                    // The length limits are minimums chosen by substring of the radio label: 14
                    // characters for a label containing "Rocket", 13 for "Bkash" or "Recharge". A
                    // label with none of these skips the length check.
                    if (paymentTypeButton.getText().toString().contains("Rocket") && phone1.getText().length() < 14) {
                        Toast.makeText(this, "Rocket একাউন্ট ১৪ সংখ্যার হবে !", Toast.LENGTH_LONG).show();
                    } else if (paymentTypeButton.getText().toString().contains("Bkash") && phone1.getText().length() < 13) {
                        Toast.makeText(this, "Bkash একাউন্ট ১৩ সংখ্যার হবে !", Toast.LENGTH_LONG).show();
                    } else if (paymentTypeButton.getText().toString().contains("Recharge") && phone1.getText().length() < 13) {
                        Toast.makeText(this, "Recharge নাম্বার ১৩ সংখ্যার হবে !", Toast.LENGTH_LONG).show();
                    } else {
                        // Negative amounts get their own message; 0 up to under 10 is refused as
                        // below the minimum payout.
                        if (am < 0) {
                            Toast.makeText(this, "You Are try to cheating , lol !", Toast.LENGTH_LONG).show();
                        }else if (am >= 0 && am < 10) {
                            Toast.makeText(this, "Our minimum Payout Amount is 10 Taka. please choose Reward Points from top.", Toast.LENGTH_LONG).show();
                        } else {
                            // Compares the amount in the field with the cached balance, e.g. an
                            // amount of 20 against a balance of "7200" passes.
                            if (am > Double.parseDouble(data.BALANCE)) {
                                Toast.makeText(this, "Your account balance is " + data.BALANCE + ". So, Please input amount less than or Equal " + data.BALANCE, Toast.LENGTH_LONG).show();
                            } else {
                                final Firebase ref = new Firebase(Config.FIREBASE_URL);
                                final String Phone = phone1.getText().toString().trim();
                                final String Amount = amount.getText().toString().trim();
                                final String Type = paymentTypeButton.getText().toString().trim();
                                // Drops the first two characters of the phone entry, e.g. "AB1234"
                                // becomes "1234".
                                String Phone2 = Phone.substring(2);

                                final PaymentObject paymentObject = new PaymentObject();
                                final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                final Date date = new Date();
                                paymentObject.setPhone(Phone);
                                paymentObject.setPhone2(Phone2);
                                paymentObject.setAmount(Amount);
                                paymentObject.setType(Type);
                                // Records the stored click count together with the period from
                                // data3.date1 to today, in dd/MM/yyyy form.
                                paymentObject.setBonusClick(data3.clicks + " - (" + data3.date1 + " - " + dateFormat.format(date) + ")");

                                AlertDialog.Builder builder = new AlertDialog.Builder(Payment.this);
                                builder.setMessage("Are You sure to Cashout ??");
                                // Nothing is written until the user confirms; the three writes
                                // below are then issued together without waiting on each other.
                                builder.setPositiveButton("yes",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Listing keyed by type, then amount, then device; a
                                                // failure here only shows a toast and does not stop
                                                // the other writes.
                                                ref.child("Payments").child(Type).child(Amount).child(android_id).setValue(paymentObject, new Firebase.CompletionListener() {
                                                    @Override
                                                    public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                                        if (firebaseError != null) {
                                                            Toast.makeText(Payment.this, "Data Could not be saved", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                });
                                                // onCreate reads this path, so once it exists the
                                                // screen shows the pending message on later visits.
                                                ref.child("Payment").child(android_id).setValue(paymentObject, new Firebase.CompletionListener() {
                                                    @Override
                                                    public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                                                        if (firebaseError != null) {
                                                            Toast.makeText(Payment.this, "Data Could not be saved", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Firebase bal = new Firebase(Config.FIREBASE_URL);
                                                            String newBalance = String.valueOf(extraBalance);
                                                            bal.child("Login").child(android_id).child("balance").setValue(newBalance);
                                                            data.BALANCE = newBalance;
                                                            // Sets the static Dashboard.Balance to the same
                                                            // value just given to data.BALANCE.
                                                            Dashboard.Balance = extraBalance;
                                                            Toast.makeText(Payment.this, "Successfully got your Payment Request. Payment will be process soon.", Toast.LENGTH_LONG).show();
                                                            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                                            Date date = new Date();

                                                            Firebase getLink = new Firebase(Config.FIREBASE_URL + "BonusClickCounter/" + android_id);
                                                            // Resets the click counter to the string "0" and
                                                            // sets date1 to today in dd/MM/yyyy form.
                                                            getLink.child("clicks").setValue("0");
                                                            getLink.child("date1").setValue(dateFormat.format(date));

                                                            // Closes the screen only after success; on failure
                                                            // it stays open with the toast.
                                                            finish();
                                                        }
                                                    }
                                                });

                                                Firebase aref = new Firebase(Config.FIREBASE_URL + "Date2/" + android_id);
                                                // push() generates a new unique child key locally,
                                                // so each confirmation adds a separate history entry
                                                // instead of overwriting one.
                                                String aa = aref.push().getKey();
                                                Date date1 = new Date();
                                                // Date's deprecated getters use a zero-based month
                                                // and years counted from 1900, hence the +1 and
                                                // +1900. The parts are not zero-padded and are
                                                // joined with dashes in day-month-year order.
                                                String datex1 = String.valueOf(date1.getDate());
                                                String datex2 = String.valueOf(date1.getMonth() + 1);
                                                String datex3 = String.valueOf(date1.getYear() + 1900);
                                                String REGDATE = datex1 + "-" + datex2 + "-" + datex3;
                                                referhistory history = new referhistory();
                                                history.setHistory(REGDATE);
                                                aref.child(aa).setValue(history, new Firebase.CompletionListener() {
                                                    @Override
                                                    public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                                    }
                                                });
                                            }
                                        });
                                // The create() result is discarded; show() builds and displays its
                                // own dialog.
                                builder.create();
                                builder.show();

                            }
                        }
                    }
                }
            }
        }
    }

    public void oneThousandBtn(View V) {
        // Converts the 1000-credit preset at rate data.l1, and intValue truncates toward zero,
        // e.g. rate "30" gives 33.33… and sets the amount to "33".
        Double ac = 1000 / Double.parseDouble(data.l1);

        int i = ac.intValue();
        amount.setText(String.valueOf(i));

        amount.setEnabled(false);
        // Balance left after spending 1000 credits, taken from the totalBalance snapshot, e.g.
        // 1500 gives 500.0.
        extraBalance = totalBalance - 1000.0;
    }

    /**
     * Same steps as oneThousandBtn with 2000 credits, e.g. rate "30" gives 66.66… and sets "66".
     */
    public void twoThousandBtn(View V) {
        Double ac = 2000 / Double.parseDouble(data.l1);
        int i = ac.intValue();
        amount.setText(String.valueOf(i));
        amount.setEnabled(false);
        extraBalance = totalBalance - 2000.0;
    }

    /**
     * Same steps with 3000 credits; at rate "50" the amount becomes "60".
     */
    public void threeThousandBtn(View V) {
        Double ac = 3000 / Double.parseDouble(data.l1);

        int i = ac.intValue();
        amount.setText(String.valueOf(i));
        amount.setEnabled(false);
        extraBalance = totalBalance - 3000.0;
    }

    /**
     * Same steps with 5000 credits; a balance of 7200 leaves extraBalance at 2200.0.
     */
    public void fiveThousandBtn(View V) {
        Double ac = 5000 / Double.parseDouble(data.l1);

        int i = ac.intValue();
        amount.setText(String.valueOf(i));
        amount.setEnabled(false);
        extraBalance = totalBalance - 5000.0;
    }

    /**
     * Same steps with 10000 credits; at rate "50" the amount becomes "200".
     */
    public void tenThousandBtn(View V) {
        Double ac = 10000 / Double.parseDouble(data.l1);

        int i = ac.intValue();
        amount.setText(String.valueOf(i));
        amount.setEnabled(false);
        extraBalance = totalBalance - 10000.0;
    }

    /**
     * Same steps with 15000 credits; at rate "50" the amount becomes "300", and a balance of 16000
     * leaves 1000.0.
     */
    public void fifteenThousandBtn(View V) {
        Double ac = 15000 / Double.parseDouble(data.l1);

        int i = ac.intValue();
        amount.setText(String.valueOf(i));
        amount.setEnabled(false);
        extraBalance = totalBalance - 15000.0;
    }


}
