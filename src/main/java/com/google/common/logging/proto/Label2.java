/*
 * Defines a message with an int kind, a title and a name, served through the numbered operations
 * in a. A single defaultInstance made at class initialization seeds LabelBuilder2 and backs the
 * lazily created parser object. It is also passed to ag_2.put keyed by the class.
 */
package com.google.common.logging.proto;

public final class Label2 extends com.google.ag.bk<Label2, LabelBuilder2> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Label2> parser;

    public int kind;

    public String title = "";

    public String name = "";

    public static final Label2 defaultInstance = new Label2();

    private Label2() {
    }

    // Per-message operations requested by the message runtime, selected by number.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        // Shifting by one makes method 1 hit case 0, which for Label2 always answers 1, and makes
        // method 7 hit case 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = new Object[] {
                        "", "", ""
                };
                return new com.google.ag.du(defaultInstance, "", info);
            }
            case 3:
                return new Label2();
            case 4:
                return new LabelBuilder2();
            case 5:
                return defaultInstance;
            case 6: {
                com.google.ag.dp<Label2> label2 = parser;
                if (label2 == null) {
                    synchronized (Label2.class) {
                        label2 = parser;
                        if (label2 == null) {
                            label2 = new com.google.ag.bm<Label2>(defaultInstance);
                            parser = label2;
                        }
                    }
                }
                return label2;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after defaultInstance is assigned, because static initializers run in source order,
        // so a non-null instance is stored.
        com.google.ag.bk.ag_2.put(Label2.class, defaultInstance);
    }
}
