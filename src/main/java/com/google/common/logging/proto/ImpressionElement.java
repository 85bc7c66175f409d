/*
 * Defines a message with elementType_ and bitField0_ ints whose dispatch method a(int, Object)
 * answers numbered runtime requests and never reads arg. Requests 1 through 7 are valid. Request 4
 * returns a new ImpressionElement via the private constructor, 5 a new ImpressionElementBuilder, 6
 * the default instance built in the static block, and 7 a parser cached after first use.
 */
package com.google.common.logging.proto;

public final class ImpressionElement extends com.google.ag.bk<ImpressionElement, ImpressionElementBuilder> implements com.google.ag.dh {
    public static final ImpressionElement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImpressionElement> PARSER;
    public int bitField0_;
    public int elementType_;

    private ImpressionElement() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws null, so the caller sees a NullPointerException.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new ImpressionElement();
                break;
            case 4:
                result = new ImpressionElementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class-level lock plus the recheck ensures that two first-time callers
                    // share one parser.
                    synchronized (ImpressionElement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImpressionElement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached by negative numbers and by anything above 7.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ImpressionElement instance = new ImpressionElement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImpressionElement.class, instance);
    }
}
