/*
 * Defines Icon, a message with a url, three int sizes, two flags and a list of Attribution
 * entries, along with the hooks its base class bk calls. DEFAULT_INSTANCE is created and put into
 * bk.ag_2 when the class loads. Method a dispatches integer codes to constants, new instances, an
 * IconBuilder, the default instance or a single lazily built parser.
 */
package com.google.maps.entity;

public final class Icon extends com.google.ag.bk<Icon, IconBuilder> implements com.google.ag.dh {
    public String url;
    public int height;
    public int depth;
    public int width;
    public boolean visible;
    public boolean clickable;
    public com.google.ag.ce<Attribution> attributions;
    public static final Icon DEFAULT_INSTANCE = new Icon();
    private static volatile com.google.ag.dp<Icon> PARSER;

    static {
        // DEFAULT_INSTANCE is declared below the instance fields but above this block, so it is
        // already built when it is registered.
        com.google.ag.bk.ag_2.put(Icon.class, Icon.DEFAULT_INSTANCE);
    }

    private Icon() {
        this.url = "";
        // The visible and clickable fields start true instead of Java's default false, while
        // height, depth and width stay 0.
        this.visible = true;
        this.clickable = true;
        // All fresh instances share the one static dt.b object as their attributions until it is
        // replaced.
        this.attributions = (com.google.ag.ce<Attribution>)(com.google.ag.ce)com.google.ag.dt.b;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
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
                final Object[] array = {"", "", "", "", "", "", "", Attribution.class};
                final Icon defaultInstance = Icon.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new Icon();
            }
            case 4: {
                return new IconBuilder();
            }
            case 5: {
                return Icon.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = Icon.PARSER;
                if (parser == null) {
                    synchronized (Icon.class) {
                        final Object parser2 = Icon.PARSER;
                        if (parser2 == null) {
                            final com.google.ag.bm icon = new com.google.ag.bm<Icon>(Icon.DEFAULT_INSTANCE);
                            Icon.PARSER = (com.google.ag.dp<Icon>)icon;
                            return icon;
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
