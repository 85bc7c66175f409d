/*
 * Models a profile message: displayName and userId start as empty strings, isPublic as false and
 * optInResponse as null. The static block builds and registers one default instance, and a answers
 * the runtime's numbered requests with constants, fresh instances, a UserProfileBuilder, that
 * default or a parser created once.
 */
package com.google.maps.proto;

public final class UserProfile extends com.google.ag.bk<UserProfile, UserProfileBuilder> implements com.google.ag.dh {
    public static final UserProfile DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserProfile> PARSER;
    public String displayName = "";
    public boolean isPublic;
    public com.google.maps.optin.OptInResponse optInResponse;
    public String userId = "";

    private UserProfile() {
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
                // Request 2 always answers null.
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new UserProfile();
                break;
            case 4:
                result = new UserProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (UserProfile.class) {
                        result = PARSER;
                        // Second check under the lock: if another thread built the parser while
                        // this one waited, that parser is reused rather than replaced.
                        if (result == null) {
                            com.google.ag.bm<UserProfile> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserProfile instance = new UserProfile();
        // Assigned before registration so the object put under UserProfile.class is the same
        // DEFAULT_INSTANCE the builders receive.
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserProfile.class, instance);
    }
}
