/*
 * Its static block allocates a list and discards it; warmUp and tearDown do nothing.
 */
package com.google.android.apps.gmm.shared.util;

import java.util.ArrayList;

public final class Lifecycle {
    static {
        new ArrayList();
    }

    public static void warmUp() {
    }

    public static void tearDown() {
    }
}
