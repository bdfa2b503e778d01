/*
 * An activity that shows reward click statistics for one day, read from Firebase at
 * Histo/<ANDROID_ID>/<yyyy-MM-dd>. onCreate loads today's record at once, and the submit button
 * loads the date picked in the DatePicker. Both paths fill statesText the same way: four click
 * counts from the History object, their total, and an earning figure that weights each count by
 * its point value. The rewardClicks fields are shared by both callbacks and hold whichever record
 * loaded last.
 */
package com.zallario.you;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class states extends AppCompatActivity {
    DatePicker simpleDatePicker;
    Button submitButton;
    String android_id;
    TextView statesText;
    /**
     * Each successful load overwrites these counts, and they are read only to build the text right
     * after.
     */
    int rewardClicks5,rewardClicks1,rewardClicks4,rewardClicks3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states);
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        statesText = (TextView) findViewById(R.id.textView26);
        simpleDatePicker = (DatePicker)findViewById(R.id.datePicker2);
        submitButton = (Button)findViewById(R.id.button7);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = simpleDatePicker.getYear(); // Year which user has selected
                // DatePicker months are zero-based like Calendar's, so the value passes to
                // calendar.set without adjustment.
                int month = simpleDatePicker.getMonth(); // Month which is selected by user
                int day  = simpleDatePicker.getDayOfMonth(); // Day which is selected by user
                Calendar calendar = Calendar.getInstance();
                // set(year, month, day) keeps the current time of day, but only the date part is
                // formatted, so the time does not affect the key.
                calendar.set(year, month, day);
                // The zero-padded year-month-day pattern must match the date keys stored under
                // Histo for the lookup to find a record.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = dateFormat.format(calendar.getTime());
                Firebase getref = new Firebase(Config.FIREBASE_URL + "Histo/"+ android_id +"/"+strDate);
                // keepSynced(false) asks the client not to keep this location synced in the
                // background; the single read below still fetches it once.
                getref.keepSynced(false);
                getref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        History history = snapshot.getValue(History.class);
                        // A null value means there is no record for this device on that date.
                        if (snapshot.getValue(History.class) == null) {
                            statesText.setText("No record found !");
                        } else {
                            rewardClicks1 = history.getp1();
                            rewardClicks4 = history.getp4();
                            rewardClicks3 = history.getp3();
                            rewardClicks5 = history.getp5();
                            // Earning weights each count by its point value. Example: counts 10,
                            // 2, 1 and 0 for points 1, 3, 4 and 5 give Total Clicks 13 and Total
                            // Earning 10 + 6 + 4 + 0 = 20.
                            statesText.setText("Reward Points 1 ==> "+rewardClicks1+" Clicks "+
                                                "\nReward Points 3 ==> "+rewardClicks3+" Clicks "+
                                                "\nReward Points 4 ==> "+rewardClicks4+" Clicks "+
                                                "\nReward Points 5 ==> "+rewardClicks5+" Clicks "+
                            "\nTotal Clicks = "+(rewardClicks1+rewardClicks3+rewardClicks4+rewardClicks5)+
                                                " \nTotal Earning = "+((rewardClicks1*1)+(rewardClicks3*3)+(rewardClicks4*4)+(rewardClicks5*5))+" Reward Points \n \n");
                        }
                    }

                    @Override
                    public void onCancelled(FirebaseError firebaseError) {
                        // On a refused or failed read, the error message replaces the statistics
                        // text.
                        statesText.setText(firebaseError.getMessage());
                    }
                });

            }
        });
        // On opening, the screen shows today's record without waiting for the button, using the
        // same key format as the button path.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        Firebase bal = new Firebase(Config.FIREBASE_URL);
        bal.keepSynced(false);
        Firebase getref = new Firebase(Config.FIREBASE_URL + "Histo/"+ android_id +"/"+formattedDate);
        getref.keepSynced(false);
        getref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                History history = snapshot.getValue(History.class);
                        if (snapshot.getValue(History.class) == null) {
                            statesText.setText("No record found !");
                        } else {
                            rewardClicks1 = history.getp1();
                            rewardClicks4 = history.getp4();
                            rewardClicks3 = history.getp3();
                            rewardClicks5 = history.getp5();
                            // Produces the same text as the submit path, so both sources display
                            // identically.
                            statesText.setText("Reward Points 1 ==> "+rewardClicks1+" Clicks "+
                                                "\nReward Points 3 ==> "+rewardClicks3+" Clicks "+
                                                "\nReward Points 4 ==> "+rewardClicks4+" Clicks "+
                                                "\nReward Points 5 ==> "+rewardClicks5+" Clicks "+
                            "\nTotal Clicks = "+(rewardClicks1+rewardClicks3+rewardClicks4+rewardClicks5)+" "+
                                                "\nTotal Earning = "+((rewardClicks1*1)+(rewardClicks3*3)+(rewardClicks4*4)+(rewardClicks5*5))+" Reward Points \n \n");
                        }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // A failed initial load leaves the error message showing until the user picks a
                // date.
                statesText.setText(firebaseError.getMessage());
            }
        });

    }
}
