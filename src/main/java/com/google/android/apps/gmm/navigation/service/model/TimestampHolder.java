/*
 * Wraps a boxed Long timestamp, which unlike a primitive long can be null.
 */
package com.google.android.apps.gmm.navigation.service.model;

public class TimestampHolder {
    public final @f.a.a_2 Long timestamp;

    public TimestampHolder(@f.a.a_2 Long timestamp) {
        this.timestamp = timestamp;
    }
}
