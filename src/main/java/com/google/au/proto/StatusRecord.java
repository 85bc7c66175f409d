/*
 * Message type holding an enabled flag and an int status with a bit field, routed through a(int,
 * Object) and keeping no stored initialization byte. The constructor sets status to 1 before the
 * static block captures the instance as the shared default.
 */
package com.google.au.proto;

public final class StatusRecord extends com.google.ag.bk<StatusRecord, StatusRecordBuilder> implements com.google.ag.dh {
    public static final StatusRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StatusRecord> PARSER;
    public int bitField0;
    public boolean enabled;
    public int status;

    static {
        StatusRecord statusRecord = new StatusRecord();
        DEFAULT_INSTANCE = statusRecord;
        com.google.ag.bk.ag_2.put(StatusRecord.class, statusRecord);
    }

    private StatusRecord() {
        // 1 is what forNumber returns for input 0, so the default status is that constant rather
        // than 0, which forNumber uses for unknown input.
        this.status = 1;
    }

    @Override
    protected final Object a(int what, Object arg) {
        int i = what - 1;
        if (what != 0) {
            switch (i) {
                case 0:
                    // Constant answer; case 1 below likewise ignores arg.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = new Object[]{"", "", "", StatusEnum.verifier()};
                    return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
                case 3:
                    return new StatusRecord();
                case 4:
                    return new StatusRecordBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Object parser = PARSER;
                    if (parser == null) {
                        // Double-checked: once PARSER is non-null every caller returns it without
                        // taking the lock.
                        synchronized (StatusRecord.class) {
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
        throw null;
    }
}
