/*
 * Repeats the static field set of data, but as separate storage, so assigning data.l4 does not
 * change data2.l4. Here l5 and l6 start with numeric text, while the rest keep placeholders. The
 * share activity reads l4 as its share message. watchYoutubeVideo is a helper that opens a YouTube
 * video.
 */
package com.zallario.you;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class data2 {
    public static String FULLname="NAME",EMAIL="EMAIL",PASSWORD="PASS";
    public static String  ADDRESS = "ADD", PHONE = "PHONE",STATUS="PHONE";
    public static String BALANCE="0";
    public static String REFERCOUNT="PHONE";
    public static String REFFER="PHONE";
    public static String CurrentDate="PHONE";
    public static String NowBal="0";
    public static String Report="PHONE";
    public static String History="history1122";
    public static String Maintainse="0";
    public static String l1="links";
    public static String l2="links";
    public static String l3="links";
    public static String l4="links";
    public static String l5="99";
    public static String l6="2500";
    public static String l7="links";
    public static String l8="links";
    public static String l9="links";
    public static String l10="links";
    public static String l11="links";
    public static String l12="links";
    public static String Earnbal="links";
    public static String version="links";
    public static String message="links";
    public static long e1=0,e2=0,e3=0,e4=0,e5=0,e6=0,e7=0;
    public static String g1name="links";
    public static String g1url="links";
    public static String g1or="links";
    public static String g2name="links";
    public static String g2url="links";
    public static String g2or="links";
    public static String mode="links";

    /**
     * Tries the YouTube app first and falls back to a browser URL built from the same id.
     */
    public static void watchYoutubeVideo(Context context, String id){
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        // FLAG_ACTIVITY_NEW_TASK is what startActivity requires when the context is not an
        // Activity.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }
}
