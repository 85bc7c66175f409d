/*
 * Carries registration data in public fields: two AccountInfo references named account and
 * request, device token and registration id strings, and int error code, retry count, sequence and
 * status. At class load one DEFAULT_INSTANCE is created and put into bk.ag_2. The method a(int,
 * Object) turns a 1-based code into a byte, a du, a fresh instance or RegistrationRequestBuilder,
 * the default instance, or the lazily shared PARSER.
 */
package com.google.messaging.rpc;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RegistrationRequest extends bk<RegistrationRequest, RegistrationRequestBuilder> implements dh {
    private static volatile dp<RegistrationRequest> PARSER;
    public static final RegistrationRequest DEFAULT_INSTANCE;
    /**
     * The AccountInfo references start as null, unlike the strings, which start empty. Code that
     * reads account or request must handle null.
     */
    public AccountInfo account;
    public String deviceToken_ = "";
    public int errorCode_;
    public String registrationId_ = "";
    public AccountInfo request;
    /**
     * Int fields default to 0, so a fresh instance reports retryCount_, sequence_, status_ and
     * errorCode_ as 0.
     */
    public int retryCount_;
    public int sequence_;
    public int status_;

    static {
        RegistrationRequest registrationRequest = new RegistrationRequest();
        DEFAULT_INSTANCE = registrationRequest;
        bk.ag_2.put(RegistrationRequest.class, registrationRequest);
    }

    private RegistrationRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg) {
        dp parser;
        int i = methodToInvoke - 1;
        // Code 0 raises NullPointerException through throw null. Codes 1 to 7 become cases 0 to 6,
        // and any larger code throws UnsupportedOperationException.
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Eight entries, the same count as the eight instance fields, handed to du with
                // the default instance.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                RegistrationRequest registrationRequest = DEFAULT_INSTANCE;
                return new du(registrationRequest, "", objects);
            case 3:
                return new RegistrationRequest();
            case 4:
                return new RegistrationRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read serves every call after the first. Re-reading PARSER inside
                // synchronized ensures only one bm is ever stored, even when threads race.
                dp<RegistrationRequest> cached = PARSER;
                dp<RegistrationRequest> result = cached;
                if (cached == null) {
                    synchronized (RegistrationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    result = parser;
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
