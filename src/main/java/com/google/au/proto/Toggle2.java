/*
 * Toggle2 has no data fields but keeps a byte memo. The constructor sets the memo to 2, selector 2
 * overwrites it with 1 or 0 depending on whether the argument is null, and selector 1 returns
 * whatever it holds. The remaining selectors return a descriptor, new objects, the default or a
 * lazily built parser.
 */
package com.google.au.proto;

public final class Toggle2 extends com.google.ag.bk<Toggle2, ToggleBuilder2> implements com.google.ag.dh {
    /**
     * The memo belongs to each instance rather than the class, so setting it on one Toggle2 leaves
     * DEFAULT_INSTANCE and other instances unchanged.
     */
    private byte memoizedIsInitialized;
    private static volatile com.google.ag.dp<Toggle2> PARSER;
    public static final Toggle2 DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(Toggle2.class, DEFAULT_INSTANCE = new Toggle2());
    }

    private Toggle2() {
        this.memoizedIsInitialized = 2;
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // Only nullness matters here: any non-null argument, of any type, stores 1.
                if (argument != null) {
                    this.memoizedIsInitialized = 1;
                    return null;
                }
                this.memoizedIsInitialized = 0;
                return null;
            }
            case 2: {
                return new com.google.ag.du(Toggle2.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Toggle2();
            }
            case 4: {
                return new ToggleBuilder2();
            }
            case 5: {
                return Toggle2.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = Toggle2.PARSER;
                if (parser == null) {
                    synchronized (Toggle2.class) {
                        parser = Toggle2.PARSER;
                        if (parser == null) {
                            Toggle2.PARSER = (com.google.ag.dp<Toggle2>)(parser = new com.google.ag.bm(Toggle2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
        }
    }
}
