/*
 * Holds one string; Refferal stores the referring device's ID here.
 */
package com.zallario.you;

public class referhistory {
   private String History;

    public String getHistory() {
        return History;
    }

    public void setHistory(String history) {
        History = history;
    }
}
