/*
 * Message type with an int bitField, an ItemList triggerDetails and a long timestampMillis,
 * sharing a single DEFAULT_INSTANCE and a lazily built PARSER. a(int, Object) maps each operation
 * code to a du, the default instance, the parser, a new message or builder, or a fixed byte.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.ItemList;

public final class AssistTriggerProto extends bk<AssistTriggerProto, AssistTriggerProtoBuilder> implements dh {
    private static volatile dp<AssistTriggerProto> PARSER;
    public static final AssistTriggerProto DEFAULT_INSTANCE;
    public int bitField;
    public ItemList triggerDetails;
    public long timestampMillis;

    static {
        DEFAULT_INSTANCE = new AssistTriggerProto();
        // Once the class initialises, DEFAULT_INSTANCE is stored in bk.ag_2 under
        // AssistTriggerProto.class.
        bk.ag_2.put(AssistTriggerProto.class, DEFAULT_INSTANCE);
    }

    private AssistTriggerProto() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // An operation code of 0 throws a NullPointerException through throw null.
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
                // Double-checked creation through the volatile PARSER: later calls skip the lock,
                // and the re-check under it builds the parser once.
                dp parser = PARSER;
                if (parser == null) {
                    synchronized (AssistTriggerProto.class) {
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
                return (byte) 1;
            case 4:
                return new AssistTriggerProtoBuilder();
            case 3:
                return new AssistTriggerProto();
            case 1:
                return null;
            default:
                // Codes above 7 or below 1 end here; for example, methodToInvoke 9 becomes case 8
                // and throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
