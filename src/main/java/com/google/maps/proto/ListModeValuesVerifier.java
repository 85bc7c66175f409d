/*
 * Single shared instance answering true only for numbers that ListModeValues.forNumber resolves to
 * a constant.
 */
package com.google.maps.proto;

final class ListModeValuesVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ListModeValuesVerifier();

    private ListModeValuesVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ListModeValues.forNumber(number) != null;
    }
}
