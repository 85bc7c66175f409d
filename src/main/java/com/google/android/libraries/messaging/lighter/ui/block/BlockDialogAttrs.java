/*
 * Single-entry attribute array and its index, read by BlockDialogView for the button color.
 */
package com.google.android.libraries.messaging.lighter.ui.block;

public final class BlockDialogAttrs {
   public static final int[] attrs = new int[]{2130772313};
   public static final int colorIndex = 0;
}
