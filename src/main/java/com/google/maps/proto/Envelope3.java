/*
 * Defines Envelope3, which holds a CounterSetting, a UserActionEvent, an Interval and an int
 * flags. For indices 1 and 2, its method a reports and stores a cached byte in
 * memoizedIsInitialized. Other indices return a du over a four-entry array, a new instance, a new
 * builder, DEFAULT_INSTANCE, or a parser that is created lazily and cached in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Envelope3 extends bk<Envelope3, EnvelopeBuilder3> implements dh {
    private static volatile dp<Envelope3> PARSER;
    public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
    public int flags;
    public CounterSetting header;
    public UserActionEvent body;
    public Interval footer;
    /**
     * Starts at 2, a value that index 2 never writes, so 2 means nothing has been stored on this
     * instance yet.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.ag_2.put(Envelope3.class, DEFAULT_INSTANCE);
    }

    private Envelope3() {
    }

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // A non-null arg stores 1 and a null arg stores 0, so after a(2, null) a later
                // a(1, null) returns 0.
                this.memoizedIsInitialized = arg != null ? (byte)1 : (byte)0;
                result = null;
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", ""};
                Envelope3 defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new Envelope3();
                break;
            }
            case 4: {
                result = new EnvelopeBuilder3();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    synchronized (Envelope3.class) {
                        // Checked again under the lock, so concurrent first calls keep a single
                        // parser.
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
