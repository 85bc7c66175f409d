/*
 * Defines the Detail2 message, whose only method, a, answers operation indices 1 to 7. Index 1
 * yields the byte 1 and index 2 yields null. Index 3 yields a du built from DEFAULT_INSTANCE and a
 * five-entry array holding the LaneOption and ModeOption verifiers. Indices 4 and 5 yield a new
 * Detail2 and a new DetailBuilder2, index 6 yields the shared default instance, and index 7 yields
 * a parser built once and cached.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LaneOption;
import com.google.maps.entity.ModeOption;

public final class Detail2 extends bk<Detail2, DetailBuilder2> implements dh {
    private static volatile dp<Detail2> PARSER;
    public static final Detail2 DEFAULT_INSTANCE = new Detail2();
    public int flags;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with valueCase 0 and value null.
     */
    public int valueCase = 0;
    public Object value;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // passed to put here.
        bk.ag_2.put(Detail2.class, DEFAULT_INSTANCE);
    }

    private Detail2() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        // Index 0 throws NullPointerException, and any index outside 0 to 7 reaches the default
        // branch.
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
                Object[] fields = new Object[]{"", "", "", LaneOption.getVerifier(), ModeOption.getVerifier()};
                Detail2 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new Detail2();
                break;
            }
            case 4: {
                result = new DetailBuilder2();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    synchronized (Detail2.class) {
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
