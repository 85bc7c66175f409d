/*
 * Data class holding a string list, an int and a TokenRequest in public fields. The a method
 * answers seven numbered requests, among them making fresh instances and builders and returning
 * the single default instance or a lazily created parser. AccountRecordBuilder reads
 * DEFAULT_INSTANCE, so this class's static initialiser runs before any builder is built.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class AccountRecord extends bk<AccountRecord, AccountRecordBuilder> implements dh {
    public static final AccountRecord DEFAULT_INSTANCE;
    private static volatile dp<AccountRecord> PARSER;
    public ce<String> labels;
    public int count;
    public TokenRequest timestamp;

    private AccountRecord() {
        // Each new instance, DEFAULT_INSTANCE included, starts with labels referring to the same
        // static dt.b object.
        this.labels = (ce<String>) (ce) dt.b;
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        // op is shifted down by one, so op 1 to 7 reach cases 0 to 6: op 4 returns a new
        // AccountRecord, and op 0 or 8 throws.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AccountRecord();
            case 4:
                return new AccountRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AccountRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm bmVar = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            parser = bmVar;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AccountRecord defaultInstance = new AccountRecord();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(AccountRecord.class, defaultInstance);
    }
}
