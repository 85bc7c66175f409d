/*
 * Defines the Attachment message type, which extends com.google.ag.bo rather than bk, paired with
 * a builder on com.google.ag.bn. It holds many int fields, two index collections and a field of
 * type m. The static initializer builds and registers DEFAULT_INSTANCE, and the a method serves
 * the runtime's numbered requests as the other message types do.
 */
package com.google.common.logging;

public final class Attachment extends com.google.ag.bo<Attachment, AttachmentBuilder> implements com.google.ag.dh {
    public static final Attachment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Attachment> PARSER;
    public int bitField0;
    public int bitField0_;
    /**
     * Begins as the shared static com.google.ag.bs.b object, so a new Attachment allocates nothing
     * for it.
     */
    public com.google.ag.bz childIndices = com.google.ag.bs.b;
    public int defaultInstance;
    /**
     * Also starts out sharing a static object, com.google.ag.dt.b, reached through a raw cast to
     * ce.
     */
    public com.google.ag.ce<Object> indices = (com.google.ag.ce) com.google.ag.dt.b;
    public int resultIndex;
    /** The impression fields that ImpressionProtoCodec writes; b holds their presence bits. */
    public int b;
    public int e;
    public int h;
    public int i;
    public m d;
    public int trackIndex;
    public int uiElementCode;
    public int veId;
    public int veType;
    public int visibility;

    private Attachment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 fails with the NullPointerException thrown by throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: a request of 4 becomes case 3 and returns a new empty Attachment; a request of
        // 6 returns the shared DEFAULT_INSTANCE.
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
                result = new Attachment();
                break;
            case 4:
                result = new AttachmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Attachment.class) {
                        result = PARSER;
                        // The locked recheck ensures that only one PARSER is ever stored, even
                        // when threads race past the first null check.
                        if (result == null) {
                            com.google.ag.bm<Attachment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned before the put, so the object registered in ag_2 is the
        // same one the static field holds.
        Attachment instance = new Attachment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Attachment.class, instance);
    }
}
