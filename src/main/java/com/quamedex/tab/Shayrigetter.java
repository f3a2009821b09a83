package com.quamedex.tab;

import java.io.Serializable;

// One text of a reader; PageFragment1 gets it as its "contact" argument.
public class Shayrigetter implements Serializable {
    private String mesage;

    public String getMesage() {
        return mesage;
    }

    public void setMesage(String mesage) {
        this.mesage = mesage;
    }
}
