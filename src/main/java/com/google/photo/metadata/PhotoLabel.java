/*
 * Holds one LocalizedText reference, null until set, plus an int bit field, and answers numbered
 * requests through a(int, Object). The codes return the byte 1, null, a du over DEFAULT_INSTANCE,
 * a new PhotoLabel, a PhotoLabelBuilder, the default itself or a shared parser. The static block
 * makes the single default and registers it by class.
 */
package com.google.photo.metadata;

public final class PhotoLabel extends com.google.ag.bk<PhotoLabel, PhotoLabelBuilder> implements com.google.ag.dh {
    public static final PhotoLabel DEFAULT_INSTANCE;
    /**
     * Alias; the static block points it at the same object as DEFAULT_INSTANCE.
     */
    public static final PhotoLabel defaultInstance;
    private static volatile com.google.ag.dp<PhotoLabel> PARSER;
    public int bitField;
    public com.google.text.proto.value.LocalizedText text;

    private PhotoLabel() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes are one-based, so subtracting one picks the case; code 2 returns null.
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
                result = new PhotoLabel();
                break;
            case 4:
                result = new PhotoLabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Lock and recheck: whichever thread stores PARSER first wins, and later callers
                // skip the lock.
                if (result == null) {
                    synchronized (PhotoLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PhotoLabel> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PhotoLabel instance = new PhotoLabel();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PhotoLabel.class, instance);
    }
}
