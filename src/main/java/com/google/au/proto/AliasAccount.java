/*
 * Defines an account message and the numbered dispatch method a(int, Object) its superclass calls:
 * requests 1 and 2 read and record an initialized flag, 3 builds a field description, 4 and 5 make
 * a fresh message or builder, 6 returns the shared default instance and 7 a lazily created parser.
 * AliasAccountBuilder and case 6 both read DEFAULT_INSTANCE, which the static block sets and then
 * registers.
 */
package com.google.au.proto;

import com.google.maps.proto.PlaceInfo;

public final class AliasAccount extends com.google.ag.bk<AliasAccount, AliasAccountBuilder> implements com.google.ag.dh {
    public static final AliasAccount DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasAccount> PARSER;
    public String accountId;
    public int bits;
    public PlaceInfo location;
    public int mode;
    /**
     * Starts at 2, a value case 1 never stores, so it shows that no result has been recorded yet.
     */
    private byte memoizedIsInitialized;
    public long timestampMillis;
    public String token;
    
    private AliasAccount() {
        super();
        this.memoizedIsInitialized = 2;
        // Strings start non-null, while location stays null and the numeric fields stay 0.
        this.accountId = "";
        this.token = "";
    }
    
    static {
        DEFAULT_INSTANCE = new AliasAccount();
        com.google.ag.bk.ag_2.put(AliasAccount.class, AliasAccount.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        Object builder = null;
        // Method ids start at 1; id 0 is invalid.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only whether o is null counts: a(2, Boolean.FALSE) still stores 1.
                this.memoizedIsInitialized = (byte) (o != null ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(AliasAccount.DEFAULT_INSTANCE, "", new Object[] { "", "", AliasStatus.getVerifier(), "", "", "", "" });
            }
            case 3: {
                return new AliasAccount();
            }
            case 4: {
                builder = new AliasAccountBuilder();
                return builder;
            }
            case 5: {
                return AliasAccount.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasAccount.PARSER;
                if (responseMessage == null) {
                    // Rechecking under the lock stops two threads from each building a parser, and
                    // volatile makes the stored parser visible to readers outside the lock.
                    synchronized (AliasAccount.class) {
                        responseMessage = AliasAccount.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasAccount.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasAccount.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
