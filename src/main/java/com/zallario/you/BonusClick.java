/*
 * Holds a clicks string and a date1 string, each reachable both as a public field and through its
 * getter and setter.
 */
package com.zallario.you;

public class BonusClick {

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String clicks;

    public String getDate1() {
        return date1;
    }

    public void setDate1(String date1) {
        this.date1 = date1;
    }

    public String date1;

}
