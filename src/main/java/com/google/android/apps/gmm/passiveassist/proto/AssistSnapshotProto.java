/*
 * Message type holding an int bitField, a TransitList snapshotDetails and a long timestampMillis,
 * with one DEFAULT_INSTANCE and a PARSER made on first demand. a(int, Object) maps an operation
 * code to a du, the default instance, the parser, a new message or builder, or a fixed byte.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TransitList;

public final class AssistSnapshotProto extends bk<AssistSnapshotProto, AssistSnapshotProtoBuilder> implements dh {
    private static volatile dp<AssistSnapshotProto> PARSER;
    public static final AssistSnapshotProto DEFAULT_INSTANCE;
    public int bitField;
    public TransitList snapshotDetails;
    public long timestampMillis;

    static {
        DEFAULT_INSTANCE = new AssistSnapshotProto();
        // Class initialisation registers the default instance in bk.ag_2 under
        // AssistSnapshotProto.class.
        bk.ag_2.put(AssistSnapshotProto.class, DEFAULT_INSTANCE);
    }

    private AssistSnapshotProto() {}

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Code 0 is rejected: throw null raises a NullPointerException.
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
                // methodToInvoke 6 maps to case 5 and returns the shared default instance rather
                // than a new one.
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock is taken only while PARSER is still null; the re-read inside keeps a
                // second thread from replacing a parser another thread has already published.
                dp parser = PARSER;
                if (parser == null) {
                    synchronized (AssistSnapshotProto.class) {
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
                return new AssistSnapshotProtoBuilder();
            case 3:
                return new AssistSnapshotProto();
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
