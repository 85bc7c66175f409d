/*
 * Message type holding a bitField0 int and a ClientState reference, built on bk with
 * AccountInfoBuilder as its builder type. One shared DEFAULT_INSTANCE is created during class
 * initialization and recorded in bk.ag_2. The a method answers numbered requests by returning
 * constants, new instances, a new builder, that default, or a parser created lazily under a lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AccountInfo extends bk<AccountInfo, AccountInfoBuilder> implements dh {
    private static volatile dp<AccountInfo> PARSER;
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    public int bitField0;
    public ClientState stateInfo;

    private AccountInfo() {}

    // Runtime callback: the code selects which message operation to perform.
    @Override
    protected final Object a(int what, Object obj) {
        // Subtracting one maps what values 1 through 7 to cases 0 through 6; what 0, 8 or any
        // other value throws UnsupportedOperationException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new AccountInfo();
            case 4:
                return new AccountInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AccountInfo> _parser = PARSER;
                if (_parser == null) {
                    synchronized (AccountInfo.class) {
                        _parser = PARSER;
                        if (_parser == null) {
                            _parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = _parser;
                        }
                    }
                }
                return _parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(AccountInfo.class, DEFAULT_INSTANCE);
    }
}
