/*
 * Maps a boxed Integer to PhoneConsentType through forNumber, substituting UNRECOGNIZED whenever
 * forNumber returns null for an unknown number.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.cb;

final class StatusEnumConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        PhoneConsentType forNumber = PhoneConsentType.forNumber(((Integer) obj).intValue());
        return forNumber == null ? PhoneConsentType.UNRECOGNIZED : forNumber;
    }
}
