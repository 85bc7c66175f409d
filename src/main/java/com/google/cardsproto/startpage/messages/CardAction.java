/*
 * Defines a message holding an int bitField0 and a ControlPosition named startPage; a() serves
 * each request for the type, returning new CardAction or CardActionBuilder objects,
 * DEFAULT_INSTANCE, or a parser made once from it. The static block builds DEFAULT_INSTANCE when
 * the class loads.
 */
package com.google.cardsproto.startpage.messages;

public final class CardAction extends com.google.ag.bk<CardAction, CardActionBuilder> implements com.google.ag.dh {
    public static final CardAction DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CardAction> PARSER;
    /**
     * bitField0 starts at 0 and startPage at null in each new instance.
     */
    public int bitField0;
    public com.google.ah.messages.ControlPosition startPage;

    private CardAction() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException via throw null before the switch.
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
                result = new CardAction();
                break;
            case 4:
                result = new CardActionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only when the unlocked read finds no parser does a thread lock the class and
                // read again, so two racing threads still create just one.
                if (result == null) {
                    synchronized (CardAction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CardAction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CardAction instance = new CardAction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CardAction.class, instance);
    }
}
