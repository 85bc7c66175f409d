/*
 * Holds host, name, port and secure values in a message type whose operations all go through the
 * dispatch method a, chosen by an integer code. A shared DEFAULT_INSTANCE is built at class load
 * and registered in bk.ag_2. The dispatch hands out that instance, wraps it in a lazily built
 * parser, or creates fresh instances and builders.
 */
package com.google.ac.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AccountInfo extends bk<AccountInfo, AccountInfoBuilder> implements dh {
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    private static volatile dp<AccountInfo> PARSER;
    public String host = "";
    public String name = "";
    public int port;
    public boolean secure;

    // Dispatches the generated-message operations by index.
    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg) {
        // Codes start at 1: code 1 yields the byte 1, code 4 a new empty message and code 7 the
        // parser, while 0, negatives and codes above 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new AccountInfo();
            case 4:
                return new AccountInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AccountInfo> parser = PARSER;
                // Double-checked: the volatile field is read once into a local, then checked again
                // under the class lock, so at most one bm is ever stored in PARSER.
                if (parser == null) {
                    synchronized (AccountInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm<AccountInfo> responseMessage = new bm<>(DEFAULT_INSTANCE);
                            parser = responseMessage;
                            PARSER = responseMessage;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private AccountInfo() {
    }

    static {
        bk.ag_2.put(AccountInfo.class, DEFAULT_INSTANCE);
    }
}
