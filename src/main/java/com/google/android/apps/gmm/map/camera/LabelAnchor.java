/*
 * Protocol-buffer lite message with int row, int column and boolean enabled fields, all starting
 * at Java defaults because the constructor sets nothing. The generated-message runtime reaches it
 * only through dynamicMethod, which by operation code returns the schema, a fresh instance, a
 * builder, the default instance or a lazily created parser.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelAnchor extends
        GeneratedMessageLite<LabelAnchor, LabelAnchorBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Volatile so that a parser published by case 7 inside the lock is seen fully built by threads
     * that read it without locking.
     */
    private static volatile Parser<LabelAnchor> PARSER;
    public static final LabelAnchor DEFAULT_INSTANCE;
    public int row;
    public int column;
    public boolean enabled;

    static {
        DEFAULT_INSTANCE = new LabelAnchor();

        // Registers the default under its class in the shared runtime map, so lookups by
        // LabelAnchor.class find this same instance.
        GeneratedMessageLite.defaultInstanceMap.put(LabelAnchor.class, DEFAULT_INSTANCE);
    }

    private LabelAnchor() {
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            // Always reports initialized (1), and case 2 ignores its argument, so no
            // initialization state is stored.
            return (byte) 1;
        }

    case 2: {
            return null;
        }

    case 3: {
            Object[] objects = new Object[]{
                    "",
                    "",
                    ""
            };
            String info = (
                    ""
            );
            return new RawMessageInfo
                    (DEFAULT_INSTANCE, info, objects);
        }

    case 4: {
            return new LabelAnchor();
        }

    case 5: {
            return new LabelAnchorBuilder();
        }

    case 6: {
            return LabelAnchor.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelAnchor> parser = LabelAnchor.PARSER;
            if (parser == null) {
                synchronized (LabelAnchor.class) {
                    parser = LabelAnchor.PARSER;
                    // Second check under the class lock: if two threads both saw null, only the
                    // first creates the parser and the second reuses it.
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelAnchor> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelAnchor>(LabelAnchor.DEFAULT_INSTANCE);
                        parser = (LabelAnchor.PARSER = response);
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
