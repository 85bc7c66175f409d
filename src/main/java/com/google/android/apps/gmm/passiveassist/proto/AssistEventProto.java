/*
 * Message type with an int bitField, a StopList eventDetails and a long timestampMillis, sharing
 * one DEFAULT_INSTANCE and one lazily built PARSER. a(int, Object) maps an operation code to a du,
 * the default instance, the parser, a new message or AssistEventProtoBuilder, or a fixed byte.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.StopList;

public final class AssistEventProto extends bk<AssistEventProto, AssistEventProtoBuilder> implements dh {
    private static volatile dp<AssistEventProto> PARSER;
    public static final AssistEventProto DEFAULT_INSTANCE;
    public int bitField;
    public StopList eventDetails;
    public long timestampMillis;

    static {
        DEFAULT_INSTANCE = new AssistEventProto();
        // Class initialisation registers the default instance with bk.ag_2, keyed by
        // AssistEventProto.class.
        bk.ag_2.put(AssistEventProto.class, DEFAULT_INSTANCE);
    }

    private AssistEventProto() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 falls outside the switch and raises a NullPointerException through throw
            // null.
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
                // The second read under the class lock stops two threads from each building and
                // publishing a separate parser.
                dp parser = PARSER;
                if (parser == null) {
                    synchronized (AssistEventProto.class) {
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
                // No initialisation state is kept: methodToInvoke 1 always gives 1, and
                // methodToInvoke 2 ignores arg and returns null.
                return (byte) 1;
            case 4:
                return new AssistEventProtoBuilder();
            case 3:
                return new AssistEventProto();
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
