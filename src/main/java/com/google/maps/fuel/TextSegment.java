/*
 * Defines a message with int flags, two strings linkUrl and text, and an int type; the int-coded
 * method a makes instances and builders, returns the shared default and lazily builds one parser.
 * Its static block creates the default and registers it under TextSegment.class.
 */
package com.google.maps.fuel;

public final class TextSegment extends com.google.ag.bk<TextSegment, TextSegmentBuilder> implements com.google.ag.dh {
    public static final TextSegment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TextSegment> PARSER;
    public int flags;
    /**
     * Both strings start empty, not null, on every instance including the default.
     */
    public String linkUrl = "";
    public String text = "";
    public int type;

    private TextSegment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Only code 0 fails this way; a NullPointerException is thrown before the switch is
        // reached.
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TextSegment();
                break;
            case 4:
                // A new builder each call; its constructor reads DEFAULT_INSTANCE, already set by
                // the static block.
                result = new TextSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TextSegment.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TextSegment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative codes and codes above 7 end here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        TextSegment instance = new TextSegment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TextSegment.class, instance);
    }
}
