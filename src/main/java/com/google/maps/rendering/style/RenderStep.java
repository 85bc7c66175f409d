/*
 * Defines a message type with three public, mutable fields and a method a that serves the
 * runtime's numbered requests with fixed values, new objects, the shared default, or a parser
 * built on first use.
 */
package com.google.maps.rendering.style;

public final class RenderStep extends com.google.ag.bk<RenderStep, RenderStepBuilder> implements com.google.ag.dh {
    public static final RenderStep DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RenderStep> PARSER;
    public int bitField0;
    public int priority;
    /**
     * Typed as com.google.maps.rendering.Section, a different class from the Section defined in
     * this package.
     */
    public com.google.maps.rendering.Section section;

    private RenderStep() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                // Request 1 returns the byte 1, boxed to a Byte because result is an Object.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RenderStep();
                break;
            case 4:
                result = new RenderStepBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RenderStep.class) {
                        result = PARSER;
                        // The re-check under the class lock keeps two threads that both found
                        // PARSER null from each storing a parser.
                        if (result == null) {
                            com.google.ag.bm<RenderStep> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RenderStep instance = new RenderStep();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RenderStep.class, instance);
    }
}
