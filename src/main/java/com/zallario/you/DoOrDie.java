/*
 * Runs a one-shot points gamble: onCreate checks the shared balance string, then hides a random
 * number from 1 to 100 in one of two boxes, and gameFunc handles the tap on either box button and
 * settles a 50-point win or loss. The two methods share state only through instance fields set in
 * onCreate and read in gameFunc. Every outcome dialog applies its change in its OK handler in the
 * same order: adjust Dashboard.Balance, write it as a string to Login/<device id>/balance in
 * Firebase, copy it to data.BALANCE, then finish the activity.
 */
package com.zallario.you;

import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.firebase.client.Firebase;

import java.util.Random;

public class DoOrDie extends AppCompatActivity {

    /**
     * Both are disabled on the first tap, so a round allows one pick.
     */
    Button button1, button2;
    int minimum;
    int maximum;
    /**
     * Hidden value, 1 to 100 once the balance check passes; it stays 0 if the check fails.
     */
    int randomNumber;
    int boxChoice;
    /**
     * Only the box picked by boxChoice is set to randomNumber; the other keeps its default 0,
     * which can never equal a value from 1 to 100, so tapping that box always loses.
     */
    int firstBox;
    int secondBox;
    TextView resultText;
    /**
     * Second draw, made only after the correct box is tapped, that decides win or loss.
     */
    int bonusRoll;

    String android_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_or_die);

        resultText = (TextView) findViewById(R.id.textView24);
        button1 = (Button) findViewById(R.id.button8);
        button2 = (Button) findViewById(R.id.button9);

        // Read once here; every balance write below uses it as the child key under Login.
        android_id =  Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        minimum = 1;
        maximum = 100;


        // Gate on the string balance: below 50, only the notice dialog shows and no number is
        // hidden. parseDouble throws if BALANCE is null or not numeric.
        if (Double.parseDouble(data.BALANCE) < 50.00) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            //  Set the alert dialog title
            builder.setTitle("Notice");

            // Not cancelable, so the only way out is OK, which closes the activity.
            builder.setCancelable(false);

            //  Display a message on alert dialog
            builder.setMessage("আপনার ন্যূনতম ৫০ পয়েন্ট থাকতে হবে এই গেম খেলতে হলে ।  ");

            builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    finish();

                }
            });

            AlertDialog dialog = builder.create();
            // Display the alert dialog on interface
            dialog.show();


        } else {

            Random rand = new Random();
            // nextInt((100 - 1) + 1) + 1 is nextInt(100) + 1, giving 1 to 100 inclusive; a draw of
            // 0 yields 1 and a draw of 99 yields 100.
            randomNumber = rand.nextInt((maximum - minimum) + 1) + minimum;
            resultText.setText("নিচের ২টি বাক্সএর মধ্যে যেকোন ১টিতে " + randomNumber + " আছে ।" +
                    " এখন আপনাকে যেকোন ১টি বাক্সের উপর ক্লিক করে বাক্সটি খুলতে হবে ।" +
                    " যদি আপনি ভাগ্যক্রমে সঠিক বাক্সে ক্লিক করেন তাহলে আপনি জিতে যাবেন । ");

            // 1 or 2 with equal chance, choosing which box receives randomNumber; the else-if
            // below covers the only other value.
            boxChoice = rand.nextInt(2) + 1;
            if (boxChoice ==1){

                firstBox = randomNumber;

            }else if (boxChoice ==2){

                secondBox = randomNumber;

            }

        }


    }

    /**
     * Dispatches on the tapped view's id. The two branches mirror each other, one testing firstBox
     * and the other secondBox, and a pick wins only if its box holds randomNumber and bonusRoll is
     * above 50.
     */
    public void gameFunc(View view) {

        if (view.getId()== R.id.button8){

            // Disabling both before any dialog shows stops a second tap from settling the round
            // twice.
            button2.setEnabled(false);
            button1.setEnabled(false);

            // True only when boxChoice was 1.
            if (firstBox == randomNumber){


                Random rand = new Random();
                bonusRoll = rand.nextInt(100) + 1;

                // Above 50 covers 51 to 100, half the possible values. Since the box is also a
                // 1-in-2 guess, a round wins with chance 1/2 × 1/2 = 1/4 and loses otherwise.
                if (bonusRoll > 50){

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    //  Set the alert dialog title
                    builder.setTitle("Notice");

                    // Non-cancelable, so back or an outside tap cannot close the dialog; the
                    // balance changes only when OK runs.
                    builder.setCancelable(false);

                    builder.setMessage("অভিনন্দন !! আপনি ৫০ পয়েন্ট জিতেছেন ।   ");

                    builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Order matters: the in-memory balance changes first, that value is
                            // written to Firebase, and then it is mirrored into data.BALANCE so
                            // later balance checks see it; for example, 120 becomes 170.
                            Dashboard.Balance = Dashboard.Balance + 50;

                            Firebase bal = new Firebase(Config.FIREBASE_URL);
                            // keepSynced(false) leaves this location out of the client's
                            // kept-in-sync set.
                            bal.keepSynced(false);
                            // setValue is asynchronous and has no completion listener attached, so
                            // the finish() below does not wait for the write. The balance is
                            // stored as a string.
                            bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                            data.BALANCE = String.valueOf(Dashboard.Balance);

                            // Ends the round; another round needs a fresh start of this activity,
                            // which draws new values in onCreate.
                            finish();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    // Display the alert dialog on interface
                    dialog.show();


                }else{

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    //  Set the alert dialog title
                    builder.setTitle("Notice");

                    builder.setCancelable(false);

                    builder.setMessage("আপনি ভুল বাক্স খুলেছেন । আপনার একাউন্ট থেকে ৫০ পয়েন্ট কেটে নেওয়া হল । ");

                    builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Loss path: 50 is subtracted, so 120 becomes 70, and the result is
                            // saved in the same order as a win.
                            Dashboard.Balance = Dashboard.Balance - 50;

                            Firebase bal = new Firebase(Config.FIREBASE_URL);
                            bal.keepSynced(false);
                            bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                            data.BALANCE = String.valueOf(Dashboard.Balance);

                            finish();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    // Display the alert dialog on interface
                    dialog.show();

                }


            }else{

                // Reached when the number was placed in the second box, leaving firstBox at 0; no
                // bonus roll is drawn.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                //  Set the alert dialog title
                builder.setTitle("Notice");

                builder.setCancelable(false);

                builder.setMessage("আপনি ভুল বাক্স খুলেছেন । আপনার একাউন্ট থেকে ৫০ পয়েন্ট কেটে নেওয়া হল । ");

                builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Dashboard.Balance = Dashboard.Balance - 50;

                        Firebase bal = new Firebase(Config.FIREBASE_URL);
                        bal.keepSynced(false);
                        bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                        data.BALANCE = String.valueOf(Dashboard.Balance);

                        finish();

                    }
                });

                AlertDialog dialog = builder.create();
                // Display the alert dialog on interface
                dialog.show();


            }


        }

        // A separate if rather than else-if; the two ids differ, so at most one branch runs per
        // tap.
        if (view.getId()== R.id.button9){

            button1.setEnabled(false);
            button2.setEnabled(false);

            // Same test for the second box; it is true only when boxChoice was 2.
            if (secondBox == randomNumber){

                Random rand = new Random();
                bonusRoll = rand.nextInt(100) + 1;

                if (bonusRoll > 50){

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    //  Set the alert dialog title
                    builder.setTitle("Notice");

                    builder.setCancelable(false);

                    builder.setMessage("অভিনন্দন !! আপনি ৫০ পয়েন্ট জিতেছেন ।   ");

                    builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Dashboard.Balance = Dashboard.Balance + 50;

                            Firebase bal = new Firebase(Config.FIREBASE_URL);
                            bal.keepSynced(false);
                            bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                            data.BALANCE = String.valueOf(Dashboard.Balance);

                            finish();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    // Display the alert dialog on interface
                    dialog.show();


                }else{

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    //  Set the alert dialog title
                    builder.setTitle("Notice");

                    builder.setCancelable(false);

                    builder.setMessage("আপনি ভুল বাক্স খুলেছেন । আপনার একাউন্ট থেকে ৫০ পয়েন্ট কেটে নেওয়া হল । ");

                    builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Dashboard.Balance = Dashboard.Balance - 50;

                            Firebase bal = new Firebase(Config.FIREBASE_URL);
                            bal.keepSynced(false);
                            bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                            data.BALANCE = String.valueOf(Dashboard.Balance);

                            finish();

                        }
                    });

                    AlertDialog dialog = builder.create();
                    // Display the alert dialog on interface
                    dialog.show();

                }



            }else{

            // Second-box miss: the number sits in the first box, so the 50-point loss is applied
            // as in the branches above.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            //  Set the alert dialog title
            builder.setTitle("Notice");

            builder.setCancelable(false);

            builder.setMessage("আপনি ভুল বাক্স খুলেছেন । আপনার একাউন্ট থেকে ৫০ পয়েন্ট কেটে নেওয়া হল । ");

            builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Dashboard.Balance = Dashboard.Balance - 50;

                    Firebase bal = new Firebase(Config.FIREBASE_URL);
                    bal.keepSynced(false);
                    bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Dashboard.Balance));

                    data.BALANCE = String.valueOf(Dashboard.Balance);

                    finish();

                }
            });

            AlertDialog dialog = builder.create();
            // Display the alert dialog on interface
            dialog.show();


        }


        }
    }
}
