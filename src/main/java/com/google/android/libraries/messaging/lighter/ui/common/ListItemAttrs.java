/*
 * Two-entry attribute array; styleIndex reads its first entry.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

public final class ListItemAttrs {
   public static final int[] attrs = new int[]{2130772703, 2130772704};
   public static final int styleIndex = 0;
}
