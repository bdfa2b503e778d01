package com.zallario.you;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.fyber.ads.interstitials.InterstitialAdCloseReason;
import com.fyber.requesters.InterstitialRequester;
import com.fyber.requesters.RequestCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class Dashboard extends AppCompatActivity {
private TextView balance,fullname,acID,msg,fm,notice,t1,t2,headerMsg;
private Button btn3,button1,button2,button3,button4,button5,button6,button7,gamebtn,moreAppbtn,tricksbtn;
static double Balance;
static double nowBalance;
private String Fullname;
private String Bal;
private String time;
private TextView mTextField;
private TextView mTextField2;
private TextView mTextField3;
private TextView mTextField4;
private TextView mTextField5;
private TextView mTextField6;
private TextView mTextField7;
private RewardedVideoAd mAd;
private TextView  currenttext;
private TextView bonusReminderTextView,bonusStatsTextView;
String android_id;
Runnable runnable1,runnable2,runnable3,runnable4,runnable5,runnable6,runnable9,runnable10;
private Handler handler1,handler2,handler3,handler4,handler5,handler6,handler7,handler9,handler10;
long i1,i2,i3,i4,i5,i6,i7;
long serverTime;
int randomNum;
AppLovinIncentivizedInterstitial myIncent;
ProgressDialog progressDialog;
long exacttime1=0,exacttime2=0,exacttime3=0,exacttime4=0,exacttime5=0,exacttime6=0,exacttime7=0;
int p1, p3, p4, p5;
int Report,ndate, minimum =1 , maximum=12;
protected static final int INTERSTITIAL_REQUEST_CODE = 9012;
int Currentversion=1,hourlyLimit=0,iniClick=0,webAd=0;
public static int clickable=0;
public static int Bonus=0;
public static int adOff=0;
RequestCallback requestCallback;
Intent interstitialIntent;
boolean intertialActive=false;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_dashboard);
String appKey = data2.l9;
Appodeal.disableNetwork(this, "amazon_ads");
Appodeal.disableNetwork(this, "applovin");
Appodeal.disableNetwork(this, "adcolony");
Appodeal.disableNetwork(this, "chartboost");
Appodeal.disableNetwork(this, "mopub");
Appodeal.disableNetwork(this, "openx");
Appodeal.disableNetwork(this, "smaato");
Appodeal.disableNetwork(this, "mailru");
Appodeal.disableNetwork(this, "inmobi");
Appodeal.disableNetwork(this, "facebook");
Appodeal.disableNetwork(this, "startapp");
Appodeal.disableNetwork(this, "yandex");
Appodeal.disableNetwork(this, "inner-active");
Appodeal.disableNetwork(this, "mmedia");
Appodeal.disableNetwork(this, "mobvista");
Appodeal.disableNetwork(this, "vungle");
Appodeal.disableNetwork(this, "unity_ads");
Appodeal.disableNetwork(this, "tapjoy");
Appodeal.disableNetwork(this, "ironsource");
Appodeal.disableNetwork(this, "eventbus");
Appodeal.disableNetwork(this, "dagger");
Appodeal.disableNetwork(this, "avocarrot");
Appodeal.disableNetwork(this, "appnext");
Appodeal.initialize(this, appKey, Appodeal.INTERSTITIAL);
Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
@Override
public void onInterstitialLoaded(boolean isPrecache) {
btn3.setText("+1");
btn3.setVisibility(View.VISIBLE);
if(adOff==1){
btn3.setEnabled(false);
}
}
@Override
public void onInterstitialFailedToLoad() {
Log.d("Appodeal", "onInterstitialFailedToLoad");
}
@Override
public void onInterstitialShown() {
if(intertialActive){
int percentage = Integer.valueOf(data2.l5);
Random rand = new Random();
randomNum = rand.nextInt(100) + 1;
SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
iniClick = pref.getInt("iniAd", 0);
if (iniClick==1){
Toast.makeText(Dashboard.this,"Bonus ! Bonus ! \nএই অ্যাডে ক্লিক করে বোনাস পয়েন্ট নিন । ",Toast.LENGTH_LONG).show();
clickable=1;
}else if(randomNum>percentage && randomNum<101){
Toast.makeText(Dashboard.this,"Bonus ! Bonus ! \nএই অ্যাডে ক্লিক করে বোনাস পয়েন্ট নিন ।  ",Toast.LENGTH_LONG).show();
clickable=1;
}else {
Toast.makeText(Dashboard.this,"এই অ্যাডে ক্লিক করবেন না । ",Toast.LENGTH_LONG).show();
clickable=0;
}
offlineRev(1);
}
}
@Override
public void onInterstitialClicked() {
if(intertialActive){
if (clickable==1) {
Bonus=1;
clickable=0;
SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
SharedPreferences.Editor editor = pref.edit();
editor.putInt("iniAd", 0);
editor.commit();
bonusReminderTextView.setVisibility(View.GONE);
offlineRev(5);
Toast.makeText(Dashboard.this,"আপনি 5 বোনাস পয়েন্ট উপার্জন করেছেন । ", Toast.LENGTH_LONG).show();
Bonus=0;
bonusClickCount();
}else {
Toast.makeText(Dashboard.this,"আপনি ভুল ভাবে কাজ করেছেন । আপনার ৫ পয়েন্ট কাটা হয়েছে ।", Toast.LENGTH_LONG).show();
offlineRev(-5);
bonusClickCount();
report();
}
}
}
@Override
public void onInterstitialClosed() {
Log.d("Appodeal", "onInterstitialClosed");
}
});

MobileAds.initialize(this, data2.l7);
mAd = MobileAds.getRewardedVideoAdInstance(this);
mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
@Override
public void onRewardedVideoAdLoaded() {
button3.setText("+5");
button3.setVisibility(View.VISIBLE);
if(adOff==1) {
button3.setEnabled(false);
}
}
@Override
public void onRewardedVideoAdOpened() {
}

@Override
public void onRewardedVideoStarted() {
}

@Override
public void onRewardedVideoAdClosed() {
mAd.loadAd(data2.l8, new AdRequest.Builder().build());
}
@Override
public void onRewarded(RewardItem rewardItem) {
offlineRev(5);
Toast.makeText(Dashboard.this,"আপনি 5 পয়েন্ট উপার্জন করেছেন । ", Toast.LENGTH_SHORT).show();
}
@Override
public void onRewardedVideoAdLeftApplication() {
}
@Override
public void onRewardedVideoAdFailedToLoad(int i) {
}
});

android_id = Settings.Secure.getString(Dashboard.this.getContentResolver(),Settings.Secure.ANDROID_ID);

Bundle extras = getIntent().getExtras();
Fullname = extras.getString("fullname");
Bal = extras.getString("balance");
balance=(TextView)findViewById(R.id.balance);
fullname=(TextView)findViewById(R.id.fullname);
acID=(TextView)findViewById(R.id.acId);
acID.setText(android_id);
msg=(TextView)findViewById(R.id.textView18);
notice=(TextView)findViewById(R.id.textView19);
fm=(TextView)findViewById(R.id.textView20);
btn3 = (Button)findViewById(R.id.btn3);
button1 = (Button)findViewById(R.id.buttonlink1);
button2 = (Button)findViewById(R.id.buttonlink2);
button3 = (Button)findViewById(R.id.buttonlink3);
button4 = (Button)findViewById(R.id.buttonlink4);
button5 = (Button)findViewById(R.id.buttonlink5);
button6 = (Button)findViewById(R.id.buttonlink6);
button7 = (Button)findViewById(R.id.buttonlink7);
gamebtn = (Button)findViewById(R.id.button4);
moreAppbtn = (Button)findViewById(R.id.moreapp);
tricksbtn = (Button)findViewById(R.id.buttonTips);
bonusReminderTextView = (TextView)findViewById(R.id.bonusReminderText);
bonusStatsTextView = (TextView)findViewById(R.id.bonusStatsText);

button2.setVisibility(View.GONE);
button3.setVisibility(View.GONE);
button4.setVisibility(View.GONE);
button7.setVisibility(View.GONE);
btn3.setVisibility(View.GONE);
btn3.setText("+1");
button1.setText("Earn 3 Reward Points");
button1.setVisibility(View.GONE);


msg.setVisibility(View.GONE);
button5.setOnClickListener(new View.OnClickListener() {
public void onClick(View v) {
}
});



Date d =  new Date();
ndate=d.getDate();

final Firebase getLink= new Firebase(Config.FIREBASE_URL + "BonusClickCounter/"+android_id);
getLink.keepSynced(false);
getLink.addValueEventListener(new ValueEventListener() {
@Override
public void onDataChange(DataSnapshot dataSnapshot) {
BonusClick counter = dataSnapshot.getValue(BonusClick.class);
if(dataSnapshot.getValue(BonusClick.class)==null){
DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
Date date = new Date();
BonusClick bonusClick = new BonusClick();
bonusClick.setClicks("0");
bonusClick.setDate1(dateFormat.format(date));
getLink.setValue(bonusClick);
}else {
String clicks = counter.getClicks();
String date1 = counter.getDate1();
data3.clicks = clicks;
data3.date1 = date1;
}
}
@Override
public void onCancelled(FirebaseError firebaseError) {

}
});
//Initial the Applovin
AppLovinSdk.initializeSdk(this);
AppLovinInterstitialAd.isAdReadyToDisplay(this);
myIncent = AppLovinIncentivizedInterstitial.create(this);
myIncent = AppLovinIncentivizedInterstitial.create( this );
myIncent.preload( null );

myIncent.preload(new AppLovinAdLoadListener(){

@Override
public void adReceived(AppLovinAd appLovinAd) {
}

@Override
public void failedToReceiveAd(int i) {
Toast.makeText(Dashboard.this, String.valueOf(i), Toast.LENGTH_SHORT).show();
}
});

progressDialog = new ProgressDialog(this,0);
progressDialog.setMessage("Loading...");
progressDialog.setCancelable(false);
progressDialog.show();
Balance = Double.parseDouble(Bal);
nowBalance = Double.parseDouble(data.NowBal);
Report = Integer.parseInt(data.Report);
Firebase.setAndroidContext(this);

exacttime1=data.e1;
exacttime2=data.e2;
exacttime3=data.e3;
exacttime4=data.e4;
exacttime5=data.e5;
exacttime6=data.e6;
exacttime7=data.e7;

/*handler v9*/
handler9=new Handler();
runnable9= new Runnable() {
@Override
public void run() {
button4.setText("+4");
button4.setVisibility(View.VISIBLE);
if(adOff==1) {
button4.setEnabled(false);
}
mAd.loadAd(data2.l8, new AdRequest.Builder().build());
}
};
handler9.postDelayed(runnable9,9000);
/*handler v9 end*/

/*handler 10*/
handler10=new Handler();
runnable10= new Runnable() {
public void run() {
progressDialog.cancel();

if(ndate==0){
Date d =  new Date();
ndate=d.getDate();
}

Date date=new Date();
final Firebase bal = new Firebase(Config.FIREBASE_URL);
if(Report==6){

bal.child("Login").child(android_id).child("status").setValue("0");
data.STATUS="0";
}
if(ndate==Long.parseLong(data.CurrentDate) && Double.parseDouble(data.NowBal)<=data3.dailyEarnLimit){

}else {

// new day started
if (ndate > Long.parseLong(data.CurrentDate)) {
bal.child("Login").child(android_id).child("nowBalance").setValue("0");
bal.child("Login").child(android_id).child("currentDate").setValue(String.valueOf(ndate));
nowBalance=0;
SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
SharedPreferences.Editor editor = pref.edit();
editor.putInt("iniAd", 1);
editor.putInt("webAd", 1);
editor.commit();
} else if (ndate < Long.parseLong(data.CurrentDate)) {
bal.child("Login").child(android_id).child("nowBalance").setValue("0");
bal.child("Login").child(android_id).child("currentDate").setValue(String.valueOf(ndate));
nowBalance = 0;
SharedPreferences pref1 = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
SharedPreferences.Editor editor1 = pref1.edit();
editor1.putInt("iniAd", 1);
editor1.putInt("webAd", 1);
editor1.commit();
} else {
adOff = 1;
msg.setText("আজকে অনেক পয়েন্ট উপার্জন করেছেন । আগামীকাল আবার চেষ্টা করুন । ");
msg.setVisibility(View.VISIBLE);
button3.setEnabled(false);
button4.setEnabled(false);
button7.setEnabled(false);
button1.setEnabled(false);
btn3.setEnabled(false);
}
}

SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
iniClick = pref.getInt("iniAd", 0);

if (iniClick == 1){
bonusReminderTextView.setText(data3.bonusClickRemainderText);
}else bonusReminderTextView.setVisibility(View.GONE);

bonusStatsTextView.setText("আপনি "+ data3.date1 + " তারিখ থেকে আজকে পর্যন্ত "+ data3.clicks +" বার 1 এর বোনাস ক্লিক করেছেন । ");

setinfo();
if(!isTimeAutomatic(Dashboard.this)){
showAlertDialogToRequestTimeAutomatic();
}
if(Currentversion!=Integer.parseInt(data2.version)){
AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this );
builder.setMessage( "A new version release today. please update the app");

builder.setPositiveButton("UPDATE",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
String url = data.Earnbal;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
finish();
}
});
builder.setNegativeButton("NOT NOW",new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialogInterface, int i) {
finish();
}
});
builder.setCancelable(false);
builder.create();
builder.show();
}
if(Integer.parseInt(data.STATUS)!=1){
AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this );
builder.setMessage( "ভুল কাজের জন্য আপনাকে সাসপেন্ড করা হয়েছে । আপিল করতে নিচের ইস্যু আইডি সহ আমাদের মেইল করুন ।  \n" +
"\n" +
"Email : support@mail.example \n" +
"Your Issue ID : "+android_id);
builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

finish();
}


});

builder.setCancelable(false);
builder.create();
builder.show();


}

if(Integer.parseInt(data.Maintainse)!=0){
AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);
builder.setTitle("Under maintenance");
builder.setMessage( "Extra Earn Server is Under maintenance. Please try again after some time");
builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

finish();
}
});
builder.setCancelable(false);
builder.create();
builder.show();

}
notice.setText(data.message);
notice.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this); builder.setTitle(data.message);
builder.setCancelable(false);
builder.setMessage(data.l5);
builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

}
});
builder.create();
builder.show();
}
});

}
};
handler10.postDelayed(runnable10, 7000);
/*handler v10 end*/
}

private void setinfo(){
balance.setText(String.format("%.2f", Balance));
fullname.setText(Fullname);
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
fm.setText(Html.fromHtml(data2.l12,Html.FROM_HTML_MODE_LEGACY));
} else {
fm.setText(Html.fromHtml(data2.l12));
}

if (data.mode.contains("off")){
gamebtn.setVisibility(View.GONE);
}

if (data2.Earnbal.contains("off")){
moreAppbtn.setVisibility(View.GONE);
}else moreAppbtn.setVisibility(View.VISIBLE);

if (data2.l10.contains("off")){
tricksbtn.setVisibility(View.GONE);
}else tricksbtn.setVisibility(View.VISIBLE);

SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
 webAd = pref.getInt("webAd", 0);

if(data2.l2.contains("off")){
button1.setVisibility(View.GONE);
}else {
button1.setVisibility(View.VISIBLE);
if(webAd==1){
button1.setVisibility(View.VISIBLE);
}else button1.setVisibility(View.GONE);
}
}

public void btnlink1(View view){

SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
SharedPreferences.Editor editor = pref.edit();
editor.putInt("webAd", 0);
editor.commit();

Intent intent= new Intent(this, web2.class);
startActivity(intent);
offlineRev(3);
}

public void btnlink2(View view){
button4.setVisibility(View.VISIBLE);
intertialActive=true;
if(Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
Appodeal.show(this, Appodeal.INTERSTITIAL);
}else {
Toast.makeText(Dashboard.this, "Ad not available !" ,Toast.LENGTH_SHORT).show();
}

btn3.setVisibility(View.GONE);
}

public void btnlink3(View view){
button4.setVisibility(View.VISIBLE);

if(mAd.isLoaded()){
mAd.show();
button3.setVisibility(View.GONE);
}else{
Toast.makeText(Dashboard.this, "AD loading..." ,Toast.LENGTH_SHORT).show();
}
}

public void btnlink7(View v){
}


public void btnlink4(View view){
button4.setVisibility(View.GONE);
if ( myIncent.isAdReadyToDisplay() ){
myIncent.show( this, null, null, new AppLovinAdDisplayListener(){

@Override
public void adDisplayed(AppLovinAd appLovinAd) {

}

@Override
public void adHidden(AppLovinAd appLovinAd) {

myIncent.preload(null);
offlineRev(4);
}
});
} else{
Toast.makeText(this, "এই মুহুরতে অ্যাড নেই । দয়া করে ভিপিএন কানেক্ট করুন । " ,Toast.LENGTH_SHORT).show();

}


}

public void btnlink6(View view){
}

@Override
protected void onActivityResult(int requestCode, int resultCode,
Intent data) {
if (resultCode == RESULT_OK) {
if (requestCode == INTERSTITIAL_REQUEST_CODE) {
InterstitialAdCloseReason adStatus = (InterstitialAdCloseReason) data.getSerializableExtra("AD_STATUS");
if (adStatus.equals(InterstitialAdCloseReason.ReasonUserClickedOnAd)) {

if(intertialActive){

if (clickable==1) {
Bonus=1;
clickable=0;
SharedPreferences pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
SharedPreferences.Editor editor = pref.edit();
editor.putInt("iniAd", 0);
editor.commit();
bonusReminderTextView.setVisibility(View.GONE);
offlineRev(5);
Toast.makeText(this,"আপনি 5 বোনাস পয়েন্ট উপার্জন করেছেন । ", Toast.LENGTH_LONG).show();
Bonus=0;
bonusClickCount();
}else {
Toast.makeText(this,"আপনি ভুল ভাবে কাজ করেছেন । আপনার ৫ পয়েন্ট কাটা হয়েছে ।", Toast.LENGTH_LONG).show();
offlineRev(-5);
bonusClickCount();
report();
}
InterstitialRequester.create(requestCallback).request(this);
}

} else if (adStatus.equals(InterstitialAdCloseReason.ReasonUserClosedAd)) {
InterstitialRequester.create(requestCallback).request(this);

} else if (adStatus.equals(InterstitialAdCloseReason.ReasonError)) {
}
else if (adStatus.equals(InterstitialAdCloseReason.ReasonUnknown)) {
}
}
}
}
private void bonusClickCount() {
final Firebase getLink = new Firebase(Config.FIREBASE_URL + "BonusClickCounter/"+android_id);
int tvalue = Integer.parseInt(data3.clicks);
getLink.child("clicks").setValue(String.valueOf(tvalue + 1));
}


public void report() {
Report++;
final Firebase bal = new Firebase(Config.FIREBASE_URL);
bal.child("Login").child(android_id).child("report").setValue(String.valueOf(Report));
data.Report=String.valueOf(Report);
if (Report==6){
bal.child("Login").child(android_id).child("status").setValue("0");
finish();
}
}

public void offlineRev(int amount){
Balance=Balance+amount;
nowBalance=nowBalance+amount;
hourlyLimit=hourlyLimit+amount;
balance.setText(String.valueOf(Balance));
data.BALANCE=String.valueOf(Balance);
data.NowBal=String.valueOf(nowBalance);
revenue();
History(amount);
}
public void revenue() {
final Firebase bal = new Firebase(Config.FIREBASE_URL);
bal.keepSynced(false);
bal.child("Login").child(android_id).child("balance").setValue(String.valueOf(Balance));
bal.child("Login").child(android_id).child("nowBalance").setValue(String.valueOf(nowBalance));
if (nowBalance>=data3.dailyEarnLimit){
adOff=1;
msg.setText("আজকে অনেক পয়েন্ট উপার্জন করেছেন । আগামীকাল আবার চেষ্টা করুন । ");
msg.setVisibility(View.VISIBLE);
button3.setEnabled(false);
button4.setEnabled(false);
button7.setEnabled(false);
button1.setEnabled(false);
btn3.setEnabled(false);
}
}
public void History(final int amount) {
Calendar c = Calendar.getInstance();
SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
final String formattedDate = df.format(c.getTime());
final Firebase bal = new Firebase(Config.FIREBASE_URL);
bal.keepSynced(false);
final Firebase getref = new Firebase(Config.FIREBASE_URL + "Histo/" + android_id + "/" + formattedDate);
getref.keepSynced(false);
getref.addListenerForSingleValueEvent(new ValueEventListener() {
@Override
public void onDataChange(DataSnapshot dataSnapshot) {
History history = dataSnapshot.getValue(History.class);
if (dataSnapshot.getValue(History.class) == null) {
getref.child("p" + amount).setValue(1);
} else {
if (amount == 1) {
p1 = history.getp1();
getref.child("p" + amount).setValue(p1 + 1);

} else if (amount == 4) {
p4 = history.getp4();
getref.child("p" + amount).setValue(p4 + 1);

} else if (amount == 3) {
p3 = history.getp3();
getref.child("p" + amount).setValue(p3 + 1);

} else if (amount == 5) {
p5 = history.getp5();
getref.child("p" + amount).setValue(p5 + 1);
}
}
}
@Override
public void onCancelled(FirebaseError firebaseError) {
}
});
}

//Automatic time checking method

@SuppressWarnings("deprecation")
public static boolean isTimeAutomatic(Context c) {
return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
Settings.Global.getInt(c.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1 : Settings.System.getInt(c.getContentResolver(), Settings.System.AUTO_TIME, 0) == 1;
}


private void showAlertDialogToRequestTimeAutomatic() {
new android.app.AlertDialog.Builder(Dashboard.this)
.setTitle("Set Date-Time Automatic")
.setMessage("সেটিং এ গিয়ে আপনার ফোনের ডেট টাইম অটোমেটিক সেট করুন । ")
.setCancelable(false)
.setPositiveButton("Setting", new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
sendIntentToDateAndTimeSetting();
}
})
.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
finish();
}
})
.setIcon(android.R.drawable.ic_dialog_alert).show();
}

private void sendIntentToDateAndTimeSetting() {
Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
startActivity(intent);
}
//Auto time check method ends

//on Back Press Event
public void onBackPressed(){
AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);

builder.setMessage("Are you sure you want to exit?").setCancelable(false)
.setPositiveButton("Yes",new DialogInterface.OnClickListener() {

public void onClick(DialogInterface dialog,int id) {

ActivityCompat.finishAffinity(Dashboard.this);


}

})

.setNegativeButton("No",new DialogInterface.OnClickListener() {

public void onClick(DialogInterface dialog,int id) {

dialog.cancel();

}

});



AlertDialog alert = builder.create();

alert.show();    }
//on Back Press event end

protected void onResume() {
mAd.resume(this);
super.onResume();
setinfo();
}

protected void onRestart()
{
super.onRestart();
if(Currentversion!=Integer.parseInt(data2.version)){
AlertDialog.Builder builder = new AlertDialog.Builder(this );
builder.setMessage( "A new version release today. please update the app");
builder.setPositiveButton("UPDATE",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {
String url = data.Earnbal;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);

}
});
builder.setNegativeButton("NOT NOW",new DialogInterface.OnClickListener() {
@Override
public void onClick(DialogInterface dialogInterface, int i) {
finish();
}
});
builder.setCancelable(false);
builder.create();
builder.show();
}
setinfo();
if(!isTimeAutomatic(Dashboard.this)){
showAlertDialogToRequestTimeAutomatic();
}

}

@Override
protected void onPause() {
mAd.pause(this);
super.onPause();

}

public void onDestroy() {
handler9.removeCallbacks(runnable9);
handler10.removeCallbacks(runnable10);
mAd.destroy(this);
super.onDestroy();
}


protected void onStop() {
super.onStop();
}


public boolean onCreateOptionsMenu(Menu menu) {
getMenuInflater().inflate(R.menu.main, menu);
return true;
}

public boolean onOptionsItemSelected(MenuItem item) {

int id = item.getItemId();

if (id == R.id.huma) {
Intent intent= new Intent(Dashboard.this, Refferal.class);
intent.putExtra("Balance", Balance);
startActivity(intent);
}else if (id == R.id.fav){
Intent intent= new Intent(Dashboard.this, Payment.class);
startActivity(intent);
}else if (id == R.id.fb){

String url = data.l8;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}
else if (id == R.id.message){

String url = data.l8;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);

}else if (id == R.id.sup){

String url = data.l9;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}else if (id == R.id.rate){

String url = data.Earnbal;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}else if (id == R.id.tos){
AlertDialog.Builder builder = new AlertDialog.Builder(this );
builder.setMessage(data.l10);
builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

}
});
builder.setCancelable(false);
builder.create();
builder.show();

}
else if (id == R.id.con){
AlertDialog.Builder builder = new AlertDialog.Builder(this );
builder.setMessage(data.l11);
builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

}
});
builder.setCancelable(false);
builder.create();
builder.show();
}else{
return super.onOptionsItemSelected(item);
}

return true;
}

public void paymentbtn(View v){
Intent intent= new Intent(Dashboard.this, Refferal.class);
intent.putExtra("Balance", Balance);
startActivity(intent);
}
public void paymentbtn2(View v){
Intent intent= new Intent(Dashboard.this, Payment.class);
startActivity(intent);
}
public void facebook(View v){
if(v.getId()==R.id.fbgroup2){
String url = data.l8;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}
if (v.getId()==R.id.fbpage2){
String url = data.l9;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}
}
public void moreapp(View v){              /*More App*/
String url = data2.l1;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}
public void rateUsbtn(View v) {
String url = data.Earnbal;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}
public void tipsTricks(View v){
String url = data2.l11;
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}              /*Tips n Tricks*/
public void shareFb(View v){

Intent intent= new Intent(this, share.class);
startActivity(intent);
}             /*shareFb*/
public void playgame(View v){
Intent intent= new Intent(Dashboard.this, GameList.class);
startActivity(intent);
}                     /*playgame*/
public void statesView(View v){
Intent intent= new Intent(Dashboard.this, states.class);
startActivity(intent);
}                     /*state*/
public void playgame2(View v){
Intent intent= new Intent(Dashboard.this, DoOrDie.class);
startActivity(intent);
}

public void howto(View v){
AlertDialog.Builder builder = new AlertDialog.Builder(this );
builder.setMessage(data.l12);
builder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
public void onClick(DialogInterface dialog, int which) {

}
});
builder.setCancelable(false);
builder.create();
builder.show();

}

public void onStart() {
super.onStart();

}


}
