/*
 * Declares the label anchor message with the fields bitField0_, point, position and rotation. The
 * static block creates one instance, keeps it as DEFAULT rather than DEFAULT_INSTANCE, and puts it
 * into bk.ag_2 under AnchorProto.class. a() returns that instance on request 6 and builds the
 * parser from it on request 7, and AnchorProtoBuilder starts from it.
 */
package com.google.maps.model.label;

/**
 * Where a label is anchored: bit 1 marks point (the encoded position), bit 2 marks position (an
 * {@link AnchorPosition} number) and bit 4 marks rotation (in tenths of a degree).
 */
public final class AnchorProto extends com.google.ag.bk<AnchorProto, AnchorProtoBuilder> implements com.google.ag.dh {
    public static final AnchorProto DEFAULT;
    private static volatile com.google.ag.dp<AnchorProto> PARSER;
    public int bitField0_;
    /**
     * Null in DEFAULT and in every instance from request 4, since the private constructor assigns
     * nothing.
     */
    public com.google.maps.rendering.ViewportConfig point;
    /**
     * Holds a raw number: AnchorPosition.forNumber maps 1 to CENTER and any other value, including
     * the unset 0, to null.
     */
    public int position;
    public int rotation;

    private AnchorProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 3 becomes case 2 and returns a new du over DEFAULT, and request 8 becomes case 7
        // and throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT, "", new Object[] {""});
                break;
            case 3:
                result = new AnchorProto();
                break;
            case 4:
                result = new AnchorProtoBuilder();
                break;
            case 5:
                result = DEFAULT;
                break;
            case 6:
                // Double-checked locking: only the first caller creates the parser, and later
                // calls read the volatile field without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (AnchorProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnchorProto> parser = new com.google.ag.bm<>(DEFAULT);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        AnchorProto instance = new AnchorProto();
        DEFAULT = instance;
        com.google.ag.bk.ag_2.put(AnchorProto.class, instance);
    }
}
