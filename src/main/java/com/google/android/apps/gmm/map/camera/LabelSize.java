/*
 * Protocol-buffer lite message carrying three int fields, width, height and depth, all zero on
 * creation; LabelStyle holds one as its size field. dynamicMethod serves the generated-message
 * runtime by operation code, from builders to a once-created parser.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelSize extends
        GeneratedMessageLite<LabelSize, LabelSizeBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Volatile backing for the lazily created parser of case 7.
     */
    private static volatile Parser<LabelSize> PARSER;
    public static final LabelSize DEFAULT_INSTANCE;
    public int width;
    public int height;
    public int depth;

    static {
        DEFAULT_INSTANCE = new LabelSize();

        // Registering the default by class lets the protobuf runtime obtain it without holding a
        // LabelSize reference.
        GeneratedMessageLite.defaultInstanceMap.put(LabelSize.class, DEFAULT_INSTANCE);
    }

    private LabelSize() {
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            // Constant 1: this message keeps no memoized initialization byte, and case 2 discards
            // its argument.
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
            // Case 4 makes a fresh all-zero instance, distinct from DEFAULT_INSTANCE, which case 6
            // returns instead.
            return new LabelSize();
        }

    case 5: {
            return new LabelSizeBuilder();
        }

    case 6: {
            return LabelSize.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelSize> parser = LabelSize.PARSER;
            if (parser == null) {
                synchronized (LabelSize.class) {
                    parser = LabelSize.PARSER;
                    if (parser == null) {
                        // Created only when the re-read under the lock still sees null.
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelSize> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelSize>(LabelSize.DEFAULT_INSTANCE);
                        parser = (LabelSize.PARSER = response);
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
