/*
 * Maps a boxed Integer through CompressionType.forNumber and substitutes CompressionType.NONE when
 * that returns null; a null argument throws NullPointerException on unboxing.
 */
package com.google.archive.proto;

import com.google.ag.cb;

final class StatusEnumConverter implements cb {
    @Override // com.google.ag.cb
    public final Object a(Object obj) {
        CompressionType forNumber = CompressionType.forNumber(((Integer) obj).intValue());
        return forNumber == null ? CompressionType.NONE : forNumber;
    }
}
