/*
 * Holds one private string, exposed read-only through getmmm.
 */
package com.zallario.you;

public class maintainse {
    private String mmm;

    public String getmmm() {
        return mmm;
    }
}
