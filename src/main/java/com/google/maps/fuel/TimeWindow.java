/*
 * Defines a message holding two ints, startOffset and endOffset, with a DEFAULT_INSTANCE that is
 * registered through bk.ag_2.put when the class loads. The a method serves bk's selectors. For
 * selector 3 it builds a du whose array includes StatusCode2's verifier, which links this type to
 * the StatusCode2 numbering. The remaining selectors give new windows, a new TimeWindowBuilder,
 * the default instance, or the bm parser, which is created lazily and kept in the volatile PARSER.
 */
package com.google.maps.fuel;

public final class TimeWindow extends com.google.ag.bk<com.google.maps.fuel.TimeWindow, com.google.maps.fuel.TimeWindowBuilder>
        implements com.google.ag.dh {
    public static final TimeWindow DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TimeWindow> PARSER;

    static {
        DEFAULT_INSTANCE = new TimeWindow();
        com.google.ag.bk.ag_2.put(TimeWindow.class, DEFAULT_INSTANCE);
    }

    /**
     * Both offsets start at 0 in every new instance, and nothing in this class checks their order
     * or range.
     */
    public int startOffset;
    public int endOffset;

    private TimeWindow() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        int caseIndex = method - 1;
        // Selector 0 hits throw null and raises NullPointerException.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                // Two string entries come first, then StatusCode2's verifier, which accepts only
                // 0, 1 and 2.
                Object[] objects = new Object[]{
                        "",
                        "",
                        StatusCode2.getValueVerifier()
                };
                com.google.maps.fuel.TimeWindow instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new TimeWindow();
                break;
            case 4:
                object = new com.google.maps.fuel.TimeWindowBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.TimeWindow.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // The second null check under the lock keeps racing first callers from each
                    // creating a bm.
                    synchronized (com.google.maps.fuel.TimeWindow.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.TimeWindow.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
