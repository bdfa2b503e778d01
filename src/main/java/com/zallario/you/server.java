/*
 * Wraps a single long Time value with a getter and setter.
 */
package com.zallario.you;

public class server {
    private long Time;

    public long getTime() {
        return Time;
    }

    public void setTime(long time) {
        Time = time;
    }
}
