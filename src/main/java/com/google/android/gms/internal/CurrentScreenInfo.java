/*
 * A ScreenInfo with an extra reportable flag, which the three-field constructor starts as false
 * and the copy constructor carries over from its source.
 */
package com.google.android.gms.internal;

public final class CurrentScreenInfo
extends ScreenInfo {
    public boolean reportable;

    public CurrentScreenInfo(String name, String className, long id) {
        this.name = name;
        this.className = className;
        this.id = id;
        this.reportable = false;
    }

    public CurrentScreenInfo(CurrentScreenInfo currentScreenInfo) {
        this.name = currentScreenInfo.name;
        this.className = currentScreenInfo.className;
        this.id = currentScreenInfo.id;
        this.reportable = currentScreenInfo.reportable;
    }
}
