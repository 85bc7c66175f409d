/*
 * Holds one account's country code, display name, email and phone number as public fields, and
 * keeps one shared DEFAULT_INSTANCE that the static block creates and registers in bk.ag_2 when
 * the class loads. Every other request for objects goes through the overridden a(int, Object),
 * which maps a small integer code to a byte, a du built over the default instance, a fresh
 * AccountInfo or AccountInfoBuilder, the default instance itself, or a lazily created PARSER.
 * AccountInfoBuilder reads DEFAULT_INSTANCE, and class initialization runs the static block before
 * that read.
 */
package com.google.messaging.rpc;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AccountInfo extends bk<AccountInfo, AccountInfoBuilder> implements dh {
    /**
     * Written at most once, under the class lock in case 6 of a. It is volatile so the unlocked
     * read there sees a fully published value.
     */
    private static volatile dp<AccountInfo> PARSER;
    public static final AccountInfo DEFAULT_INSTANCE;
    public int countryCode_;
    /**
     * The string fields start as empty strings and countryCode_ starts at 0, so a fresh instance
     * never holds null text.
     */
    public String displayName_ = "";
    public String email_ = "";
    public String phoneNumber_ = "";

    static {
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        // Puts the default instance into the shared bk.ag_2 map under the key AccountInfo.class.
        bk.ag_2.put(AccountInfo.class, accountInfo);
    }

    /**
     * Private, so instances come only from the static block and from case 3 of a.
     */
    private AccountInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg) {
        dp parser;
        // Codes are 1-based: methodToInvoke 1 lands on case 0 and 7 lands on case 6. Code 0 is
        // rejected below by throw null, which raises NullPointerException, and any code above 7
        // reaches default.
        int i = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four entries, the same count as the four instance fields above, handed to du
                // together with the default instance.
                Object[] objects = {"", "", "", ""};
                AccountInfo accountInfo = DEFAULT_INSTANCE;
                return new du(accountInfo, "", objects);
            case 3:
                return new AccountInfo();
            case 4:
                return new AccountInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the unlocked read covers every call after the first.
                // The re-read inside synchronized means two racing threads still build only one
                // bm, and both return that one.
                dp<AccountInfo> cached = PARSER;
                dp<AccountInfo> result = cached;
                if (cached == null) {
                    synchronized (AccountInfo.class) {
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
