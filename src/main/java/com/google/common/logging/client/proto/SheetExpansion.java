/*
 * Declares a message type with two public int fields, currentExpansion and previousExpansion, plus
 * bitField0, all 0 on a new instance. Its request handler a returns, by number, a fresh
 * SheetExpansion, a fresh SheetExpansionBuilder, the default instance made in the static block, or
 * a parser created on first demand.
 */
package com.google.common.logging.client.proto;

public final class SheetExpansion extends com.google.ag.bk<SheetExpansion, SheetExpansionBuilder> implements com.google.ag.dh {
    public static final SheetExpansion DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SheetExpansion> PARSER;
    public int bitField0;
    public int currentExpansion;
    public int previousExpansion;

    private SheetExpansion() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Guards request 0, which the shifted switch would otherwise send to the default branch;
        // throw null raises NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new SheetExpansion();
                break;
            case 4:
                result = new SheetExpansionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on SheetExpansion.class serializes only the first creation; once
                    // PARSER is set, the earlier volatile read returns it without locking.
                    synchronized (SheetExpansion.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SheetExpansion> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        SheetExpansion instance = new SheetExpansion();
        DEFAULT_INSTANCE = instance;
        // Hands the class and its default to bk.ag_2.put, once, during class initialization.
        com.google.ag.bk.ag_2.put(SheetExpansion.class, instance);
    }
}
