/*
 * Holds a checksum and data as byte fields, a nested AnnotatedText and an int type. Both byte
 * fields start at the shared q.a value, a(int, Object) serves ids 1 to 7, and the static block
 * creates DEFAULT_INSTANCE before the public defaultInstance alias copies it.
 */
package com.google.au.proto;

public final class ContentRecord extends com.google.ag.bk<ContentRecord, ContentRecordBuilder> implements com.google.ag.dh {
    public static final ContentRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ContentRecord> PARSER;
    public com.google.ag.q checksum;
    public com.google.ag.q data;
    public AnnotatedText text;
    public int type;

    private ContentRecord() {
        // data and checksum share one reference instead of starting null.
        com.google.ag.q emptyBytes = com.google.ag.q.a;
        this.data = emptyBytes;
        this.checksum = emptyBytes;
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Constant 1, because this type has no isInitialized byte.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ContentRecord();
            case 4:
                return new ContentRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation of the cached bm, guarded by the class lock.
                com.google.ag.dp<ContentRecord> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ContentRecord.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in textual order, so this block sets DEFAULT_INSTANCE before the
        // defaultInstance field below reads it; moving that field above this block would leave it
        // null.
        ContentRecord contentRecord = new ContentRecord();
        DEFAULT_INSTANCE = contentRecord;
        com.google.ag.bk.ag_2.put(ContentRecord.class, contentRecord);
    }

    /** The default instance under the other name that callers use. */
    public static final ContentRecord defaultInstance = DEFAULT_INSTANCE;
}
