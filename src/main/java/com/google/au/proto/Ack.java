/*
 * Ack has no fields; its dispatch method a maps an integer selector to a constant flag, a
 * descriptor over DEFAULT_INSTANCE, a new Ack or AckBuilder, the shared default, or a parser built
 * on first use.
 */
package com.google.au.proto;

public final class Ack extends com.google.ag.bk<Ack, AckBuilder> implements com.google.ag.dh {
    /**
     * Volatile so that a parser stored under the class lock is seen fully built by threads that
     * read it without locking.
     */
    private static volatile com.google.ag.dp<Ack> PARSER;
    public static final Ack DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Ack.class, DEFAULT_INSTANCE = new Ack());
    }

    private Ack() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        final byte initialized = 1;
        // The selector is shifted down by one: method 1 reaches case 0, while method 0 or 8 lands
        // in default and throws.
        switch (method - 1) {
            case 1: {
                // Method 2 breaks out of the switch, so the trailing return null is its result.
                break;
            }
            case 0: {
                return initialized;
            }
            case 2: {
                return new com.google.ag.du(Ack.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Ack();
            }
            case 4: {
                return new AckBuilder();
            }
            case 5: {
                return Ack.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = Ack.PARSER;
                if (parser == null) {
                    synchronized (Ack.class) {
                        parser = Ack.PARSER;
                        if (parser == null) {
                            Ack.PARSER = (com.google.ag.dp<Ack>)(parser = new com.google.ag.bm(Ack.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return null;
    }
}
