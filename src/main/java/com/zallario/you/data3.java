/*
 * Static settings for rewards and app switching, shared across the package. The limits start at
 * 200 and 0, clicks at "error", date1 at "0/0/0", and the strings at empty.
 */
package com.zallario.you;

public class data3 {
    public static String bonusClickRemainderText = "";
    public static int coinEarnLimit = 200;
    public static String app2reward = "";
    public static String app3reward = "";
    public static String app4reward = "";
    public static String app2rewardAppId = "";
    public static String app3rewardAppId = "";
    public static String app4rewardAppId = "";
    public static String switchAppBtnText = "";
    public static String switchAppPackageId = "";
    public static String version = "";
    public static String playStoreLink = "";
    public static int dailyEarnLimit = 0;
    public static String clicks = "error";
    public static String date1 = "0/0/0";
}
