/*
 * Message type with an untyped payload field, an int payloadCase set to 0 at construction, and
 * bitField0. Like the package's other messages, its a(int, Object) answers each request number
 * with the byte 1 or a du that lists PlaceIconConfig.class. It can also return a new message or
 * DetailBuilder, the default instance, or a lazily cached bm.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Detail extends bk<Detail, DetailBuilder> implements dh {
    public static final Detail DEFAULT_INSTANCE;
    public int bitField0;
    public int payloadCase;
    public Object payload;
    private static volatile dp<Detail> PARSER;

    static {
        bk.ag_2.put(Detail.class, DEFAULT_INSTANCE = new Detail());
    }

    private Detail() {
        // payloadCase is zero in every new message, and payload is left null.
        this.payloadCase = 0;
    }

    @Override
    protected final Object a(final int i, final Object o) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Unlike the other entries, the last element is a Class object,
                // PlaceIconConfig.class, so du receives a type reference as well as the strings.
                final Object[] array = {"", "", "", PlaceIconConfig.class};
                final Detail defaultInstance = Detail.DEFAULT_INSTANCE;
                final du structuralMessageInfo = new du(defaultInstance, "", array);
                return structuralMessageInfo;
            }
            case 3: {
                final Detail message = new Detail();
                return message;
            }
            case 4: {
                final DetailBuilder builder = new DetailBuilder();
                return builder;
            }
            case 5: {
                return Detail.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Detail> parser = Detail.PARSER;
                if (parser == null) {
                    // Locking on Detail.class with a second read means only one bm is kept even
                    // when two threads enter case 6 together.
                    synchronized (Detail.class) {
                        parser = Detail.PARSER;
                        if (parser == null) {
                            final bm<Detail> newParser = new bm<Detail>(Detail.DEFAULT_INSTANCE);
                            parser = newParser;
                            Detail.PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
