/*
 * Holds a message with three String fields that start empty and an int flags starting at 0, and
 * answers the runtime's numbered requests from one switch. The single default instance built at
 * class load is what request 6, each LegTextBuilder and the lazily made parser all start from.
 */
package com.google.maps.routing2;

public final class LegText extends com.google.ag.bk<LegText, LegTextBuilder> implements com.google.ag.dh {
    public static final LegText DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LegText> PARSER;
    public String backgroundColor = "";
    public int flags;
    public String foregroundColor = "";
    public String text = "";

    private LegText() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case: throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting 1 puts request 1 on case 0 and request 7 on case 6; larger or negative
        // requests reach default and throw.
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
                result = new LegText();
                break;
            case 4:
                result = new LegTextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LegText.class) {
                        // Read again under the class lock so two first callers cannot each build
                        // and publish a parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LegText> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LegText instance = new LegText();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LegText.class, instance);
    }
}
