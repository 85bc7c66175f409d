/*
 * Abstract consent data for a phone number: optional bundles, display text and a proto, each of
 * which may be null.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public abstract class WhitePagesConsent implements Parcelable {
    @f.a.a_2
    public abstract List<Bundle> getBundles();

    @f.a.a_2
    public abstract CharSequence getText();

    @f.a.a_2
    public abstract com.google.ag.q getProto();
}
