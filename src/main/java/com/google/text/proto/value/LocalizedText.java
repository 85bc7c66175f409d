/*
 * Message type carrying one string value and a bitField int. Class loading builds the empty
 * default, exposes it through both DEFAULT_INSTANCE and defaultInstance, and enters it in bk.ag_2
 * under LocalizedText.class. a() then returns that default, fresh messages, builders or a single
 * lazily made parser.
 */
package com.google.text.proto.value;

public final class LocalizedText extends com.google.ag.bk<LocalizedText, LocalizedTextBuilder> implements com.google.ag.dh {
    public static final LocalizedText DEFAULT_INSTANCE;
    /**
     * Refers to the very same object as DEFAULT_INSTANCE, assigned in the static block.
     */
    public static final LocalizedText defaultInstance;
    private static volatile com.google.ag.dp<LocalizedText> PARSER;
    public int bitField;
    /**
     * Starts as an empty string, not null, on new instances.
     */
    public String value = "";

    private LocalizedText() {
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
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LocalizedText();
                break;
            case 4:
                result = new LocalizedTextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, the volatile read returns it without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (LocalizedText.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocalizedText> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Request 8 or more, or a negative one, throws here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        LocalizedText instance = new LocalizedText();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(LocalizedText.class, instance);
    }
}
