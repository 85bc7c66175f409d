/*
 * Value holder for a phone number entered by the user: three optional string parts and a consent
 * that must be present. Equality and hashing compare field by field against any PhoneNumber
 * through its accessors, so instances of other PhoneNumber subclasses with the same values compare
 * equal. The toString output lists all four fields.
 */
package com.google.android.libraries.deepauth.accountcreation;

abstract class EnteredPhoneNumber extends PhoneNumber {
    private final String countryCode;
    private final String nationalNumber;
    /**
     * When non-empty, PhoneNumber.e164PhoneNumber returns this field directly instead of
     * formatting the country code and national number.
     */
    private final String preformattedE164PhoneNumber;
    private final WhitePagesConsent whitePagesConsent;

    EnteredPhoneNumber(@f.a.a_2 String countryCode, @f.a.a_2 String nationalNumber, @f.a.a_2 String preformattedE164PhoneNumber, WhitePagesConsent whitePagesConsent) {
        this.countryCode = countryCode;
        this.nationalNumber = nationalNumber;
        this.preformattedE164PhoneNumber = preformattedE164PhoneNumber;
        // Consent is the one required field; equals and hashCode call methods on it without a null
        // check.
        if (whitePagesConsent == null) {
            throw new NullPointerException("Null whitePagesConsent");
        }
        this.whitePagesConsent = whitePagesConsent;
    }

    @Override // com.google.android.libraries.deepauth.accountcreation.PhoneNumber
    @f.a.a_2
    public final String countryCode() {
        return this.countryCode;
    }

    @Override // com.google.android.libraries.deepauth.accountcreation.PhoneNumber
    @f.a.a_2
    public final String nationalNumber() {
        return this.nationalNumber;
    }

    @Override // com.google.android.libraries.deepauth.accountcreation.PhoneNumber
    @f.a.a_2
    final String preformattedE164PhoneNumber() {
        return this.preformattedE164PhoneNumber;
    }

    @Override // com.google.android.libraries.deepauth.accountcreation.PhoneNumber
    public final WhitePagesConsent whitePagesConsent() {
        return this.whitePagesConsent;
    }

    @Override
    public final String toString() {
        String countryCode = this.countryCode;
        String nationalNumber = this.nationalNumber;
        String preformatted = this.preformattedE164PhoneNumber;
        String consent = String.valueOf(this.whitePagesConsent);
        // The 99 is the exact length of the fixed labels and braces appended below. A null field
        // becomes "null" in both String.valueOf and append, so the estimate counts its four
        // characters either way.
        StringBuilder sb = new StringBuilder(String.valueOf(countryCode).length() + 99 + String.valueOf(nationalNumber).length() + String.valueOf(preformatted).length() + consent.length());
        sb.append("EnteredPhoneNumber{countryCode=");
        sb.append(countryCode);
        sb.append(", nationalNumber=");
        sb.append(nationalNumber);
        sb.append(", preformattedE164PhoneNumber=");
        sb.append(preformatted);
        sb.append(", whitePagesConsent=");
        sb.append(consent);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Each nullable field matches only when both sides are null or the two strings are equal.
        // A mismatch in any of the four fields falls through to false.
        if (obj != this) {
            if (obj instanceof PhoneNumber) {
                PhoneNumber phoneNumber = (PhoneNumber) obj;
                if (this.countryCode != null ? this.countryCode.equals(phoneNumber.countryCode()) : phoneNumber.countryCode() == null) {
                    if (this.nationalNumber != null ? this.nationalNumber.equals(phoneNumber.nationalNumber()) : phoneNumber.nationalNumber() == null) {
                        if (this.preformattedE164PhoneNumber != null ? this.preformattedE164PhoneNumber.equals(phoneNumber.preformattedE164PhoneNumber()) : phoneNumber.preformattedE164PhoneNumber() == null) {
                            if (this.whitePagesConsent.equals(phoneNumber.whitePagesConsent())) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into the running value, then multiplied by 1000003 before the
        // next field, with int overflow wrapping. A null string contributes 0. The same four
        // fields as equals are used, so equal objects hash equally.
        return (((((((this.countryCode != null ? this.countryCode.hashCode() : 0) ^ 1000003) * 1000003) ^ (this.nationalNumber != null ? this.nationalNumber.hashCode() : 0)) * 1000003) ^ (this.preformattedE164PhoneNumber != null ? this.preformattedE164PhoneNumber.hashCode() : 0)) * 1000003) ^ this.whitePagesConsent.hashCode();
    }
}
