/*
 * Message type with an enabled flag, an int bitField0_, and primaryText and secondaryText strings
 * that both start empty; NoteEdit.note holds this type. The static initializer makes
 * DEFAULT_INSTANCE and registers it through com.google.ag.bk.ag_2.put keyed by NoteContent.class.
 * a() returns new messages and builders, the default instance, or the lazily made parser,
 * depending on the request number.
 */
package com.google.maps.proto;

public final class NoteContent extends com.google.ag.bk<NoteContent, NoteContentBuilder> implements com.google.ag.dh {
    public static final NoteContent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NoteContent> PARSER;
    public int bitField0_;
    public boolean enabled;
    /**
     * Both text fields default to "" instead of null, so they can be read without a null check.
     */
    public String primaryText = "";
    public String secondaryText = "";

    private NoteContent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 becomes case 0 and returns Byte 1 boxed from (byte) 1.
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
                result = new NoteContent();
                break;
            case 4:
                result = new NoteContentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Checked again once the lock is held, so a thread that lost the race reuses
                    // the parser that is already stored.
                    synchronized (NoteContent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NoteContent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NoteContent instance = new NoteContent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NoteContent.class, instance);
    }
}
