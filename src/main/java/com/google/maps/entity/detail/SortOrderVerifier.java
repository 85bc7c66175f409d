package com.google.maps.entity.detail;

/**
 * A shared singleton reached through SortOrder.getVerifier; a(number) is true only when
 * SortOrder.forNumber finds a constant.
 */
final class SortOrderVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SortOrderVerifier();

    private SortOrderVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SortOrder.forNumber(number) != null;
    }
}
