/*
 * Protocol-buffer lite message grouping an int scale, a float opacity, a visible flag, a nested
 * LabelSize and a LabelOffset. It is the value type of LabelExtensions.STYLE_EXTENSION on
 * FeatureProto. dynamicMethod answers the runtime's operation codes with the schema, new
 * instances, builders, the default instance or the shared parser.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelStyle extends
        GeneratedMessageLite<LabelStyle, LabelStyleBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<LabelStyle> PARSER;
    public static final LabelStyle DEFAULT_INSTANCE;
    public int scale;
    public float opacity;
    public boolean visible;
    /**
     * Message fields start as null on creation, since the constructor sets nothing.
     */
    public LabelSize size;
    public LabelOffset position;

    static {
        DEFAULT_INSTANCE = new LabelStyle();

        GeneratedMessageLite.defaultInstanceMap.put(LabelStyle.class, DEFAULT_INSTANCE);
    }

    private LabelStyle() {
    }


    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            // Always reports initialized; the argument to case 2 is ignored.
            return (byte) 1;
        }

    case 2: {
            return null;
        }

    case 3: {
            Object[] objects = new Object[]{
                    "",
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
            // Each call returns a new mutable instance, never DEFAULT_INSTANCE.
            return new LabelStyle();
        }

    case 5: {
            return new LabelStyleBuilder();
        }

    case 6: {
            return LabelStyle.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelStyle> parser = LabelStyle.PARSER;
            if (parser == null) {
                // Synchronizing on the class makes creation happen once; the volatile PARSER lets
                // later calls skip the lock.
                synchronized (LabelStyle.class) {
                    parser = LabelStyle.PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelStyle> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelStyle>(LabelStyle.DEFAULT_INSTANCE);
                        parser = (LabelStyle.PARSER = response);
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
