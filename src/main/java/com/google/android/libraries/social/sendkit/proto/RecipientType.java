package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bv;
import com.google.ag.bx;

/**
 * The kind of a send's recipient, numbered as the chip type codes: an email or phone contact (1,
 * 2), or an in-app target reached by profile id, phone or email (3, 4, 5).
 */
public enum RecipientType implements bv {
    UNKNOWN_TYPE(0),
    EMAIL(1),
    PHONE(2),
    IN_APP_PROFILE_ID(3),
    IN_APP_PHONE(4),
    IN_APP_EMAIL(5);
    @Override
    public final int a() {
        return this.value;
    }
    public static RecipientType forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return EMAIL;
            case 2: return PHONE;
            case 3: return IN_APP_PROFILE_ID;
            case 4: return IN_APP_PHONE;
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
