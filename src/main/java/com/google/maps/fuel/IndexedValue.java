/*
 * Pairs an int index with a string value_, which starts empty rather than null. DEFAULT_INSTANCE
 * is created and put into ag_2 when the class loads, and a(int, Object) returns, by its first
 * argument, byte 1, null, a du built from two strings, a new IndexedValue or builder, the default,
 * or the parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IndexedValue extends bk<IndexedValue, IndexedValueBuilder> implements dh {
    private static volatile dp<IndexedValue> PARSER;
    public static final IndexedValue DEFAULT_INSTANCE = new IndexedValue();
    public int index;
    public String value_ = "";

    static {
        ag_2.put(IndexedValue.class, DEFAULT_INSTANCE);
    }

    private IndexedValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new IndexedValue();
        }
        if (i2 == 4) {
            return new IndexedValueBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            // Double-checked creation: the volatile read skips the lock once PARSER is set, and
            // the second read inside the lock stops two racing threads from each building a bm.
            dp<IndexedValue> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (IndexedValue.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
            }
            return responseMessage;
        }
        throw new UnsupportedOperationException();
    }
}
