/*
 * Holds a name string, an EmptyInfo extraInfo, a details field typed as the base bk beside an int
 * detailsCase, and bitField0, all public; a() serves requests 1 to 7 and the static block creates
 * and registers DEFAULT_INSTANCE.
 */
package com.google.logging.proto;

public final class RiddlerEvent extends com.google.ag.bk<RiddlerEvent, RiddlerEventBuilder> implements com.google.ag.dh {
    public static final RiddlerEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RiddlerEvent> PARSER;
    public int bitField0;
    /**
     * Typed as bk, so it can hold an instance of any subclass of bk, including the message classes
     * in this package; null until set.
     */
    public com.google.ag.bk details;
    public int detailsCase;
    public com.google.maps.proto.EmptyInfo extraInfo;
    public String name = "";

    private RiddlerEvent() {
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
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // A new du is built from DEFAULT_INSTANCE on every such request, so callers never
                // share one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new RiddlerEvent();
                break;
            case 4:
                result = new RiddlerEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RiddlerEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RiddlerEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load; DEFAULT_INSTANCE must be assigned before any a() call or
        // builder constructor reads it, which class initialisation guarantees.
        RiddlerEvent instance = new RiddlerEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RiddlerEvent.class, instance);
    }
}
