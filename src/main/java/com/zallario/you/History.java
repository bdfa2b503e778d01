package com.zallario.you;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

// a wrong bonus click on a day with no record yet writes "p-5": read the record all the same
@JsonIgnoreProperties(ignoreUnknown = true)
public class History {

    private int p1;
    private int p3;
    private int p4;
    private int p5;


    public int getp1() {
        return p1;
    }

    public void setp1(int p1) {
        this.p1 = p1;
    }

    public int getp3() {
        return p3;
    }

    public void setp3(int p3) {
        this.p3 = p3;
    }

    public int getp4() {
        return p4;
    }

    public void setp4(int p4) {
        this.p4 = p4;
    }

    public int getp5() {
        return p5;
    }

    public void setp5(int p5) {
        this.p5 = p5;
    }
}
