/*
 * Maps a boxed Integer to its TransitMode, falling back to TransitMode.UNKNOWN when forNumber
 * returns null.
 */
package com.google.maps.proto;

final class RequestTypeEnumMap implements com.google.ag.cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        TransitMode mode = TransitMode.forNumber(((Integer) obj).intValue());
        return mode == null ? TransitMode.UNKNOWN : mode;
    }
}
