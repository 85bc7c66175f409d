/*
 * Accepts 1, 2 and 3. forNumber returns 0 for any other number, including 0 itself, so those
 * numbers fail the check.
 */
package com.google.au.proto;

final class DismissStatusEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new DismissStatusEnumVerifier();

    private DismissStatusEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return DismissStatusEnum.forNumber(number) != 0;
    }
}
