/*
 * Gives six prompt events the codes 1 to 6 in declaration order. The a method returns a constant's
 * code, and forNumber scans values(), so forNumber(4) is ALIAS_SETTING_PAGE while 0 or 7 give
 * null.
 */
package com.google.common.logging;

public enum AliasPromptEvents implements com.google.ag.bv {
    ALIAS_DIALOG_ACTION(1),
    ALIAS_DIALOG_PAGE(2),
    ALIAS_SETTING_ACTION(3),
    ALIAS_SETTING_PAGE(4),
    ALIAS_SHEET_ACTION(5),
    ALIAS_SHEET_PAGE(6);

    private final int value;

    AliasPromptEvents(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static AliasPromptEvents forNumber(int number) {
        for (AliasPromptEvents value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
