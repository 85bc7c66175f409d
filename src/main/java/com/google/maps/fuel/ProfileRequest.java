/*
 * Defines a field-free request type whose one default instance is built at class load and
 * registered in bk.ag_2 under this class. Its method a answers each index-selected operation; case
 * 0 always returns 1 and case 1 ignores its argument, since no flag is kept.
 */
package com.google.maps.fuel;

public final class ProfileRequest extends com.google.ag.bk<ProfileRequest, ProfileRequestBuilder> implements com.google.ag.dh {
    private ProfileRequest() {}
    
    public static final ProfileRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ProfileRequest> PARSER;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // An empty Object array goes with case 2, matching the absence of fields.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ProfileRequest();
            case 4:
                return new ProfileRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                // Only the first caller to find PARSER null under the lock creates the parser;
                // later calls return the stored one without locking.
                if (parser == null) {
                    synchronized (ProfileRequest.class) {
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
    
    static {
        ProfileRequest profileRequest = new ProfileRequest();
        DEFAULT_INSTANCE = profileRequest;
        com.google.ag.bk.ag_2.put(ProfileRequest.class, profileRequest);
    }
}
