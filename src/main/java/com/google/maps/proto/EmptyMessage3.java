/*
 * Defines EmptyMessage3, a message with no instance fields, whose method a serves seven operation
 * indices. Index 1 returns the byte 1 and index 2 returns null. Index 3 returns a du over
 * DEFAULT_INSTANCE with a null field array. Indices 4 and 5 return a new EmptyMessage3 and a new
 * EmptyMessageBuilder2, index 6 returns the default instance, and index 7 returns a bm parser that
 * is built lazily and cached in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage3 extends bk<EmptyMessage3, EmptyMessageBuilder2> implements dh {
    private static volatile dp<EmptyMessage3> PARSER;
    public static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();

    static {
        bk.ag_2.put(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Shifts the index down by one, so method 5 selects case 4 and builds an
        // EmptyMessageBuilder2.
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                EmptyMessage3 defaultInstance = DEFAULT_INSTANCE;
                // EmptyRecord passes an empty array here, but this message passes null as its
                // field array.
                result = new du(defaultInstance,
                    "",
                    null);
                break;
            }
            case 3: {
                result = new EmptyMessage3();
                break;
            }
            case 4: {
                result = new EmptyMessageBuilder2();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    synchronized (EmptyMessage3.class) {
                        // Re-read under the class lock, so that a parser another thread stored in
                        // the meantime is reused instead of replaced.
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
