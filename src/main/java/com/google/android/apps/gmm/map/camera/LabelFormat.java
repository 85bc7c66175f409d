/*
 * Protocol-buffer lite message with a flags bit set and int priority and units fields, created
 * with priority 9 and units 2 rather than 0. LabelFormatBuilder writes these fields and sets one
 * flags bit for each field it writes, and LabelFormatList collects these messages in the order
 * they are added. dynamicMethod answers the generated-message runtime's operation codes.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.maps.rendering.LabelPositionEnum;
import com.google.maps.rendering.RenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelFormat extends
        com.google.ag.bk<LabelFormat, LabelFormatBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Lazily filled by case 7; volatile so the double-checked read outside the lock sees a fully
     * built parser.
     */
    private static volatile Parser<LabelFormat> PARSER;
    public static final LabelFormat DEFAULT_INSTANCE;
    public int flags;
    public int priority;
    public int units;

    static {
        DEFAULT_INSTANCE = new LabelFormat();

        GeneratedMessageLite.defaultInstanceMap.put(LabelFormat.class, DEFAULT_INSTANCE);
    }

    private LabelFormat() {
        // Nonzero starting values: DEFAULT_INSTANCE and every instance from case 4 start at
        // priority 9 and units 2, and these are what a reader sees before a setter runs.
        priority = 9;
        units = 2;
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            return (byte) 1;
        }

    case 2: {
            return null;
        }

    case 3: {
            // Besides plain entries, the schema objects carry the verifiers of LabelPositionEnum
            // and RenderState, so parsed enum numbers can be checked against those enums.
            Object[] objects = new Object[]{
                    "",
                    "",
                    LabelPositionEnum.internalGetVerifier(),
                    "",
                    RenderState.internalGetVerifier()
            };
            String info = (
                    ""
            );
            return new RawMessageInfo
                    (DEFAULT_INSTANCE, info, objects);
        }

    case 4: {
            return new LabelFormat();
        }

    case 5: {
            return new LabelFormatBuilder();
        }

    case 6: {
            return LabelFormat.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelFormat> parser = LabelFormat.PARSER;
            if (parser == null) {
                synchronized (LabelFormat.class) {
                    parser = LabelFormat.PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelFormat> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelFormat>(LabelFormat.DEFAULT_INSTANCE);
                        parser = (LabelFormat.PARSER = response);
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
