/*
 * Holds a screen's name, class name and id; the copy constructor duplicates all three fields.
 */
package com.google.android.gms.internal;

public class ScreenInfo {
    public String name;
    public String className;
    public long id;

    public ScreenInfo() {
    }

    public ScreenInfo(ScreenInfo screenInfo) {
        this.name = screenInfo.name;
        this.className = screenInfo.className;
        this.id = screenInfo.id;
    }
}
