/*
 * Holds a UserActionEvent context, an int flags, a String sessionId_ and a memoized initialization
 * byte. Unlike the other messages in this package, its builder type is PhotoTakenModule, which
 * a(5, ...) creates. The static block must finish before DEFAULT_INSTANCE is usable. The parser is
 * created once on first request and then shared.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class UserContext extends bk<UserContext, PhotoTakenModule> implements dh {
    public static final UserContext DEFAULT_INSTANCE;
    private static volatile dp<UserContext> PARSER;
    public UserActionEvent context;
    public int flags;
    public String sessionId_ = "";
    /**
     * The initial 2 is what a(1, ...) returns until a(2, ...) replaces it.
     */
    private byte memoizedIsInitialized = 2;

    static {
        UserContext userContext = new UserContext();
        DEFAULT_INSTANCE = userContext;
        bk.ag_2.put(UserContext.class, userContext);
    }

    private UserContext() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<UserContext> responseMessage;
        // Example: a(2, someObject) sets the byte to 1, after which a(1, null) returns 1; a(9,
        // null) reaches default and throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new UserContext();
            case 4:
                return new PhotoTakenModule();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Copied into a local first so the volatile field is loaded only once on the fast
                // path.
                dp<UserContext> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (UserContext.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
