/*
 * Extends h_2 with c(), which returns a SettingDisplayInfo.
 */
package com.google.android.gms.udc;

public interface i_2
        extends h_2 {

    public abstract SettingDisplayInfo c();
}
