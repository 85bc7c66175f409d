/*
 * Maps profile kinds to their numbers, and only UNKNOWN, at 0, maps both ways.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.Internal;

public enum ProfileKind implements Internal.EnumLite {
    UNKNOWN(0),
    UNRECOGNIZED(-1);

    ProfileKind(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws, so -1 is never handed out.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    public static ProfileKind forNumber(int i) {
        // Any number other than 0, including -1, returns null rather than UNRECOGNIZED.
        switch (i) {
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }

    private final int number;
}
