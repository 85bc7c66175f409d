/*
 * Abstract phone number built from a country code, a national number, an optional preformatted
 * E.164 string and a consent.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.util.PhoneNumbers;

public abstract class PhoneNumber implements Parcelable {
    @f.a.a_2
    public abstract String countryCode();

    @f.a.a_2
    public abstract String nationalNumber();

    @f.a.a_2
    abstract String preformattedE164PhoneNumber();

    public abstract WhitePagesConsent whitePagesConsent();

    /**
     * Uses the preformatted string when it is non-empty. Otherwise it formats the country code and
     * national number with PhoneNumbers.toE164.
     */
    public final String e164PhoneNumber() {
        String e164;
        if (!TextUtils.isEmpty(preformattedE164PhoneNumber())) {
            e164 = preformattedE164PhoneNumber();
        } else {
            new PhoneNumbers();
            e164 = PhoneNumbers.toE164(countryCode(), nationalNumber());
        }
        return e164;
    }
}
