/*
 * Singleton accepting a number exactly when MapContentType.forNumber finds it: 1 and 2 pass, 3
 * fails.
 */
package com.google.mapdata.proto.wire.messages;

final class MapContentTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MapContentTypeVerifier();

    private MapContentTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MapContentType.forNumber(number) != null;
    }
}
