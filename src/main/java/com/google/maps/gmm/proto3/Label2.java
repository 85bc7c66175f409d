/*
 * Defines the Label2 message: an int kind plus text and language strings that start empty.
 * LabelBuilder2 is reached through newBuilder or code 5 of a, and it writes the strings and sets
 * bits of kind as it does so.
 */
package com.google.maps.gmm.proto3;

public final class Label2 extends com.google.ag.bk<Label2, LabelBuilder2> implements com.google.ag.dh {
    public static final Label2 DEFAULT_INSTANCE = new Label2();
    private static volatile com.google.ag.dp<Label2> PARSER;
    /**
     * Set bits record which strings were assigned: setText alone leaves 1, setLanguage alone
     * leaves 2, and both leave 3.
     */
    public int kind;
    public String text = "";
    public String language = "";

    static {
        com.google.ag.bk.ag_2.put(Label2.class, DEFAULT_INSTANCE);
    }

    private Label2() {
    }

    /**
     * Public entry point for building a label, since the LabelBuilder2 constructor is
     * package-private.
     */
    public static LabelBuilder2 newBuilder() {
        return new LabelBuilder2();
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Label2();
            case 4:
                return new LabelBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Label2> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Label2.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
