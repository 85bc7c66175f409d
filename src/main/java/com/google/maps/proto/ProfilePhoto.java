/*
 * Holds one string field, url, that starts as "", with one shared default object and a parser
 * built on first demand. The static block creates the default and puts it in bk.ag_2 under
 * ProfilePhoto.class. Requests to a return that default, a new object or builder, a fixed byte,
 * null, or the parser, and any number outside 1 to 7 throws.
 */
package com.google.maps.proto;

public final class ProfilePhoto extends com.google.ag.bk<ProfilePhoto, ProfilePhotoBuilder> implements com.google.ag.dh {
    public static final ProfilePhoto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ProfilePhoto> PARSER;
    public String url = "";

    private ProfilePhoto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one lets a(3, x) reach case 2, which builds a du from DEFAULT_INSTANCE.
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
                result = new ProfilePhoto();
                break;
            case 4:
                result = new ProfilePhotoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Fast path: once PARSER is set, callers return it without locking.
                if (result == null) {
                    synchronized (ProfilePhoto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ProfilePhoto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ProfilePhoto instance = new ProfilePhoto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ProfilePhoto.class, instance);
    }
}
