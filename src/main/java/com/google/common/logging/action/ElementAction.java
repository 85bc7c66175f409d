/*
 * Defines a message holding an int bitField0 and a ByteString elementId, with construction and
 * parsing routed through the dispatch method a. Loading the class makes the default instance,
 * records it as DEFAULT_INSTANCE and registers it in bk.ag_2 keyed by ElementAction.class.
 * ElementActionBuilder starts from that default, and the parser created on first request is built
 * from it too.
 */
package com.google.common.logging.action;

public final class ElementAction extends com.google.ag.bk<ElementAction, ElementActionBuilder> implements com.google.ag.dh {
    public static final ElementAction DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ElementAction> PARSER;
    public int bitField0;
    /**
     * elementId has no initializer, so it is null in each new instance, including the default.
     */
    public com.google.ag.ByteString elementId;

    private ElementAction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 ends in a NullPointerException from throw null, before the switch.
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
                result = new ElementAction();
                break;
            case 4:
                result = new ElementActionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile, so a parser seen without the lock is fully built.
                result = PARSER;
                if (result == null) {
                    synchronized (ElementAction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ElementAction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ElementAction instance = new ElementAction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ElementAction.class, instance);
    }
}
