/*
 * Declares the two values an advertising-id service answers: an id and a tracking flag.
 */
package com.google.android.gms.internal;

import android.os.IInterface;

public interface AdvertisingIdInterface extends IInterface {
    String getId();

    boolean isLimitAdTrackingEnabled();
}
