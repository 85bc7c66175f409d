/*
 * Ping has no fields of its own and answers numbered requests through a. Request 3 builds a du
 * from DEFAULT_INSTANCE, an empty string and a null array instead of an object list. Annotation
 * lists Ping.class in its own du. DEFAULT_INSTANCE is registered with ag_2 in the static block.
 */
package com.google.maps.gmm.proto3;

public final class Ping extends com.google.ag.bk<Ping, PingBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Ping> PARSER;
    public static final Ping DEFAULT_INSTANCE = new Ping();

    /**
     * There is nothing to set, since the class declares no instance fields.
     */
    private Ping() {
    }

    static {
        com.google.ag.bk.ag_2.put(Ping.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                o = new com.google.ag.du(Ping.DEFAULT_INSTANCE, "", null);
                break;
            }
            case 3: {
                o = new Ping();
                break;
            }
            case 4: {
                o = new PingBuilder();
                break;
            }
            case 5: {
                o = Ping.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Ping.PARSER;
                // Double-checked: the volatile read avoids locking once PARSER is set, and the
                // second read inside the lock keeps racing threads from creating two bm objects.
                if (o == null) {
                    synchronized (Ping.class) {
                        o = Ping.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Ping.DEFAULT_INSTANCE);
                            o = reader;
                            Ping.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
