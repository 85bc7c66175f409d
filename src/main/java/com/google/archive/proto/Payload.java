/*
 * Carries a case number, an untyped payload value, a BatchEnvelope and a revision number. Method a
 * switches on integer codes like the other classes here. Its code 3 lists the ResetMessage,
 * Footer, ConfigMessage and Metadata classes among the entries given to du, which links this class
 * to those types. The static block builds and registers the default instance.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Payload extends bk<Payload, PayloadBuilder> implements dh{
    public int payloadCase;
    /**
     * Declared as Object, so any value fits and readers must cast it to the type they expect.
     */
    public Object payload;
    public BatchEnvelope extra;
    public int revision;
    public static final Payload DEFAULT_INSTANCE;
    private static volatile dp<Payload> PARSER;
        private Payload() {
        // Every new instance, the default one included, starts with case 0 and a null payload.
        this.payloadCase = 0;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // Three strings, then four classes in a fixed order, then one more string; du
                // receives them in exactly this order.
                Object[] value = {
                                        "",
                                        "",
                                        "",
                                        ResetMessage.class,
                                        Footer.class,
                                        ConfigMessage.class,
                                        Metadata.class,
                                        "",
                };
                return new du(Payload.DEFAULT_INSTANCE,
                                                              "", value);
            }
            case 4: {
                return new Payload();
            }
            case 5: {
                return new PayloadBuilder();
            }
            case 6: {
                return Payload.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<Payload> parser = Payload.PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = Payload.PARSER;
                        if (parser == null) {
                            parser = new bm<Payload>(Payload.DEFAULT_INSTANCE);
                            Payload.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    static {
        DEFAULT_INSTANCE = new Payload();
        bk.ag_2.put(Payload.class, Payload.DEFAULT_INSTANCE);
    }
}
