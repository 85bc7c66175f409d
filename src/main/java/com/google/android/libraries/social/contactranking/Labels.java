/*
 * Message type holding a labels map from String to Detail. Its a method returns, by number, the
 * default instance, new instances and builders, a field table, and one lazily created parser.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Labels extends com.google.ag.bk<Labels, LabelsBuilder> implements dh {
    public static final Labels DEFAULT_INSTANCE;
    private static volatile dp<Labels> PARSER;
    public com.google.ag.cz<String, Detail> labels;

    static {
        com.google.ag.bk.ag_2.put(Labels.class, DEFAULT_INSTANCE = new Labels());
    }

    private Labels() {
        // labels starts as the shared cz.a value, so the map is not null on a fresh instance.
        this.labels = com.google.ag.cz.a;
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
                // The table includes LabelMap.MAP, whose key and value types match labels: String
                // to Detail.
                return new du(Labels.DEFAULT_INSTANCE, "", new Object[] { "", LabelMap.MAP });
            }
            case 3: {
                return new Labels();
            }
            case 4: {
                return new LabelsBuilder();
            }
            case 5: {
                return Labels.DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Labels> parser;
                // PARSER is volatile, so a thread that sees it set also sees the fully built
                // parser. The lock on Labels.class keeps the build to one.
                if ((parser = Labels.PARSER) == null) {
                    synchronized (Labels.class) {
                        parser = Labels.PARSER;
                        if (parser == null) {
                            parser = (Labels.PARSER = new com.google.ag.bm<>(Labels.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
