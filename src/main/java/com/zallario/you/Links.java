package com.zallario.you;

public class Links {

    private String l1;
    private String l2;
    private String l3;
    private String l4;
    private String l5;
    private String l6;
    private String l7;
    private String l8;
    private String l9;
    private String l10;
    private String l11;
    private String l12;
    private String bal;
    private String version;
    private String message;

    public String getL1() {
        return l1;
    }

    public String getL2() {
        return l2;
    }

    public String getL3() {
        return l3;
    }

    public String getL4() {
        return l4;
    }

    public String getL5() {
        return l5;
    }

    public String getL6() {
        return l6;
    }

    public String getL7() {
        return l7;
    }

    public String getL8() {
        return l8;
    }

    public String getL9() {
        return l9;
    }

    public String getL10() {
        return l10;
    }

    public String getL11() {
        return l11;
    }

    public String getL12() {
        return l12;
    }

    public String getBal() {
        return bal;
    }

    public String getVersion() {
        return version;
    }

    public String getMessage() {
        return message;
    }
}
