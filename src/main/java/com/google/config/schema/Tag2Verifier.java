/*
 * Always false: Tag2 lists no constants, so forNumber yields null for every number.
 */
package com.google.config.schema;

final class Tag2Verifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new Tag2Verifier();

    private Tag2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        return Tag2.forNumber(number) != null;
    }
}
