/*
 * Parcelable holder of a proto value together with an expiry time in milliseconds.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcelable;

public abstract class ProtoWithExpiry implements Parcelable {
    public abstract com.google.ag.q getProto();

    public abstract long getExpiresAtMillis();
}
