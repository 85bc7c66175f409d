/*
 * Protocol-buffer lite message describing one label placement: an int kind, an untyped payload, a
 * LabelText, an int mode and boolean flags such as mirrored, bold, hidden and rotated. Unlike its
 * sibling messages it tracks initialization: the byte initialized starts at 2 and dynamicMethod
 * case 2 replaces it with 0 or 1. Its schema objects list the PlacementPayload, LabelAnchor and
 * PlacementKind classes.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.label.PlacementKind;
import com.google.au.proto.PlacementPayload;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class LabelPlacement extends
        com.google.ag.bk<LabelPlacement, LabelPlacementBuilder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<LabelPlacement> PARSER;
    public static final LabelPlacement DEFAULT_INSTANCE;
    public int kind;
    /**
     * Typed Object, so readers must check and cast whatever value it holds.
     */
    public Object payload;
    public boolean mirrored;
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean visibleOnly;
    public boolean hidden;
    public LabelText text;
    public boolean rotated;
    public boolean emphasized;
    public int mode;
    /**
     * 2 marks the unwritten state; case 2 only ever stores 0 or 1.
     */
    private byte initialized;

    static {
        DEFAULT_INSTANCE = new LabelPlacement();

        GeneratedMessageLite.defaultInstanceMap.put(LabelPlacement.class, DEFAULT_INSTANCE);
    }

    private LabelPlacement() {
        mode = 0;
        initialized = 2;
    }

    // Generated-message operations selected by their code.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke) {
    case 1: {
            // Returns the stored byte, so a caller sees 2 until case 2 has run at least once.
            return initialized;
        }

    case 2: {
            boolean flag = false;
            if (arg0 != null) {
                flag = true;
            }
            // A non-null argument records 1 and null records 0; nothing else about arg0 is read.
            initialized = flag == false ? (byte) 0 : (byte) 1;
            return null;
        }

    case 3: {
            Object[] objects = new Object[]{
                    "",
                    "",
                    "",
                    PlacementPayload.class,
                    LabelAnchor.class,
                    PlacementKind.class,
                    "",
                    "",
                    "",
                    "",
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
            return new LabelPlacement();
        }

    case 5: {
            return new LabelPlacementBuilder();
        }

    case 6: {
            return LabelPlacement.DEFAULT_INSTANCE;
        }

    case 7: {
            Parser<LabelPlacement> parser = LabelPlacement.PARSER;
            if (parser == null) {
                synchronized (LabelPlacement.class) {
                    parser = LabelPlacement.PARSER;
                    if (parser == null) {
                        GeneratedMessageLite.DefaultInstanceBasedParser<LabelPlacement> response
                                = new GeneratedMessageLite.DefaultInstanceBasedParser<LabelPlacement>(LabelPlacement.DEFAULT_INSTANCE);
                        // Only the first thread through the lock creates the parser; later callers
                        // reuse the published instance.
                        parser = (LabelPlacement.PARSER = response);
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
