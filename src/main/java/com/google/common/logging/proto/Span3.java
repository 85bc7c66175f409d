/*
 * Defines a small message with an int depth, an active flag and an int parentId, served through
 * the numbered operations in a. The shared defaultInstance seeds SpanBuilder3 and backs the lazily
 * created parser object. It is also passed to ag_2.put at class initialization.
 */
package com.google.common.logging.proto;

public final class Span3 extends com.google.ag.bk<Span3, SpanBuilder3> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Span3> parser;

    public int depth;

    public boolean active;

    public int parentId;

    public static final Span3 defaultInstance = new Span3();

    private Span3() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        // Method 0 has no case: throwing null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new Span3();
            case 4:
                return new SpanBuilder3();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<Span3> span3 = parser;
                if (span3 == null) {
                    synchronized (Span3.class) {
                        span3 = parser;
                        if (span3 == null) {
                            span3 = new com.google.ag.bm<Span3>(defaultInstance);
                            parser = span3;
                        }
                    }
                }
                return span3;
            }
            // Any method number other than 0 to 7 lands here, including negatives, since method
            // minus one falls outside 0 to 6.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Span3.class, defaultInstance);
    }
}
