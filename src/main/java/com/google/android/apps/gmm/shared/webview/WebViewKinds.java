/*
 * Defines four integer mode constants, 1 to 4, and hands out copies of their array so callers
 * cannot change the shared one.
 */
package com.google.android.apps.gmm.shared.webview;

final class WebViewKinds {
    public static final int MODE_ONE = 1;

    public static final int MODE_TWO = 2;

    public static final int MODE_THREE = 3;

    public static final int MODE_FOUR = 4;

    private static final int[] ALL_MODES = { MODE_ONE, MODE_TWO, MODE_THREE, MODE_FOUR };

    public static int[] getAllModes() {
      return (int[]) ALL_MODES.clone();
    }
}
