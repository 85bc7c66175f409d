/*
 * Accepts a number when ContentType.forNumber returns non-null for it, through one shared
 * INSTANCE.
 */
package com.google.maps.proto.content;

final class ContentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ContentTypeVerifier();

    private ContentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ContentType.forNumber(number) != null;
    }
}
