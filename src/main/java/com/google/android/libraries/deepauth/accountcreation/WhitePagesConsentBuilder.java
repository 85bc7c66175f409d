/*
 * Collects a phone number's country code, national number and white pages consent, then builds a
 * PhoneNumberImpl from them. Only the consent is required: its setter rejects null, and build
 * fails if it was never set.
 */
package com.google.android.libraries.deepauth.accountcreation;

import f.meta.RuntimeMarker;

/** Builder for PhoneNumber. */
final class WhitePagesConsentBuilder extends PhoneNumberBuilder {
  private String countryCode;
  private String nationalNumber;
  private WhitePagesConsent whitePagesConsent;

  WhitePagesConsentBuilder() {}

  @Override
  public final PhoneNumberBuilder setCountryCode(@RuntimeMarker String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  @Override
  public final PhoneNumberBuilder setNationalNumber(@RuntimeMarker String nationalNumber) {
    this.nationalNumber = nationalNumber;
    return this;
  }

  @Override
  public final PhoneNumberBuilder setWhitePagesConsent(WhitePagesConsent whitePagesConsent) {
    if (whitePagesConsent == null) {
      throw new NullPointerException("Null whitePagesConsent");
    }
    this.whitePagesConsent = whitePagesConsent;
    return this;
  }

  @Override
  final PhoneNumber build() {
    // Names of missing required properties are appended with a leading space, so a missing consent
    // gives the message "Missing required properties: whitePagesConsent".
    String str = "";
    if (this.whitePagesConsent == null) {
      str = String.valueOf(str).concat(" whitePagesConsent");
    }
    if (!str.isEmpty()) {
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    // The third constructor argument is always null here, and country code and national number
    // stay null unless their setters were called.
    return new PhoneNumberImpl(this.countryCode, this.nationalNumber, null, this.whitePagesConsent);
  }
}
