/*
 * Label pairs an int kind with a text string and answers requests 1 to 7 through a. It returns
 * constants, new instances, a new LabelBuilder, or one bm shared by all callers. The static block
 * registers DEFAULT_INSTANCE with ag_2 under Label.class.
 */
package com.google.maps.gmm.proto3;

public final class Label extends com.google.ag.bk<Label, LabelBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Label> PARSER;
    public static final Label DEFAULT_INSTANCE = new Label();
    public int kind;
    public String text;

    private Label() {
        // text starts non-null, and kind keeps the int default of 0.
        text = "";
    }

    static {
        com.google.ag.bk.ag_2.put(Label.class, DEFAULT_INSTANCE);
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
                o = new com.google.ag.du(Label.DEFAULT_INSTANCE, "", new Object[]{"", ""});
                break;
            }
            case 3: {
                o = new Label();
                break;
            }
            case 4: {
                o = new LabelBuilder();
                break;
            }
            case 5: {
                o = Label.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Label.PARSER;
                // The first read skips the lock once PARSER is set. The second read under the lock
                // stops a thread that lost the race from replacing the instance another thread
                // stored.
                if (o == null) {
                    synchronized (Label.class) {
                        o = Label.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Label.DEFAULT_INSTANCE);
                            o = reader;
                            Label.PARSER = reader;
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
