/*
 * Message type with an int size and a data field. Its a(int, Object) switch answers method codes 1
 * to 7 with the byte 1, null, a new du built from defaultInstance, a new ByteBlob, a new
 * ByteBlobBuilder, the shared default, or the object cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class ByteBlob extends bk<ByteBlob, ByteBlobBuilder> implements dh {
    public static final ByteBlob defaultInstance;
    /**
     * Volatile, so a value written inside the synchronized block is seen by threads that read it
     * without taking the lock.
     */
    private static volatile dp<ByteBlob> parser;

    public int size;

    private ByteBlob() {
    }

    public q data = q.a;

    static {
        defaultInstance = new ByteBlob();
        ag_2.put(ByteBlob.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new ByteBlob();
            case 4:
                return new ByteBlobBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // The unlocked read handles the common case. The recheck under the class lock
                // stops two racing threads from each building and storing their own object.
                dp<ByteBlob> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (ByteBlob.class) {
                    dp<ByteBlob> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
