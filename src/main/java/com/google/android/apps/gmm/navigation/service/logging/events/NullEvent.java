/*
 * A single shared instance; the private constructor prevents any other.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

public class NullEvent {

    public static final NullEvent INSTANCE = new NullEvent();

    private NullEvent() {
    }
}
