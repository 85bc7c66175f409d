/*
 * Message holding an int count and a TransitSegment value, built on bk. value stays null until
 * set, and count starts at 0. Its method a answers numbered requests with the default instance,
 * fresh instances, builders, a du made from the default instance and a two-entry array, and a
 * parser built once and shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.TransitSegment;

public final class KeyedValue extends bk<KeyedValue, KeyedValueBuilder> implements dh {
    public static final KeyedValue DEFAULT_INSTANCE;
    private static volatile dp<KeyedValue> PARSER;
    public int count;
    /**
     * Null in the default instance and in every fresh instance until a value is assigned.
     */
    public TransitSegment value;

    static {
        KeyedValue keyedValue = new KeyedValue();
        // Runs once when the class loads, storing the default under KeyedValue.class in ag_2
        // before any selector reads it.
        DEFAULT_INSTANCE = keyedValue;
        ag_2.put(KeyedValue.class, keyedValue);
    }

    private KeyedValue() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always yields 1 and selector 2 stores nothing, since this class keeps
                // no memo byte.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objArr = {"", ""};
                KeyedValue keyedValue = DEFAULT_INSTANCE;
                return new du(keyedValue, "", objArr);
            case 4:
                return new KeyedValue();
            case 5:
                return new KeyedValueBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. Because PARSER is volatile and re-read under the
                    // lock, only one bm is ever published.
                    synchronized (KeyedValue.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
