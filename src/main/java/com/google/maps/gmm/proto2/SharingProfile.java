/*
 * Keeps four public ce<Object> fields and one int gaiaId on each instance, all set only by field
 * initializers. The static initializer builds DEFAULT_INSTANCE and passes it with
 * SharingProfile.class to ag_2.put. Method a then serves fresh instances, fresh
 * SharingProfileBuilder objects, that default, or a single parser created on first request and
 * cached in the volatile PARSER.
 */
package com.google.maps.gmm.proto2;

public final class SharingProfile extends com.google.ag.bk<SharingProfile, SharingProfileBuilder> implements com.google.ag.dh {
    public static final SharingProfile DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SharingProfile> PARSER;
    /**
     * All four ce fields start as the same reference read from the static dt.b, not a separate
     * object per field, until a field is reassigned.
     */
    public com.google.ag.ce<Object> avatarUrl = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> displayName = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> email = (com.google.ag.ce) com.google.ag.dt.b;
    public int gaiaId;
    public com.google.ag.ce<Object> givenName = (com.google.ag.ce) com.google.ag.dt.b;

    private SharingProfile() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // For example, request 4 reaches case 3 and returns a new SharingProfile holding those
        // initial field values. Request 6 instead returns the shared DEFAULT_INSTANCE.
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
                result = new SharingProfile();
                break;
            case 4:
                result = new SharingProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (SharingProfile.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SharingProfile> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SharingProfile instance = new SharingProfile();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SharingProfile.class, instance);
    }
}
