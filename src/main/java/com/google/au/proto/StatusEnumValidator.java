/*
 * Accepts exactly the ints 0 through 4, the inputs StatusEnum.forNumber maps to a nonzero
 * constant.
 */
package com.google.au.proto;

final class StatusEnumValidator implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new StatusEnumValidator();

    private StatusEnumValidator() {
    }

    @Override
    public final boolean a(int i) {
        return StatusEnum.forNumber(i) != 0;
    }
}
