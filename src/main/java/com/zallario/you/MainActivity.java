/*
 * Startup and sign-up screen for an Android app that keys each user's record in a Firebase
 * database by the device's ANDROID_ID. Once storage write permission is available, either at once
 * in onCreate or after the prompt through onRequestPermissionsResult and runAfterGrantPermission,
 * it does three things. It records the device id in a file on shared storage, attaches listeners
 * that copy remote configuration nodes into the static fields of data, data2 and data3, and reads
 * Login/<device id> once. A found record fills data and opens Dashboard, unless the file named a
 * different id. A missing record leaves the form up for Clickon, which validates it, writes a new
 * Person and a Date entry, and then opens Dashboard. The appRun flag that checkTokenExsist sets is
 * the shared state that sends either lookup outcome into cloneAppAttempt, which can zero the
 * balance of the previously recorded id's record and take over the file.
 */
package com.zallario.you;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
    /**
     * Form inputs bound in onCreate; Clickon reads their text for validation and to build the new
     * Person.
     */
    private EditText Editemail;
    private EditText Editpassword;
    private EditText Editfullname;
    private EditText Editadress;
    private EditText Editphone;
    private EditText Editpassword2;
    /**
     * Seconds-left value for link1, read as a string from Time/<device id>/link1 and turned into a
     * number with Long.parseLong in runAfterGrantPermission, so a non-numeric stored value throws
     * NumberFormatException inside that callback.
     */
    private String link1remaing;
    private String link1lasttime;
    String balanceMain;

    public String balance2;
    /**
     * Device uptime in seconds stored with the link1 entry; runAfterGrantPermission compares it
     * with the current uptime to decide which clock to measure elapsed time with.
     */
    private String timestamp;


    /**
     * Current SystemClock.elapsedRealtime in whole seconds, captured when the link1 snapshot
     * arrives.
     */
    private Long cureenttime;
    /**
     * Seconds left on the link1 timer after the elapsed time is subtracted, clamped at 0 and
     * published as data.e1.
     */
    private long exacttime = 0;
    /**
     * Copied into data.e2 through data.e7 when an existing account loads; this class does not
     * assign them anywhere past these initializers, so each copy carries 0.
     */
    private long exacttime2 = 0;
    private long exacttime3 = 0;
    private long exacttime4 = 0;
    private long exacttime5 = 0;
    private long exacttime6 = 0;
    private long exacttime7 = 0;

    /**
     * Non-cancelable loading dialog created by onCreate or runAfterGrantPermission before the
     * Login lookup starts; checkConnectivity and the Login callbacks cancel it, so one of those
     * two methods must have run before either does.
     */
    ProgressDialog progressDialog;
    /**
     * Settings.Secure.ANDROID_ID string; it is the key of this device's Login, Date and Time
     * records and the text written into the marker file.
     */
    private String android_id;
    /**
     * Filled from the loaded Person before being copied into data.FULLname and data.BALANCE.
     */
    String fullnamex;
    String bal;
    /**
     * Used only by onCreate to run checkConnectivity once, 5 seconds after startup.
     */
    Handler handler;
    Runnable runnable;
    int Currentversion = 1;
    /**
     * Starts at 1; checkTokenExsist sets it to 0 when the marker file already holds a different
     * device id. The Login callbacks read it to choose between opening Dashboard and calling
     * cloneAppAttempt, so the file check must finish before that lookup is started.
     */
    int appRun = 1;
    Button b1;


    /**
     * Binds the form views and hands the Firebase client its Android context, then runs the
     * startup only when isStoragePermissionGranted returns true. When it returns false, none of
     * the block below runs here; the same work is left to runAfterGrantPermission once the
     * permission is granted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Read before anything else because both the marker file check and the Login path below
        // are keyed by this id.
        android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Editemail = (EditText) findViewById(R.id.email);
        Editpassword = (EditText) findViewById(R.id.password);
        Editfullname = (EditText) findViewById(R.id.fullname);
        Editadress = (EditText) findViewById(R.id.adress);
        Editphone = (EditText) findViewById(R.id.phone);
        Editpassword2 = (EditText) findViewById(R.id.password2);
        // Must run before any Firebase reference below is created, since the client needs an
        // Android context.
        Firebase.setAndroidContext(this);

        if (isStoragePermissionGranted()) {
            // The file check is synchronous, so appRun already holds its final value by the time
            // the asynchronous Login callback further down reads it.
            checkTokenExsist(android_id);

            progressDialog = new ProgressDialog(MainActivity.this, 0);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            // After 5000 ms the runnable calls checkConnectivity; its boolean result is dropped,
            // and the only visible effect is the offline dialog when no network is found.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    checkConnectivity();
                }
            };

            handler.postDelayed(runnable, 5000);
            // addValueEventListener fires once with the current value and again on every later
            // change, so the static fields of data track the Links node for as long as the
            // listener stays attached.
            Firebase getLink = new Firebase(Config.FIREBASE_URL + "Links");
            getLink.keepSynced(false);
            getLink.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    Links cretelink = snapshot.getValue(Links.class);
                    // An absent node makes getValue return null, and this check keeps the getters
                    // below from running on a null object; when it is null, the fields keep
                    // whatever they held before.
                    if (snapshot.getValue(Links.class) != null) {
                        String l1 = cretelink.getL1();
                        String l2 = cretelink.getL2();
                        String l3 = cretelink.getL3();
                        String l4 = cretelink.getL4();
                        String l5 = cretelink.getL5();
                        String l6 = cretelink.getL6();
                        String l7 = cretelink.getL7();
                        String l8 = cretelink.getL8();
                        String l9 = cretelink.getL9();
                        String l10 = cretelink.getL10();
                        String l11 = cretelink.getL11();
                        String l12 = cretelink.getL12();
                        String bal = cretelink.getBal();
                        String version = cretelink.getVersion();
                        String message = cretelink.getMessage();
                        data.l1 = l1;
                        data.l2 = l2;
                        data.l3 = l3;
                        data.l4 = l4;
                        data.l5 = l5;
                        data.l6 = l6;
                        data.l7 = l7;
                        data.l8 = l8;
                        data.l9 = l9;
                        data.l10 = l10;
                        data.l11 = l11;
                        data.l12 = l12;
                        data.Earnbal = bal;
                        data.version = version;
                        data.message = message;
                    }
                }

                // A cancelled or denied read is ignored, leaving the static fields with their
                // previous values.
                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });



            // Same shape as the Links listener above, but the Links2 node fills data2 instead of
            // data.
            Firebase getLink2 = new Firebase(Config.FIREBASE_URL + "Links2");
            getLink2.keepSynced(false);
            getLink2.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    Links cretelink = snapshot.getValue(Links.class);
                    if (snapshot.getValue(Links.class) != null) {
                        String l1 = cretelink.getL1();
                        String l2 = cretelink.getL2();
                        String l3 = cretelink.getL3();
                        String l4 = cretelink.getL4();
                        String l5 = cretelink.getL5();
                        String l6 = cretelink.getL6();
                        String l7 = cretelink.getL7();
                        String l8 = cretelink.getL8();
                        String l9 = cretelink.getL9();
                        String l10 = cretelink.getL10();
                        String l11 = cretelink.getL11();
                        String l12 = cretelink.getL12();
                        String bal = cretelink.getBal();
                        String version = cretelink.getVersion();
                        String message = cretelink.getMessage();
                        data2.l1 = l1;
                        data2.l2 = l2;
                        data2.l3 = l3;
                        data2.l4 = l4;
                        data2.l5 = l5;
                        data2.l6 = l6;
                        data2.l7 = l7;
                        data2.l8 = l8;
                        data2.l9 = l9;
                        data2.l10 = l10;
                        data2.l11 = l11;
                        data2.l12 = l12;
                        data2.Earnbal = bal;
                        data2.version = version;
                        data2.message = message;
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
            // Attaches the Links3 and app1setting listeners, which fill data3.
            link3dataSyncher();
            // The Games node fills the game name, URL and related fields of data, plus data.mode.
            Firebase getGame = new Firebase(Config.FIREBASE_URL + "Games");
            getGame.keepSynced(false);
            getGame.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {

                    Games gameData = snapshot.getValue(Games.class);
                    if (snapshot.getValue(Games.class) != null) {
                        String g1name = gameData.getG1name();
                        String g1url = gameData.getG1url();
                        String g1or = gameData.getG1or();
                        String g2name = gameData.getG2name();
                        String g2url = gameData.getG2url();
                        String g2or = gameData.getG2or();
                        String mode = gameData.getMode();
                        data.g1name = g1name;
                        data.g1url = g1url;
                        data.g1or = g1or;
                        data.g2name = g2name;
                        data.g2url = g2url;
                        data.g2or = g2or;
                        data.mode = mode;
                    }
                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
            // The maintaince node is read into the maintainse class and its getmmm string is
            // stored as data.Maintainse.
            Firebase getMaintenance = new Firebase(Config.FIREBASE_URL + "maintaince");
            getMaintenance.keepSynced(false);
            getMaintenance.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.getValue(maintainse.class) != null) {


                        maintainse maintenance = snapshot.getValue(maintainse.class);
                        String mode = maintenance.getmmm();
                        data.Maintainse = mode;


                    }


                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
            // Unlike the configuration listeners, this one fires once, and its outcome decides
            // where the user goes next.
            Firebase getref = new Firebase(Config.FIREBASE_URL + "Login/" + android_id);
            getref.keepSynced(false);

            getref.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    Person person = snapshot.getValue(Person.class);
                    // No record under this device id means the device has not registered yet: the
                    // loading dialog is dismissed and the sign-up form stays visible for Clickon.
                    if (snapshot.getValue(Person.class) == null) {
                        progressDialog.cancel();
                        // When appRun is 0, cloneAppAttempt's dialog is shown first and the help
                        // dialog built below is still shown afterwards, so both are on screen
                        // together.
                        if (appRun == 0)
                            cloneAppAttempt();
                        // Non-cancelable help dialog whose title and message are escaped Unicode
                        // text; the OK listener is empty, so pressing it only dismisses the
                        // dialog.
                        AlertDialog.Builder builderx = new AlertDialog.Builder(MainActivity.this);
                        builderx.setTitle("\u0986\u0997\u09c7 \u099c\u09be\u09a8\u09c1\u09a8 \u09a4\u09be\u09b0\u09aa\u09b0 \u0995\u09be\u099c \u0995\u09b0\u09c1\u09a8");
                        builderx.setMessage("\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09ac ?\n\u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09be\u09b0 \u09aa\u09b0  \u09aa\u09cd\u09b0\u09a5\u09ae\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09aa\u09be\u09b0\u09b8\u09cb\u09a8\u09be\u09b2 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964\n-\t\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae \n-\t\u09a0\u09bf\u0995\u09be\u09a8\u09be \n-\t\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \n-\t\u09aa\u09be\u09b8 \u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8 \n\u09ac\u09cd\u09af\u09be\u09b8 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b0\u09c7\u09a1\u09bf \u0964 \u098f\u0995\u09c7\u09b0 \u0985\u09a7\u09bf\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0996\u09cb\u09b2\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be \u0964 \u098f\u09ac\u0982 \u09b2\u0997 \u0987\u09a8 \u09ac\u09be \u09b2\u0997 \u0986\u0989\u099f \u0985\u09aa\u09b6\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u09a8\u09be \u0964 \u0989\u09aa\u09b0\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u0997\u09c1\u09b2\u09cb \u09ae\u09a8\u09c7 \u09b0\u09be\u0996\u09c1\u09a8 \u0964 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09a6\u09bf\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0987 \u09aa\u09be\u09b8 \u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09be\u0997\u09ac\u09c7 \u0964 \n\n\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7 ? \n\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09a2\u09c1\u0995\u09c7 \u098f\u0995\u099f\u09c1 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09b2\u09c7\u0987 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09e8 \u099f\u09be \u09ac\u09be\u099f\u09a8 \u09b2\u09cb\u09a1 \u09b9\u0987\u099b\u09c7  \u2026.\n+1 \n+5 \n\u098f\u0987 \u09ac\u09be\u099f\u09a8 \u0997\u09c1\u09b2\u09cb\u09a4\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09b2\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u0995\u09df\u09c7\u09a8 \u099c\u09ae\u09be \u09b9\u09a4\u09c7 \u09a5\u09be\u0995\u09ac\u09c7 \u0964 \u09a4\u09be\u09b0\u09aa\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09ae\u09a4 \u0995\u09df\u09c7\u09a8 \u0995\u09cd\u09af\u09be\u09b6 \u0986\u0989\u099f \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09b0\u09bf\u099a\u09be\u09b0\u099c\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0964 ");
                        builderx.setPositiveButton("\u0993\u0995\u09c7", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builderx.setCancelable(false);
                        builderx.create();
                        builderx.show();
                    } else {
                        String emailx = person.getEmail();
                        String passwordx = person.getPassword();
                        fullnamex = person.getFullName();
                        String adressx = person.getAddress();
                        String phonex = person.getPhone();
                        String balance = person.getBalance();
                        bal=balance;
                        String status = person.getStatus();
                        String reffer = person.getReffer();
                        String date = person.getCurrentDate();
                        String nowbal = person.getNowBalance();
                        String report = person.getReport();
                        String refercount = person.getReferCount();

                        data.EMAIL = emailx;
                        data.BALANCE = bal;
                        data.ADDRESS = adressx;
                        data.FULLname = fullnamex;
                        data.PASSWORD = passwordx;
                        data.PHONE = phonex;
                        data.STATUS = status;
                        data.REFFER = reffer;
                        data.CurrentDate = date;
                        data.NowBal = nowbal;
                        data.Report = report;
                        data.REFERCOUNT = refercount;


                        data.e2 = exacttime2;
                        data.e3 = exacttime3;
                        data.e4 = exacttime4;
                        data.e5 = exacttime5;
                        data.e6 = exacttime6;
                        data.e7 = exacttime7;
                        // With appRun at 1, Dashboard opens with the name and balance as extras,
                        // and finish() removes this screen so Back does not return to it;
                        // otherwise the screen stays and cloneAppAttempt asks the user what to do.
                        if (appRun == 1) {

                            Intent i = new Intent(MainActivity.this, Dashboard.class);
                            i.putExtra("fullname", data.FULLname);
                            i.putExtra("balance", data.BALANCE);

                            startActivity(i);
                            progressDialog.cancel();
                            finish();
                        } else {
                            progressDialog.cancel();
                            cloneAppAttempt();
                        }
                    }

                }

                // A failed read is ignored; nothing in this callback dismisses the loading dialog.
                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });
        }
    }
    /**
     * Attaches two persistent listeners: Links3 fills the bonus text and coin limit of data3, and
     * app1setting fills its switch-app, version, store link, reward and limit fields. onCreate,
     * Clickon and runAfterGrantPermission each call it, so each call adds another pair of
     * listeners that write the same values.
     */
    private void link3dataSyncher() {
        Firebase getLink3 = new Firebase(Config.FIREBASE_URL + "Links3");
        getLink3.keepSynced(false);
        getLink3.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Links3 cretelink = snapshot.getValue(Links3.class);
                if (snapshot.getValue(Links3.class) != null) {
                    String bonusClickRemainderText = cretelink.getBonusClickRemainderText();
                    // The Links3 model exposes the coin limit as an int, so the stored value must
                    // map to an int when the snapshot is converted.
                    int coinEarnLimit = cretelink.getCoinEarnLimit();

                    data3.bonusClickRemainderText = bonusClickRemainderText;
                    data3.coinEarnLimit = coinEarnLimit;

                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        Firebase getLink4 = new Firebase(Config.FIREBASE_URL + "app1setting");
        getLink4.keepSynced(false);
        getLink4.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                App1data cretelink = snapshot.getValue(App1data.class);
                if (snapshot.getValue(App1data.class) != null) {
                    String app2reward = cretelink.getApp2reward();
                    String app2rewardAppId = cretelink.getApp2rewardAppId();
                    String switchAppBtnText = cretelink.getSwitchAppBtnText();
                    String switchAppPackageId = cretelink.getSwitchAppPackageId();
                    String version = cretelink.getVersion();
                    String playStoreLink = cretelink.getPlayStoreLink();
                    // The value returned by getMaintantanceMode is what fills
                    // data3.dailyEarnLimit.
                    int dailyEarnLimit = cretelink.getMaintantanceMode();



                    data3.switchAppBtnText = switchAppBtnText;
                    data3.switchAppPackageId = switchAppPackageId;
                    data3.version = version;
                    data3.playStoreLink = playStoreLink;
                    data3.dailyEarnLimit = dailyEarnLimit;
                    data3.app2reward = app2reward;
                    data3.app2rewardAppId = app2rewardAppId;




                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }

    /**
     * Returns true when the API level is below 23 or write permission is already held. Otherwise
     * it starts the system prompt with request code 1 and returns false. onCreate treats false as
     * the signal to skip its startup and leave it to onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        boolean permit = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
            } else {

                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                permit = false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");

        }
        return permit;

    }

    /**
     * Checks only the first grant result and never looks at requestCode. On a grant it runs
     * runAfterGrantPermission. On a denial, or on an empty result array from a dismissed prompt,
     * nothing more runs: no listeners, no loading dialog and no Login lookup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0]);

            runAfterGrantPermission();
        }
    }

    /**
     * Click handler for the sign-up form. It attaches the same Links, Links2, Links3/app1setting
     * and Games listeners that startup attaches, then validates the inputs and, if they pass,
     * writes a new Login record and a Date entry.
     */
    public void Clickon(View v) {
        Firebase getLink = new Firebase(Config.FIREBASE_URL + "Links");
        getLink.keepSynced(false);
        getLink.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Links cretelink = snapshot.getValue(Links.class);
                if (snapshot.getValue(Links.class) != null) {
                    String l1 = cretelink.getL1();
                    String l2 = cretelink.getL2();
                    String l3 = cretelink.getL3();
                    String l4 = cretelink.getL4();
                    String l5 = cretelink.getL5();
                    String l6 = cretelink.getL6();
                    String l7 = cretelink.getL7();
                    String l8 = cretelink.getL8();
                    String l9 = cretelink.getL9();
                    String l10 = cretelink.getL10();
                    String l11 = cretelink.getL11();
                    String l12 = cretelink.getL12();
                    String bal = cretelink.getBal();
                    String version = cretelink.getVersion();
                    String message = cretelink.getMessage();
                    data.l1 = l1;
                    data.l2 = l2;
                    data.l3 = l3;
                    data.l4 = l4;
                    data.l5 = l5;
                    data.l6 = l6;
                    data.l7 = l7;
                    data.l8 = l8;
                    data.l9 = l9;
                    data.l10 = l10;
                    data.l11 = l11;
                    data.l12 = l12;
                    data.Earnbal = bal;
                    data.version = version;
                    data.message = message;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });



        Firebase getLink2 = new Firebase(Config.FIREBASE_URL + "Links2");
        getLink2.keepSynced(false);
        getLink2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Links cretelink = snapshot.getValue(Links.class);
                if (snapshot.getValue(Links.class) != null) {
                    String l1 = cretelink.getL1();
                    String l2 = cretelink.getL2();
                    String l3 = cretelink.getL3();
                    String l4 = cretelink.getL4();
                    String l5 = cretelink.getL5();
                    String l6 = cretelink.getL6();
                    String l7 = cretelink.getL7();
                    String l8 = cretelink.getL8();
                    String l9 = cretelink.getL9();
                    String l10 = cretelink.getL10();
                    String l11 = cretelink.getL11();
                    String l12 = cretelink.getL12();
                    String bal = cretelink.getBal();
                    String version = cretelink.getVersion();
                    String message = cretelink.getMessage();
                    data2.l1 = l1;
                    data2.l2 = l2;
                    data2.l3 = l3;
                    data2.l4 = l4;
                    data2.l5 = l5;
                    data2.l6 = l6;
                    data2.l7 = l7;
                    data2.l8 = l8;
                    data2.l9 = l9;
                    data2.l10 = l10;
                    data2.l11 = l11;
                    data2.l12 = l12;
                    data2.Earnbal = bal;
                    data2.version = version;
                    data2.message = message;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        link3dataSyncher();

        Firebase getGame = new Firebase(Config.FIREBASE_URL + "Games");
        getGame.keepSynced(false);
        getGame.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Games gameData = snapshot.getValue(Games.class);
                if (snapshot.getValue(Games.class) != null) {
                    String g1name = gameData.getG1name();
                    String g1url = gameData.getG1url();
                    String g1or = gameData.getG1or();
                    String g2name = gameData.getG2name();
                    String g2url = gameData.getG2url();
                    String g2or = gameData.getG2or();
                    String mode = gameData.getMode();
                    data.g1name = g1name;
                    data.g1url = g1url;
                    data.g1or = g1or;
                    data.g2name = g2name;
                    data.g2url = g2url;
                    data.g2or = g2or;
                    data.mode = mode;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // Date.getDate returns the day of the month (1 to 31), not a timestamp, so CurrentDate
        // stores only that day number; for example, 7 on the seventh of any month.
        Date date5 = new Date();
        long currentdate = date5.getDate();

        // matches("") is true only for an empty string, so a field holding just spaces passes this
        // check and is then stored as an empty string after trim(). The address field is not part
        // of the check.
        if (Editemail.getText().toString().matches("") || Editfullname.getText().toString().matches("") ||
                Editpassword.getText().toString().matches("") || Editpassword2.getText().toString().matches("") || Editphone.getText().toString().matches("")) {
            Toast.makeText(MainActivity.this, "Please input Something !!", Toast.LENGTH_LONG).show();
        } else if (!Editpassword.getText().toString().equals(Editpassword2.getText().toString())) {
            Toast.makeText(MainActivity.this, "1st Password and 2nd Password not Matched !", Toast.LENGTH_LONG).show();
        } else {


            // Root reference; child("Login").child(android_id) below points at the same path the
            // startup lookup read.
            final Firebase ref = new Firebase(Config.FIREBASE_URL);
            ref.keepSynced(false);

            String email = Editemail.getText().toString().trim();
            String password = Editpassword.getText().toString().trim();
            String fullname = Editfullname.getText().toString().trim();
            // The stored address is this fixed string rather than text from the form.
            String adress = "adress hidden";
            String phone = Editphone.getText().toString().trim();

            // A new account starts with balance "0.0", status "1" and every counter at "0". The
            // same values are copied into the static data fields so Dashboard can show them
            // without another fetch.
            Person persona = new Person();
            persona.setEmail(email);
            persona.setPassword(password);
            persona.setFullName(fullname);
            persona.setAddress(adress);
            persona.setPhone(phone);
            persona.setBalance("0.0");
            persona.setStatus("1");
            persona.setReffer("0");
            persona.setCurrentDate(String.valueOf(currentdate));
            persona.setNowBalance("0");
            persona.setReport("0");
            persona.setReferCount("0");


            data.EMAIL = email;
            data.PASSWORD = password;
            data.FULLname = fullname;
            data.ADDRESS = adress;
            data.PHONE = phone;
            data.BALANCE = "0.0";
            data.STATUS = "1";
            data.REFFER = "0";
            data.CurrentDate = String.valueOf(currentdate);
            data.NowBal = "0";
            data.Report = "0";
            data.REFERCOUNT = "0";


            // setValue replaces whatever is at Login/<device id>. The completion callback runs
            // once the server accepts or rejects the write. Dashboard opens only on success; on
            // failure a toast appears and the form stays for another try.
            ref.child("Login").child(android_id).setValue(persona, new Firebase.CompletionListener() {
                @Override
                public void onComplete(FirebaseError firebaseError, Firebase firebase) {
                    if (firebaseError != null) {

                        Toast.makeText(MainActivity.this, "Data Could not be saved", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(MainActivity.this, "You have been Successfully Registered ", Toast.LENGTH_SHORT).show();

                        Intent i = new Intent(MainActivity.this, Dashboard.class);
                        i.putExtra("fullname", data.FULLname);
                        i.putExtra("balance", data.BALANCE);

                        startActivity(i);
                        finish();
                    }
                }
            });
            // This write starts right after the Login write is issued, without waiting for its
            // result. push().getKey() makes a new unique, time-ordered child key on the device, so
            // each successful registration adds an entry under Date/<device id> rather than
            // replacing one.
            Firebase aref = new Firebase(Config.FIREBASE_URL + "Date/" + android_id);
            aref.keepSynced(false);
            String aa = aref.push().getKey();
            Date date = new Date();
            // getMonth counts from 0 and getYear counts from 1900, hence the +1 and +1900. The
            // parts are joined as day-month-year with no zero padding, so a single-digit day or
            // month stays one digit.
            String datex1 = String.valueOf(date.getDate());
            String datex2 = String.valueOf(date.getMonth() + 1);
            String datex3 = String.valueOf(date.getYear() + 1900);
            String REGDATE = datex1 + "-" + datex2 + "-" + datex3;
            referhistory history = new referhistory();
            history.setHistory(REGDATE);

            // The completion listener is empty, so the outcome of the date write is not checked.
            aref.child(aa).setValue(history, new Firebase.CompletionListener() {
                @Override
                public void onComplete(FirebaseError firebaseError, Firebase firebase) {


                }
            });
        }


    }

    /**
     * Treats the device as offline when there is no active network or it is not connected or not
     * available. In that case it dismisses the loading dialog and shows a non-cancelable alert,
     * returning false; otherwise it returns true and changes nothing.
     */
    private boolean checkConnectivity() {
        boolean enabled = true;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if ((networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable())) {
            enabled = false;
            progressDialog.cancel();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this);

            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setMessage("No Internet Connection. Please Connect with Internet and try Again.");
            builder.setCancelable(false);
            builder.setPositiveButton("Try Again ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Finishing and then starting the same intent creates a fresh instance of this
                    // activity, which repeats the whole startup, the permission check included.
                    Intent mIntent = getIntent();
                    finish();
                    startActivity(mIntent);

                }
            });

            builder.setTitle("No Internet Connection");
            android.app.AlertDialog alert = builder.create();
            alert.show();
        }
        return enabled;

    }

    // Keeps the device id in a file on shared storage; a different id found there marks a second install
    private void checkTokenExsist(String deviceId) {
        String storedId;
        // Public external storage, outside the app's private directory, so files here stay after
        // an uninstall and a later install or a second copy of the app on the same device sees
        // them.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/systemobin/");
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, "configfile003ee.dll");

        if (file.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                // Only the first line is compared. An empty file gives null, which leaves appRun
                // at 1, and a matching id also leaves it at 1.
                storedId = br.readLine();
                if (storedId != null && !storedId.equals(deviceId)) {
                    appRun = 0;
                }

                br.close();
            } catch (IOException e) {
            }

        } else {
            // First run on this device: the file is created and gets the bare device id with no
            // trailing newline, which readLine above returns whole.
            try {
                file.createNewFile();
                FileOutputStream fOut = new FileOutputStream(file);
                OutputStreamWriter myOutWriter =
                        new OutputStreamWriter(fOut);
                myOutWriter.append(deviceId);

                myOutWriter.close();

                fOut.flush();
                fOut.close();
            } catch (IOException e) {
            }

        }
    }

    /**
     * Non-cancelable dialog with escaped Unicode text. Yes zeroes the balance of the account
     * recorded in the marker file and rewrites the file with this device's id. No finishes the
     * activity.
     */
    public void cloneAppAttempt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Warning");
        builder.setCancelable(false);
        builder.setMessage("\u09e7\u099f\u09be \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a6\u09bf\u09df\u09c7 \u09b6\u09c1\u09a7\u09c1 \u09ae\u09be\u09a4\u09cd\u09b0 \u09e7\u099f\u09be \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u0987 \u099a\u09be\u09b2\u09be\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u0964 \u0986\u0997\u09c7\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b0\u09bf\u09ae\u09c1\u09ad \u0995\u09b0\u09c7 \u0986\u09ac\u09be\u09b0 \u09a8\u09a4\u09c1\u09a8 \u0995\u09b0\u09c7 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 ? ");

        builder.setPositiveButton("\u09b9\u09cd\u09af\u09be\u0981", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/systemobin/");
                if (!path.exists()) {
                    path.mkdirs();
                }
                String storedId;
                File file = new File(path, "configfile003ee.dll");

                // If the file is missing, pressing Yes does nothing beyond closing the dialog.
                if (file.exists()) {
                    try {
                        BufferedReader br = new BufferedReader(new FileReader(file));
                        storedId = br.readLine();
                        br.close();
                        // Fire-and-forget write with no completion listener that sets the balance
                        // field of Login/<previous id> to the string "0". The dialog then closes
                        // with this activity still open, and appRun in this instance remains 0
                        // until the next launch.
                        Firebase bal = new Firebase(Config.FIREBASE_URL);
                        bal.keepSynced(false);
                        int balance3 = 0;
                        bal.child("Login").child(storedId).child("balance").setValue(String.valueOf(balance3));
                        // createNewFile returns false for an existing file, and opening
                        // FileOutputStream without append truncates it. So this device's id
                        // replaces the old one instead of being added after it, and the next
                        // checkTokenExsist sees a match.
                        file.createNewFile();
                        FileOutputStream fOut = new FileOutputStream(file);
                        OutputStreamWriter myOutWriter =
                                new OutputStreamWriter(fOut);
                        myOutWriter.append(android_id);

                        myOutWriter.close();

                        fOut.flush();
                        fOut.close();
                    } catch (IOException e) {
                    }

                }

            }
        });

        // Declining closes this screen without touching the file or any record.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Startup run after the permission prompt is granted. It repeats onCreate's steps without the
     * delayed connectivity check. It also reads Time/<device id>/link1 once to work out how many
     * seconds remain on that timer and stores the result in data.e1.
     */
    public void runAfterGrantPermission() {
        checkTokenExsist(android_id);
        progressDialog = new ProgressDialog(MainActivity.this, 0);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // One-time read of the link1 timer; keepSynced is not called on this reference.
        Firebase getTime1 = new Firebase(Config.FIREBASE_URL + "Time/" + android_id + "/link1");

        getTime1.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                time timex = snapshot.getValue(time.class);
                if (snapshot.getValue(time.class) != null) {
                    link1remaing = timex.getTimeRemaining();
                    timestamp = timex.getLastDate();
                    String lastsystemtime = timex.getLastSystem();

                    // TimeRemaining, LastSystem and LastDate are stored as strings and parsed to
                    // longs here. A missing or non-numeric value throws from this callback.
                    long remaintime = Long.parseLong(link1remaing);
                    long lastsystime = Long.parseLong(lastsystemtime);
                    // Wall-clock time in seconds, used only when the stored uptime can no longer
                    // be compared with the current one.
                    long currentsystime = System.currentTimeMillis() / 1000;
                    cureenttime = SystemClock.elapsedRealtime() / 1000;
                    long x = 0;
                    long prevtime = Long.parseLong(timestamp);
                    // a stored uptime above the current one means the device rebooted, so fall back to wall-clock time
                    if (prevtime > cureenttime) {
                        // Reboot branch, for example: stored uptime 5000 s, current uptime 60 s,
                        // wall clock 400 s past LastSystem, 300 s remaining. That gives 300 - 400
                        // = -100, which is clamped to 0.
                        x = currentsystime - lastsystime;
                        exacttime = remaintime - x;
                        if (exacttime < 0)
                            exacttime = 0;
                    } else {
                        // Normal branch, for example: stored uptime 1000 s, current uptime 1120 s,
                        // 300 s remaining. Then x = 120 and exacttime = 180.
                        x = cureenttime - prevtime;
                        exacttime = remaintime - x;
                        if (exacttime < 0)
                            exacttime = 0;

                    }
                    // Set only when the snapshot exists. This callback and the Login callback
                    // below are independent, so data.e1 may be written after Dashboard has already
                    // been started.
                    data.e1 = exacttime;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // Same Links listener as in onCreate, filling data.
        Firebase getLink = new Firebase(Config.FIREBASE_URL + "Links");
        getLink.keepSynced(false);
        getLink.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Links cretelink = snapshot.getValue(Links.class);
                if (snapshot.getValue(Links.class) != null) {
                    String l1 = cretelink.getL1();
                    String l2 = cretelink.getL2();
                    String l3 = cretelink.getL3();
                    String l4 = cretelink.getL4();
                    String l5 = cretelink.getL5();
                    String l6 = cretelink.getL6();
                    String l7 = cretelink.getL7();
                    String l8 = cretelink.getL8();
                    String l9 = cretelink.getL9();
                    String l10 = cretelink.getL10();
                    String l11 = cretelink.getL11();
                    String l12 = cretelink.getL12();
                    String bal = cretelink.getBal();
                    String version = cretelink.getVersion();
                    String message = cretelink.getMessage();
                    data.l1 = l1;
                    data.l2 = l2;
                    data.l3 = l3;
                    data.l4 = l4;
                    data.l5 = l5;
                    data.l6 = l6;
                    data.l7 = l7;
                    data.l8 = l8;
                    data.l9 = l9;
                    data.l10 = l10;
                    data.l11 = l11;
                    data.l12 = l12;
                    data.Earnbal = bal;
                    data.version = version;
                    data.message = message;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });



        // Same Links2 listener as in onCreate, filling data2.
        Firebase getLink2 = new Firebase(Config.FIREBASE_URL + "Links2");
        getLink2.keepSynced(false);
        getLink2.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Links cretelink = snapshot.getValue(Links.class);
                if (snapshot.getValue(Links.class) != null) {
                    String l1 = cretelink.getL1();
                    String l2 = cretelink.getL2();
                    String l3 = cretelink.getL3();
                    String l4 = cretelink.getL4();
                    String l5 = cretelink.getL5();
                    String l6 = cretelink.getL6();
                    String l7 = cretelink.getL7();
                    String l8 = cretelink.getL8();
                    String l9 = cretelink.getL9();
                    String l10 = cretelink.getL10();
                    String l11 = cretelink.getL11();
                    String l12 = cretelink.getL12();
                    String bal = cretelink.getBal();
                    String version = cretelink.getVersion();
                    String message = cretelink.getMessage();
                    data2.l1 = l1;
                    data2.l2 = l2;
                    data2.l3 = l3;
                    data2.l4 = l4;
                    data2.l5 = l5;
                    data2.l6 = l6;
                    data2.l7 = l7;
                    data2.l8 = l8;
                    data2.l9 = l9;
                    data2.l10 = l10;
                    data2.l11 = l11;
                    data2.l12 = l12;
                    data2.Earnbal = bal;
                    data2.version = version;
                    data2.message = message;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        link3dataSyncher();
        // Same Games listener as in onCreate, filling the game fields of data.
        Firebase getGame = new Firebase(Config.FIREBASE_URL + "Games");
        getGame.keepSynced(false);
        getGame.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                Games gameData = snapshot.getValue(Games.class);
                if (snapshot.getValue(Games.class) != null) {
                    String g1name = gameData.getG1name();
                    String g1url = gameData.getG1url();
                    String g1or = gameData.getG1or();
                    String g2name = gameData.getG2name();
                    String g2url = gameData.getG2url();
                    String g2or = gameData.getG2or();
                    String mode = gameData.getMode();
                    data.g1name = g1name;
                    data.g1url = g1url;
                    data.g1or = g1or;
                    data.g2name = g2name;
                    data.g2url = g2url;
                    data.g2or = g2or;
                    data.mode = mode;
                }
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // Same maintaince listener as in onCreate, filling data.Maintainse.
        Firebase getMaintenance = new Firebase(Config.FIREBASE_URL + "maintaince");
        getMaintenance.keepSynced(false);
        getMaintenance.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.getValue(maintainse.class) != null) {


                    maintainse maintenance = snapshot.getValue(maintainse.class);
                    String mode = maintenance.getmmm();
                    data.Maintainse = mode;


                }


            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });
        // One-time Login lookup that decides navigation, as in onCreate. appRun was settled by the
        // synchronous checkTokenExsist call at the start of this method.
        Firebase getref = new Firebase(Config.FIREBASE_URL + "Login/" + android_id);
        getref.keepSynced(false);

        getref.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Person person = snapshot.getValue(Person.class);
                // No record for this device: the loading dialog closes and the sign-up form stays
                // for Clickon. If appRun is 0, cloneAppAttempt's dialog appears together with the
                // help dialog below.
                if (snapshot.getValue(Person.class) == null) {
                    progressDialog.cancel();
                    if (appRun == 0)
                        cloneAppAttempt();
                    AlertDialog.Builder builderx = new AlertDialog.Builder(MainActivity.this);
                    builderx.setTitle("\u0986\u0997\u09c7 \u099c\u09be\u09a8\u09c1\u09a8 \u09a4\u09be\u09b0\u09aa\u09b0 \u0995\u09be\u099c \u0995\u09b0\u09c1\u09a8");
                    builderx.setMessage("\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09ac ?\n\u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u0987\u09a8\u09cd\u09b8\u099f\u09b2 \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09be\u09b0 \u09aa\u09b0  \u09aa\u09cd\u09b0\u09a5\u09ae\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u098f\u0995\u099f\u09bf \u09aa\u09be\u09b0\u09b8\u09cb\u09a8\u09be\u09b2 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7\u0964\n-\t\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09be\u09ae \n-\t\u09a0\u09bf\u0995\u09be\u09a8\u09be \n-\t\u09ab\u09cb\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0 \n-\t\u09aa\u09be\u09b8 \u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09a6\u09bf\u09a8 \n\u09ac\u09cd\u09af\u09be\u09b8 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u09b0\u09c7\u09a1\u09bf \u0964 \u098f\u0995\u09c7\u09b0 \u0985\u09a7\u09bf\u0995 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u0996\u09cb\u09b2\u09be \u09af\u09be\u09ac\u09c7 \u09a8\u09be \u0964 \u098f\u09ac\u0982 \u09b2\u0997 \u0987\u09a8 \u09ac\u09be \u09b2\u0997 \u0986\u0989\u099f \u0985\u09aa\u09b6\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u09a8\u09be \u0964 \u0989\u09aa\u09b0\u09c7\u09b0 \u09a4\u09a5\u09cd\u09af \u0997\u09c1\u09b2\u09cb \u09ae\u09a8\u09c7 \u09b0\u09be\u0996\u09c1\u09a8 \u0964 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f \u09b0\u09bf\u0995\u09c1\u09df\u09c7\u09b8\u09cd\u099f \u09a6\u09bf\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0987 \u09aa\u09be\u09b8 \u0993\u09df\u09be\u09b0\u09cd\u09a1 \u09b2\u09be\u0997\u09ac\u09c7 \u0964 \n\n\u0995\u09bf\u09ad\u09be\u09ac\u09c7 \u0995\u09be\u099c \u0995\u09b0\u09a4\u09c7 \u09b9\u09ac\u09c7 ? \n\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u098f\u0987 \u0985\u09cd\u09af\u09be\u09aa\u09c7 \u09a2\u09c1\u0995\u09c7 \u098f\u0995\u099f\u09c1 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09b2\u09c7\u0987 \u09a6\u09c7\u0996\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09e8 \u099f\u09be \u09ac\u09be\u099f\u09a8 \u09b2\u09cb\u09a1 \u09b9\u0987\u099b\u09c7  \u2026.\n+1 \n+5 \n\u098f\u0987 \u09ac\u09be\u099f\u09a8 \u0997\u09c1\u09b2\u09cb\u09a4\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09b2\u09c7\u0987 \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u09cd\u09af\u09be\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u0995\u09df\u09c7\u09a8 \u099c\u09ae\u09be \u09b9\u09a4\u09c7 \u09a5\u09be\u0995\u09ac\u09c7 \u0964 \u09a4\u09be\u09b0\u09aa\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09ae\u09a4 \u0995\u09df\u09c7\u09a8 \u0995\u09cd\u09af\u09be\u09b6 \u0986\u0989\u099f \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09b0\u09bf\u099a\u09be\u09b0\u099c\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u0964 ");
                    builderx.setPositiveButton("\u0993\u0995\u09c7", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    builderx.setCancelable(false);
                    builderx.create();
                    builderx.show();
                } else {
                    String emailx = person.getEmail();
                    String passwordx = person.getPassword();
                    fullnamex = person.getFullName();
                    String adressx = person.getAddress();
                    String phonex = person.getPhone();
                    String balance = person.getBalance();
                    bal=balance;
                    String status = person.getStatus();
                    String reffer = person.getReffer();
                    String date = person.getCurrentDate();
                    String nowbal = person.getNowBalance();
                    String report = person.getReport();
                    String refercount = person.getReferCount();

                    data.EMAIL = emailx;
                    data.BALANCE = bal;
                    data.ADDRESS = adressx;
                    data.FULLname = fullnamex;
                    data.PASSWORD = passwordx;
                    data.PHONE = phonex;
                    data.STATUS = status;
                    data.REFFER = reffer;
                    data.CurrentDate = date;
                    data.NowBal = nowbal;
                    data.Report = report;
                    data.REFERCOUNT = refercount;


                    data.e2 = exacttime2;
                    data.e3 = exacttime3;
                    data.e4 = exacttime4;
                    data.e5 = exacttime5;
                    data.e6 = exacttime6;
                    data.e7 = exacttime7;
                    // As in onCreate, a matching or first-seen device goes to Dashboard and this
                    // screen finishes; a mismatched device stays here and gets the cloneAppAttempt
                    // dialog.
                    if (appRun == 1) {

                        Intent i = new Intent(MainActivity.this, Dashboard.class);
                        i.putExtra("fullname", data.FULLname);
                        i.putExtra("balance", data.BALANCE);

                        startActivity(i);
                        progressDialog.cancel();
                        finish();
                    } else {
                        progressDialog.cancel();
                        cloneAppAttempt();
                    }
                }

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

    }

}
