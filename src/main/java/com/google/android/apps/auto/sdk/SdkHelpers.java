/*
 * An empty class whose package-private constructor limits instantiation to this package.
 */
package com.google.android.apps.auto.sdk;

public final class SdkHelpers {
    SdkHelpers() {
    }
}
