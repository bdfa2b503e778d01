/*
 * Holds three string fields, each with a plain getter and setter. Values are stored exactly as
 * given, null included, with no parsing or checks.
 */
package com.zallario.you;

public class time {
    private String TimeRemaining,LastDate,LastSystem;

    public String getTimeRemaining() {
        return TimeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        TimeRemaining = timeRemaining;
    }

    public String getLastDate() {
        return LastDate;
    }

    public void setLastDate(String lastDate) {
        LastDate = lastDate;
    }

    public String getLastSystem() {
        return LastSystem;
    }

    public void setLastSystem(String lastSystem) {
        LastSystem = lastSystem;
    }
}
