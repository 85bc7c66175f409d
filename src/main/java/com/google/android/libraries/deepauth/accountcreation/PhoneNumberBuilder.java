/*
 * Abstract fluent builder for PhoneNumber. Each setter returns the builder for chaining, and build
 * is package-private.
 */
package com.google.android.libraries.deepauth.accountcreation;

public abstract class PhoneNumberBuilder {
    public abstract PhoneNumberBuilder setWhitePagesConsent(WhitePagesConsent whitePagesConsent);

    public abstract PhoneNumberBuilder setCountryCode(@f.a.a_2 String countryCode);

    public abstract PhoneNumberBuilder setNationalNumber(@f.a.a_2 String nationalNumber);

    abstract PhoneNumber build();
}
