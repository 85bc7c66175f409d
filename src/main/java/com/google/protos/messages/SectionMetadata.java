/*
 * Message type carrying an enabled flag, a SectionLayout reference and bitField0, with numbered
 * request dispatch in a. Its static block creates the default instance, which
 * SectionMetadataBuilder passes to bl, which request 6 returns, and on which the cached bm parser
 * is built.
 */
package com.google.protos.messages;

public final class SectionMetadata extends com.google.ag.bk<SectionMetadata, SectionMetadataBuilder> implements com.google.ag.dh {
    public static final SectionMetadata DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SectionMetadata> PARSER;
    public int bitField0;
    public boolean enabled;
    public com.google.protos.messages.SectionLayout layout;

    private SectionMetadata() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Any request number outside 1 to 7 fails: 0 with a NullPointerException here, the rest,
        // such as 8 or -3, with UnsupportedOperationException from the default branch.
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
                // A new du is built on every call for request 3, wrapping DEFAULT_INSTANCE with
                // the given string and one-element array; unlike the parser it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new SectionMetadata();
                break;
            case 4:
                result = new SectionMetadataBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SectionMetadata.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SectionMetadata> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SectionMetadata instance = new SectionMetadata();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SectionMetadata.class, instance);
    }
}
