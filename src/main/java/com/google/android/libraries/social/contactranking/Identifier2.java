/*
 * Message type holding an int kind and a string value, built through IdentifierBuilder. Its a
 * method returns, by number, the default instance, a new instance or builder, a field table, or a
 * parser made once and shared.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Identifier2 extends com.google.ag.bk<Identifier2, IdentifierBuilder> implements dh {
    public static final Identifier2 DEFAULT_INSTANCE;
    private static volatile dp<Identifier2> PARSER;
    public int kind;
    public String value;

    static {
        com.google.ag.bk.ag_2.put(Identifier2.class, DEFAULT_INSTANCE = new Identifier2());
    }

    private Identifier2() {
        // value starts empty rather than null, while kind keeps the int default of 0.
        this.value = "";
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        switch (n-1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new du(Identifier2.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                // An n of 4 returns a new, separate Identifier2 on each call, whereas an n of 6
                // below always returns the one DEFAULT_INSTANCE.
                return new Identifier2();
            }
            case 4: {
                return new IdentifierBuilder();
            }
            case 5: {
                return Identifier2.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Identifier2> parser;
                // Fast path: once PARSER is set, calls return it without taking the lock on
                // Identifier2.class.
                if ((parser = Identifier2.PARSER) == null) {
                    synchronized (Identifier2.class) {
                        parser = Identifier2.PARSER;
                        if (parser == null) {
                            parser = (Identifier2.PARSER = new com.google.ag.bm<>(Identifier2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
