/*
 * Defines a field-less message type. Its method a answers numbered requests with byte 1, null, a
 * du descriptor over an empty array, a new Receipt, a new ReceiptBuilder, the shared default
 * instance, or the cached parser.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Receipt extends bk<Receipt, ReceiptBuilder> implements dh {
    private Receipt() {
    }
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new du(defaultInstance, "", new Object[0]);
            case 3: return new Receipt();
            case 4: return new ReceiptBuilder();
            case 5: return defaultInstance;
            case 6: {
                // The parser is built from defaultInstance at most once. The volatile field lets
                // other threads see the finished bm without taking the lock.
                dp<Receipt> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.Receipt.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    public static final Receipt defaultInstance;
    static {
        // The instance is built through the private constructor and stored in bk.ag_2 under
        // Receipt.class.
        Receipt instance = new Receipt();
        defaultInstance = instance;
        bk.ag_2.put(Receipt.class, instance);
    }
    private static volatile dp<Receipt> parser;
}
