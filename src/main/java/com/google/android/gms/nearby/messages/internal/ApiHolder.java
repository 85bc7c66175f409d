/*
 * Loading this class runs a static block that constructs a g_2 and discards it.
 */
package com.google.android.gms.nearby.messages.internal;

public final class ApiHolder {
    static {
        new com.google.android.gms.common.api.g_2<>();
    }
}
