/*
 * An activity where a user enters another user's ID to claim a referral bonus; the device's
 * ANDROID_ID serves as each user's key under Login/ in Firebase. onCreate reads the user's current
 * balance from the launching intent and applies two gates from the static data fields: data.REFFER
 * and data.l4. reffer() does a single read of the referrer's record, checks the referrer's count
 * against the cap in data.l6, and asks for confirmation. On confirmation it writes the referrer's
 * new balance and count and a History entry, then marks and credits this user's own record. It
 * also updates data.REFFER and Dashboard.Balance so other screens see the change in the same
 * session.
 */
package com.zallario.you;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

public class Refferal extends AppCompatActivity {
    EditText referEdit;
    TextView balanceText,referInfoText;
    TextView referStatusText;
    EditText reffer;
    Double balance;
    String History;
    private String android_id;
    Button referButton ;
    int refercount;
    /**
     * Balance (capital B) is this user's own balance, taken from the intent; balance (lower case)
     * holds the referrer's recomputed balance between the read and the confirmed write.
     */
    Double Balance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refferal);
        referEdit = (EditText) findViewById(R.id.refferTextfield);
        referStatusText = (TextView) findViewById(R.id.textView10);
        reffer = (EditText) findViewById(R.id.editText);
        referInfoText = (TextView) findViewById(R.id.textView5);
        referButton = (Button) findViewById(R.id.button);
        Intent i = getIntent();
        // getExtras() must not be null here; Bundle.getDouble returns 0.0 when the "Balance" key
        // is absent.
        Balance = i.getExtras().getDouble("Balance");
        History = i.getExtras().getString("History");
        Firebase.setAndroidContext(this);
        // The same ID is shown in `reffer` so the user can pass it on, and it later keys this
        // user's own Login record when the bonus is written.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        reffer.setText(android_id);
        // data.REFFER becomes "1" after a successful claim (see the Yes handler), so a device that
        // already claimed sees only the status text instead of the input and button.
        if(data.REFFER.equals("1")){
            referEdit.setVisibility(View.GONE);
            referButton.setVisibility(View.GONE);
            referStatusText.setVisibility(View.VISIBLE);
            referInfoText.setVisibility(View.GONE);
        }
        // When data.l4 is anything other than "refon", a non-cancelable dialog appears whose only
        // button finishes the activity, so the screen cannot be used.
        if(!data.l4.equals("refon")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Notice");
            builder.setCancelable(false);
            builder.setMessage("রেফার বোনাস এখন বন্ধ আছে । ভবিষ্যতে আবার চালু হলে আপনাকে জানানো হবে । ");

            builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            AlertDialog alertDialog2 = builder.create();
            alertDialog2.show();
        }
    }
    /**
     * A claim needs non-empty text that differs from this device's own ID. Everything after the
     * input checks runs asynchronously in the Firebase callback, not before this method returns.
     */
    public  void reffer(View view){
        if(referEdit.getText().toString().equals(android_id)){
            Toast.makeText(Refferal.this, "You Entered Your refferal link . please input a friend reffarel link", Toast.LENGTH_LONG).show();
        }
        else{
            // matches("") is true only for the empty string, so empty input returns silently with
            // no message.
            if(!referEdit.getText().toString().matches("")) {
                // This builder is used only for the confirmation branch; the cap-exceeded branch
                // builds its own dialog, which shadows this name.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                Firebase getref = new Firebase(Config.FIREBASE_URL + "Login/" + referEdit.getText().toString());
                // A single-value listener fires once with the current data at Login/<entered id>
                // and then detaches, so later changes to that record do not re-trigger this code.
                getref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        Person person = snapshot.getValue(Person.class);
                        // getValue returns null when no node exists at that path, which is how an
                        // unknown ID is detected.
                        if (snapshot.getValue(Person.class) == null) {
                            Toast.makeText(Refferal.this, "You Entered A Invalid Referral ID . Please input a friend referral id", Toast.LENGTH_LONG).show();

                        } else {
                            String baln = person.getBalance();
                            String refcount = person.getReferCount();
                            // The stored values are strings, so they are parsed here, and data.l2
                            // must already hold numeric text or parseDouble throws. Example: a
                            // stored balance of "10.5" with data.l2 "2" gives 12.5.
                            balance = Double.parseDouble(baln);
                            balance=balance+Double.parseDouble(data.l2);
                            refercount = Integer.parseInt(refcount);
                            refercount=refercount+1;
                            // The count is incremented before the comparison, so a referrer can
                            // reach exactly data.l6. Example with data.l6 "5": a stored "4"
                            // becomes 5 and passes, while a stored "5" becomes 6 and is refused.
                            if(refercount > Integer.parseInt(data.l6)){
                                AlertDialog.Builder builder = new AlertDialog.Builder(Refferal.this);
                                builder.setTitle("ERROR");
                                builder.setCancelable(false);
                                builder.setMessage("\u0986\u09aa\u09a8\u09bf \u09af\u09be\u09b0 \u09b0\u09c7\u09ab\u09be\u09b0\u09c7\u09b2 \u09b2\u09bf\u0982\u0995 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 \u09b8\u09c7 \u09b8\u09b0\u09ac\u099a\u09cd\u099a \u09b8\u0982\u0996\u09cd\u09af\u0995 \u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09b0\u09c7\u099b\u09c7 \u0964 \u09a6\u09df\u09be \u0995\u09b0\u09c7 \u0985\u09a8\u09cd\u09af \u0995\u09be\u09b0\u09cb \u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1 \u09ac\u09cd\u09af\u09be\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8  \u0964 ");

                                builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finish();
                                    }
                                });
                                AlertDialog alertDialog2 = builder.create();
                                alertDialog2.show();
                            }
                            else {
                                // The builder has no negative button and keeps the default
                                // cancelable setting, so dismissing the dialog leaves every record
                                // untouched.
                                builder.setMessage("Are you sure want to refer your friend");
                                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Each setValue below is issued independently and the
                                        // completion listeners are empty, so the activity finishes
                                        // without waiting for the writes and nothing reports their
                                        // outcome.
                                        Firebase bal = new Firebase(Config.FIREBASE_URL);
                                        // Values are written back as strings, matching how
                                        // getBalance and getReferCount are read and parsed above.
                                        bal.child("Login").child(referEdit.getText().toString()).child("balance").setValue(String.valueOf(balance), new Firebase.CompletionListener() {
                                            @Override
                                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                            }
                                        });
                                        bal.child("Login").child(referEdit.getText().toString()).child("referCount").setValue(String.valueOf(refercount), new Firebase.CompletionListener() {
                                            @Override
                                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                            }
                                        });
                                        // push().getKey() generates a new unique key on the
                                        // client, so each referral adds a separate child under
                                        // History/<referrer id> instead of overwriting an earlier
                                        // one.
                                        Firebase ref = new Firebase(Config.FIREBASE_URL + "History/" + referEdit.getText().toString());
                                        String aa = ref.push().getKey();
                                        referhistory history = new referhistory();
                                        // The stored entry is this device's ID, recording who used
                                        // the referrer's code.
                                        history.setHistory(android_id);
                                        ref.child(aa).setValue(history, new Firebase.CompletionListener() {
                                            @Override
                                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                            }
                                        });
                                        // Setting reffer to "1" in the database is the persistent
                                        // counterpart of data.REFFER = "1" below.
                                        bal.child("Login").child(android_id).child("reffer").setValue("1", new Firebase.CompletionListener() {
                                            @Override
                                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                            }
                                        });
                                        // This user's own bonus comes from data.l3. Example: a
                                        // Balance of 20.0 with data.l3 "5" gives 25.0, stored as
                                        // "25.0".
                                        Balance = Balance + Double.parseDouble(data.l3);
                                        bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Balance), new Firebase.CompletionListener() {
                                            @Override

                                            public void onComplete(FirebaseError firebaseError, Firebase firebase) {

                                            }
                                        });
                                        Dashboard.Balance = Balance;
                                        data.REFFER = "1";
                                        Toast.makeText(Refferal.this, "Succeessfully Refarel Completed !", Toast.LENGTH_LONG).show();
                                        finish();

                                    }
                                });
                                builder.create();
                                builder.show();
                            }
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                        // Called when the read is refused or fails; the error text is shown and
                        // nothing is written.
                        Toast.makeText(Refferal.this, firebaseError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }


}
