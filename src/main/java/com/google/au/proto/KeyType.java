/*
 * Lists three key kinds with wire numbers 0 to 2 and maps numbers back to their constants.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

public enum KeyType implements Internal.EnumLite {
    UNKNOWN_KEY(0),
    CAPTURE_TIMESTAMP(1),
    VIEWCOUNT(2);

    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Returns null for any number other than 0, 1 or 2; for example, forNumber(3) is null.
     */
    public static KeyType forNumber(int i) {
        if (i == 0) {
            return UNKNOWN_KEY;
        }
        if (i == 1) {
            return CAPTURE_TIMESTAMP;
        }
        if (i != 2) {
            return null;
        }
        return VIEWCOUNT;
    }

    public static Internal.EnumVerifier getVerifier() {
        return KeyTypeVerifier.INSTANCE;
    }

    private KeyType(int i) {
        this.value = i;
    }
}
