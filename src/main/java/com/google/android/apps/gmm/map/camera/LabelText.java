/*
 * Protocol-buffer lite message pairing an int index with a String text; LabelPlacement holds one
 * as its text field. dynamicMethod answers the runtime's operation codes, and case 7 builds the
 * parser at most once.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelText extends
        com.google.ag.bk<LabelText, LabelTextBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<LabelText> PARSER;
    public static final LabelText DEFAULT_INSTANCE;
    public int index;
    public String text;

    static {
        DEFAULT_INSTANCE = new LabelText();

        GeneratedMessageLite.defaultInstanceMap.put(LabelText.class, DEFAULT_INSTANCE);
    }

    private LabelText() {
        // Starts text at the empty string rather than null, so readers of a fresh or default
        // instance get a non-null value.
        text = "";
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            // Constant 1: nothing about initialization is stored, and case 2 ignores its argument.
            return (byte) 1;
        }

    case 2: {
            return null;
        }

    case 3: {
            Object[] objects = new Object[]{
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
            // A new mutable instance, so writes never touch DEFAULT_INSTANCE.
            return new LabelText();
        }

    case 5: {
            return new LabelTextBuilder();
        }

    case 6: {
            return LabelText.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelText> parser = LabelText.PARSER;
            if (parser == null) {
                synchronized (LabelText.class) {
                    parser = LabelText.PARSER;
                    // Re-checked under the class lock so two threads racing past the first null
                    // check still end up with the same parser.
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelText> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelText>(LabelText.DEFAULT_INSTANCE);
                        parser = (LabelText.PARSER = response);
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
