/*
 * Builds a click action string by appending "." and "CLICK_ACTION" to the layout class name, so
 * "a.B" gives "a.B.CLICK_ACTION"; the extra capacity of 13 is those 13 characters.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

public final class ClickActionUtil {
    public static String clickActionFor(String layoutClassName) {
        int length = String.valueOf(layoutClassName).length();
        return new StringBuilder(length + 13).append(layoutClassName).append(".").append("CLICK_ACTION").toString();
    }
}
