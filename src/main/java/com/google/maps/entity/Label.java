/*
 * Defines Label, a message with an int priority and text and language strings, along with the
 * hooks its base class bk calls. Loading the class creates DEFAULT_INSTANCE and registers it in
 * bk.ag_2 under Label.class. Method a maps integer codes to constants, new instances, a
 * LabelBuilder, the default instance or the cached parser.
 */
package com.google.maps.entity;

public final class Label extends com.google.ag.bk<Label, LabelBuilder> implements com.google.ag.dh {
    public static final Label DEFAULT_INSTANCE = new Label();
    private static volatile com.google.ag.dp<Label> PARSER;
    public int priority;
    public String text;
    public String language;

    static {
        com.google.ag.bk.ag_2.put(Label.class, Label.DEFAULT_INSTANCE);
    }

    /**
     * The text and language fields start empty instead of null, and priority stays 0.
     */
    private Label() {
        this.text = "";
        this.language = "";
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        // Shifting by one maps codes 1 to 7 onto cases 0 to 6; for example, i = 6 lands on case 5
        // and returns DEFAULT_INSTANCE.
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
                final Object[] array = {"", "", ""};
                final Label defaultInstance = Label.DEFAULT_INSTANCE;
                final String unit = "";
                return new com.google.ag.du(defaultInstance, unit, array);
            }
            case 3: {
                return new Label();
            }
            case 4: {
                return new LabelBuilder();
            }
            case 5: {
                return Label.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = Label.PARSER;
                if (parser == null) {
                    synchronized (Label.class) {
                        final Object parser2 = Label.PARSER;
                        if (parser2 == null) {
                            // The parser is built from DEFAULT_INSTANCE and published through the
                            // volatile PARSER while the class lock is held, so later callers reuse
                            // it.
                            final com.google.ag.bm label = new com.google.ag.bm<Label>(Label.DEFAULT_INSTANCE);
                            Label.PARSER = (com.google.ag.dp<Label>)label;
                            return label;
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
