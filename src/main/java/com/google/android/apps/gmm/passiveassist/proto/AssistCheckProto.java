/*
 * Message type holding an int bitField, a Route2 checkDetails and a long timestampMillis, with one
 * shared DEFAULT_INSTANCE and a PARSER created on first request. a(int, Object) maps an operation
 * code to a du, the default instance, the parser, a new message or builder, or the memoized
 * initialisation byte.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.Route2;

public final class AssistCheckProto extends bk<AssistCheckProto, AssistCheckProtoBuilder> implements dh {
    private static volatile dp<AssistCheckProto> PARSER;
    public static final AssistCheckProto DEFAULT_INSTANCE;
    public int bitField;
    public Route2 checkDetails;
    public long timestampMillis;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new AssistCheckProto();
        bk.ag_2.put(AssistCheckProto.class, DEFAULT_INSTANCE);
    }

    private AssistCheckProto() {
        // 2 marks the byte as not yet set; case 1 later stores 1 or 0, and case 0 returns the
        // current value.
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 has no case, and throw null raises a NullPointerException.
            throw null;
        }

        // The operation index is one-based.
        switch (methodToInvoke - 1) {
            case 2: {
                Object[] fields = new Object[] {
                    "",
                    "",
                    "",
                };
                return new du(DEFAULT_INSTANCE, "", fields);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: the volatile PARSER is read once and read again under
                // the class lock, so concurrent callers share a single parser. For example,
                // methodToInvoke 7 maps to case 6 and arrives here.
                dp parser = PARSER;
                if (parser == null) {
                    synchronized (AssistCheckProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            }
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 4:
                return new AssistCheckProtoBuilder();
            case 3:
                return new AssistCheckProto();
            case 1:
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
