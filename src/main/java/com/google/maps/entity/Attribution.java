/*
 * Defines Attribution, a message holding an int type and three string fields, along with the hooks
 * it answers for its base class bk. Class loading builds one DEFAULT_INSTANCE and registers it in
 * bk.ag_2 under Attribution.class. The dispatch method a turns an integer code into one of these:
 * a constant flag, a field table, a new instance, a new AttributionBuilder, the default instance,
 * or the one parser cached in the volatile PARSER field.
 */
package com.google.maps.entity;

public final class Attribution extends com.google.ag.bk<Attribution, AttributionBuilder> implements com.google.ag.dh {
    public static final Attribution DEFAULT_INSTANCE = new Attribution();
    private static volatile com.google.ag.dp<Attribution> PARSER;
    public int type;
    public String title;
    public String subtitle;
    public String link;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here;
        // putting this block above its declaration would register null.
        com.google.ag.bk.ag_2.put(Attribution.class, Attribution.DEFAULT_INSTANCE);
    }

    /**
     * The strings start empty rather than null, so a fresh instance can be read without null
     * checks.
     */
    private Attribution() {
        this.title = "";
        this.subtitle = "";
        this.link = "";
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        // Codes are one-based: i = 7 gives n = 6, the parser branch, and i = 0 is rejected just
        // below.
        final int n = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = {"", "", "", ""};
                final Attribution defaultInstance = Attribution.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new Attribution();
            }
            case 4: {
                return new AttributionBuilder();
            }
            case 5: {
                return Attribution.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = Attribution.PARSER;
                if (parser == null) {
                    synchronized (Attribution.class) {
                        final Object parser2 = Attribution.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm attribution = new com.google.ag.bm<Attribution>(Attribution.DEFAULT_INSTANCE);
                            Attribution.PARSER = (com.google.ag.dp<Attribution>)attribution;
                            return attribution;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
