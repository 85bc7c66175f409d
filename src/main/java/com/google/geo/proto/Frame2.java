/*
 * Message type holding a string description and two ints, flags and kind; its builder type is
 * MarkerBuilder. The a method answers numbered runtime requests, and request 7 lazily creates and
 * then reuses one bm object. The static block builds DEFAULT_INSTANCE and registers it under
 * Frame2.class.
 */
package com.google.geo.proto;

public final class Frame2 extends com.google.ag.bk<Frame2, MarkerBuilder> implements com.google.ag.dh {
    public static final Frame2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Frame2> PARSER;
    /**
     * Non-null from the start; flags and kind start at 0.
     */
    public String description = "";
    public int flags;
    public int kind;

    private Frame2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 raises a NullPointerException via throw null.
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
                result = new Frame2();
                break;
            case 4:
                // Request 5 returns a MarkerBuilder, the builder type named in the class header.
                result = new MarkerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Frame2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Frame2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Frame2 instance = new Frame2();
        DEFAULT_INSTANCE = instance;
        // Registration follows the assignment, so DEFAULT_INSTANCE is set before bk.ag_2.put
        // receives it.
        com.google.ag.bk.ag_2.put(Frame2.class, instance);
    }
}
