/*
 * Accepts a number only if SearchKindEnum lists it: 1 passes, while 0 and 2 map to 0 and fail.
 */
package com.google.maps.proto;

final class SearchKindEnumVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SearchKindEnumVerifier();

    private SearchKindEnumVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SearchKindEnum.forNumber(number) != 0;
    }
}
