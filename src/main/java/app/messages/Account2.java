package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Account2 extends bk<Account2, AccountBuilder> implements dh {
    public static final Account2 DEFAULT_INSTANCE = new Account2();
    private static volatile dp<Account2> PARSER;

    private Account2() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new Account2();
            case 4:
                return new AccountBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Parser is created lazily with double-checked locking
                dp<Account2> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Account2.class) {
                    parser = PARSER;
                    if (parser != null) {
                        return parser;
                    }
                    parser = new bm(DEFAULT_INSTANCE);
                    PARSER = parser;
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        bk.ag_2.put(Account2.class, DEFAULT_INSTANCE);
    }
}
