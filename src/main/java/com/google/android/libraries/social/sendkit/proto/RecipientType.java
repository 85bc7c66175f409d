package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/**
 * The kind of a send's recipient: an email contact (1), an in-app target reached by profile id
 * (2) or by phone (3), a phone contact reached by SMS (4), or an in-app target reached by email
 * (5). The first-commit switches read the constants by ordinal (RecipientIndex,
 * RecipientEntryFactory.fromSendRequest, LocationSharingSendKit.createExpiryRecords), so the
 * declaration order is that one.
 */
public enum RecipientType implements bv {
    UNKNOWN_TYPE(0),
    EMAIL(1),
    IN_APP_GAIA(2),
    IN_APP_PHONE(3),
    SMS(4),
    IN_APP_EMAIL(5);
    @Override
    public final int a() {
        return this.value;
    }
    public static RecipientType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return EMAIL;
            case 2: return IN_APP_GAIA;
            case 3: return IN_APP_PHONE;
            case 4: return SMS;
            case 5: return IN_APP_EMAIL;
        }
        return null;
    }
    public static bx getVerifier() {
        return SourceTypeVerifier.INSTANCE;
    }
    private RecipientType(int value) {
        this.value = value;
    }
    public final int value;
}
