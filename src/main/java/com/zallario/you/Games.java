/*
 * Read-only holder for two games, each with a name, url and "or" string, plus a mode string. It
 * has getters but no setters or constructor, so the class never assigns the fields itself, and
 * unset ones read as null.
 */
package com.zallario.you;

public class Games {

    private String g1name;

    public String getG1name() {
        return g1name;
    }

    private String g1url;

    private String g1or;

    public String getG1url() {
        return g1url;
    }

    public String getG1or() {
        return g1or;
    }

    private String g2name;

    private String g2url;

    private String g2or;

    private String mode;

    public String getG2name() {
        return g2name;
    }

    public String getG2url() {
        return g2url;
    }

    public String getG2or() {
        return g2or;
    }

    public String getMode() {
        return mode;
    }
}
