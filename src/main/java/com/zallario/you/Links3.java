/*
 * Read-only holder of a reminder text and an int earn limit; fields that are never set read as
 * null and 0.
 */
package com.zallario.you;

public class Links3 {

    private String bonusClickRemainderText;

    private int coinEarnLimit;

    public String getBonusClickRemainderText() {
        return bonusClickRemainderText;
    }

    public int getCoinEarnLimit() {
        return coinEarnLimit;
    }
}
