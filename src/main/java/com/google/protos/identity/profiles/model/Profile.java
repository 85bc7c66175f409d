/*
 * Message type with no instance fields declared. Its static initializer creates DEFAULT_INSTANCE
 * once and registers it through com.google.ag.bk.ag_2, and the overridden a method serves request
 * numbers 1 to 7 with fixed values, a new Profile or ProfileBuilder, the default instance, or a
 * lazily made PARSER; arg is ignored.
 */
package com.google.protos.identity.profiles.model;

public final class Profile extends com.google.ag.bk<Profile, ProfileBuilder> implements com.google.ag.dh {
    public static final Profile DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Profile> PARSER;

    private Profile() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A 0 request throws NullPointerException, since Java throws that when the operand of
        // throw is null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; request 4 becomes case 3 and returns a fresh
        // Profile, while numbers above 7 or below 0 reach default.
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
                result = new Profile();
                break;
            case 4:
                result = new ProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Checking PARSER again under the lock ensures racing threads share one
                    // com.google.ag.bm.
                    synchronized (Profile.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Profile> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization; DEFAULT_INSTANCE is assigned, then registered in ag_2
        // under Profile.class.
        Profile instance = new Profile();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Profile.class, instance);
    }
}
