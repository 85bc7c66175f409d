/*
 * SourceType is an enum of five source kinds numbered 1 to 5, where a returns a constant's number
 * and forNumber turns a number back into its constant.
 */
package com.google.contacts.source;

import com.google.ag.bv;

public enum SourceType implements bv {
    PERSONAL_CONTACT(1),
    RELATIONSHIP(2),
    NAMES(3),
    NAME_DETECTION(4),
    SAFT(5);

    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    /**
     * Numbers outside 1 to 5, such as 0 or 6, return null rather than throwing;
     * SourceTypeConverter relies on that null to pick its fallback.
     */
    public static SourceType forNumber(final int n) {
        switch (n) {
            default: {
                return null;
            }
            case 5: {
                return SourceType.SAFT;
            }
            case 4: {
                return SourceType.NAME_DETECTION;
            }
            case 3: {
                return SourceType.NAMES;
            }
            case 2: {
                return SourceType.RELATIONSHIP;
            }
            case 1: {
                return SourceType.PERSONAL_CONTACT;
            }
        }
    }

    private SourceType(final int number) {
        this.number = number;
    }
}
