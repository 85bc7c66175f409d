/*
 * Exposes one constant, VERSION, assigned 1 when the class initializes.
 */
package com.google.android.libraries.messaging.lighter.observable;

public final class IntConstantsA {
    public static final int VERSION;

    static {
        VERSION = 1;
        (new int[1])[0] = 1;
    }
}
