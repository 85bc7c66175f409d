/*
 * Message holding three ints and a boolean active, built on bk. Fresh instances start with all
 * ints at 0 and active false, because the constructor assigns nothing. Its method a answers
 * numbered requests with the default instance, new instances and builders, a du built from the
 * default instance and a four-entry array, and a parser created once and shared.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Toggle extends bk<Toggle, ToggleBuilder> implements dh {
    public static final Toggle DEFAULT_INSTANCE;
    private static volatile dp<Toggle> PARSER;
    public int first;
    public int second;
    public int third;
    public boolean active;

    static {
        Toggle toggle = new Toggle();
        // Runs once when the class loads, so builders and selectors always read a non-null
        // default.
        DEFAULT_INSTANCE = toggle;
        ag_2.put(Toggle.class, toggle);
    }

    private Toggle() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always yields 1 and selector 2 stores nothing, since no memo byte is
                // kept.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objArr = {"", "", "", ""};
                Toggle toggle = DEFAULT_INSTANCE;
                return new du(toggle, "", objArr);
            case 4:
                // Selectors 4 and 5 return a new object each call. Selector 6 returns one shared
                // default.
                return new Toggle();
            case 5:
                return new ToggleBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. Because PARSER is volatile and re-read under the
                    // lock, only one bm is ever published.
                    synchronized (Toggle.class) {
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
