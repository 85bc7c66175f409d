/*
 * Accepts 0, 1 and 2, since NoticeType.forNumber resolves those, and rejects other numbers such as
 * 3.
 */
package com.google.maps.api.directions;

final class NoticeTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new NoticeTypeVerifier();

    private NoticeTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return NoticeType.forNumber(number) != null;
    }
}
