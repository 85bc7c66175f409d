/*
 * Declares a message with the fields bitField0_, heading and name. Method a answers runtime
 * requests with a fixed byte, null, a new com.google.ag.du, a fresh instance or builder,
 * DEFAULT_INSTANCE, or PARSER. The static block makes DEFAULT_INSTANCE at class initialization,
 * and PARSER is derived from it on first request.
 */
package com.google.maps.gmm.render.photo.api;

public final class HeadingEntry extends com.google.ag.bk<HeadingEntry, HeadingEntryBuilder> implements com.google.ag.dh {
    public static final HeadingEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HeadingEntry> PARSER;
    /**
     * bitField0_ and heading start at 0 on a new instance, while name is initialized and so starts
     * non-null.
     */
    public int bitField0_;
    public int heading;
    public String name = "";

    private HeadingEntry() {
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
                // The constructor is private, so this case and the static block are the only
                // places a HeadingEntry is constructed.
                result = new HeadingEntry();
                break;
            case 4:
                result = new HeadingEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: a non-null volatile read returns at once, and otherwise
                // the locked re-read ensures only one parser is created and stored.
                result = PARSER;
                if (result == null) {
                    synchronized (HeadingEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HeadingEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        HeadingEntry instance = new HeadingEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HeadingEntry.class, instance);
    }
}
