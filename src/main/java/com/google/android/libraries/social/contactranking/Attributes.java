/*
 * Message type holding an enabled flag, a nested Geo, a count, a ratio and a label. Its a method
 * returns, by number, the default instance, new instances or builders, a field table, or one
 * shared parser.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Attributes extends com.google.ag.bk<Attributes, AttributesBuilder> implements dh {
    public static final Attributes DEFAULT_INSTANCE;
    private static volatile dp<Attributes> PARSER;
    public boolean enabled;
    public Geo details;
    public int count;
    public double ratio;
    public String label;

    static {
        // Assigns DEFAULT_INSTANCE and records it under Attributes.class in the ag_2 registry in
        // one expression, so the registry entry is never null.
        com.google.ag.bk.ag_2.put(Attributes.class, DEFAULT_INSTANCE = new Attributes());
    }

    private Attributes() {
        // Starts label as an empty string rather than null, for the default instance too.
        this.label = "";
    }

    // Dispatches the generated message operations by index.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        // Cases are shifted by one, so n of 1 lands on case 0 and n of 7 on case 6. Any n above 7
        // or below 0 falls to default and throws.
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
                return new du(Attributes.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new Attributes();
            }
            case 4: {
                return new AttributesBuilder();
            }
            case 5: {
                return Attributes.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Attributes> parser;
                if ((parser = Attributes.PARSER) == null) {
                    synchronized (Attributes.class) {
                        parser = Attributes.PARSER;
                        if (parser == null) {
                            parser = (Attributes.PARSER = new com.google.ag.bm<>(Attributes.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
