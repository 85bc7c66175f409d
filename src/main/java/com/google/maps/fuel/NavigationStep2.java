/*
 * Pairs a location with instruction settings under a bit field and tracks an initialization flag.
 * Its index-dispatched method a returns or records that flag, creates a new step or an
 * OptInRequestBuilder, returns the default instance made at class load, or builds the shared
 * parser on first use.
 */
package com.google.maps.fuel;

import com.google.maps.proto.UserActionEvent;

public final class NavigationStep2 extends com.google.ag.bk<NavigationStep2, OptInRequestBuilder> implements com.google.ag.dh {
    private NavigationStep2() {}
    
    public static final NavigationStep2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NavigationStep2> PARSER;
    
    public int bitField0;
    public UserActionEvent location;
    public OptInSettings instruction;
    /**
     * Starts at 2; case 1 overwrites it with 1 when given a non-null argument and 0 when given
     * null, so 2 only survives until the first such call.
     */
    private byte memoizedIsInitialized = 2;
    
    // Generated-message operations selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        int i2 = 0;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    i2 = 1;
                }
                // i2 is only ever 0 or 1 here, so the stored byte is exactly that value: non-null
                // obj gives 1, null gives 0.
                this.memoizedIsInitialized = i2 != 0 ? (byte) 1 : (byte) i2;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new NavigationStep2();
            case 4:
                return new OptInRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationStep2.class) {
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
        NavigationStep2 navigationStep2 = new NavigationStep2();
        DEFAULT_INSTANCE = navigationStep2;
        com.google.ag.bk.ag_2.put(NavigationStep2.class, navigationStep2);
    }
}
