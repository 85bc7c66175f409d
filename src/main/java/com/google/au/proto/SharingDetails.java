/*
 * Message type with no fields of its own, whose generic operations go through a(int, Object); its
 * builder type is FallbackBuilder rather than a type named after it.
 */
package com.google.au.proto;

public final class SharingDetails extends com.google.ag.bk<SharingDetails, FallbackBuilder> implements com.google.ag.dh {
    public static final SharingDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SharingDetails> PARSER;

    static {
        SharingDetails sharingDetails = new SharingDetails();
        DEFAULT_INSTANCE = sharingDetails;
        com.google.ag.bk.ag_2.put(SharingDetails.class, sharingDetails);
    }

    private SharingDetails() {
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = what - 1;
        if (what != 0) {
            switch (i) {
                case 0:
                    // No stored initialization byte exists, so this always answers 1 and case 1
                    // ignores arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // Empty array, matching a type that declares no instance fields.
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new SharingDetails();
                case 4:
                    // Returns a FallbackBuilder, the builder type named in the class declaration.
                    return new FallbackBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Object parser = PARSER;
                    if (parser == null) {
                        // Parser creation is locked on the class and guarded by a second read, so
                        // at most one parser is stored.
                        synchronized (SharingDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                parser = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        // what of 0 ends here and raises NullPointerException.
        throw null;
    }
}
