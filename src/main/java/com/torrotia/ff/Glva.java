/*
 * Keeps two strings on the single application object, so one activity can set them and a later
 * activity can read them back; the setters overwrite without checks, so null or empty values pass
 * through.
 */
package com.torrotia.ff;

import android.app.Application;

/**
 * The application object: holds the site that MainActivity picks (name1) and its colour (name2)
 * for Main2Activity to read back.
 */
public class Glva extends Application {
    private String name1;
    private String name2;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }
}
