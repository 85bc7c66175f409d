/*
 * Singleton whose a(number) is true only for the numbers that GroupType.forNumber keeps, which are
 * 1 and 2.
 */
package com.google.au.proto.place;

final class GroupTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new GroupTypeVerifier();

    private GroupTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return GroupType.forNumber(number) != 0;
    }
}
