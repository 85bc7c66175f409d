/*
 * Holds bitField0 and a ProposalOption field named option, null until set, and answers numbered
 * requests in a. The static block builds one instance as DEFAULT_INSTANCE and registers it through
 * bk.ag_2.put keyed by AnswerItem.class. AnswerItemBuilder and the lazily built parser both begin
 * from that default.
 */
package com.google.logging.proto;

public final class AnswerItem extends com.google.ag.bk<AnswerItem, AnswerItemBuilder> implements com.google.ag.dh {
    public static final AnswerItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AnswerItem> PARSER;
    public int bitField0;
    public com.google.maps.proto.ProposalOption option;

    private AnswerItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Worked trace: a(5) gives case 4 and a new AnswerItemBuilder; a(6) gives case 5 and
        // DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new AnswerItem();
                break;
            case 4:
                result = new AnswerItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only a request 7 that finds PARSER null enters the lock; the reread inside keeps
                // a racing thread from overwriting the parser another thread just stored.
                if (result == null) {
                    synchronized (AnswerItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AnswerItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        AnswerItem instance = new AnswerItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AnswerItem.class, instance);
    }
}
