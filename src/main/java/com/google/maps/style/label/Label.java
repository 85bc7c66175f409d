package com.google.maps.style.label;

/**
 * Defines a message type that extends bo and has a builder extending bn, yet registers its default
 * through bk.ag_2. It holds five ints and three references, two LabelElementGroup and one
 * AnchorPoint, which stay null until set. Its a(int, Object) answers requests 1 to 7 with
 * constants, a fresh du, new Label or LabelBuilder objects, DEFAULT_INSTANCE, or a parser made
 * once.
 */
public final class Label extends com.google.ag.bo<Label, LabelBuilder> implements com.google.ag.dh {
    public static final Label DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Label> PARSER;
    public int bitField0;
    public int fontSize;
    public int labelOffset;
    public int labelPosition;
    /**
     * Starts as null on each new instance, as do secondaryLayout and stepDetail; the constructor
     * sets no field.
     */
    public com.google.maps.style.label.LabelElementGroup layout;
    public int maxWidth;
    public com.google.maps.style.label.LabelElementGroup secondaryLayout;
    public com.google.maps.style.label.AnchorPoint stepDetail;

    private Label() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no matching case; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n - 1; for example, request 6 runs case 5 and returns
        // DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Label();
                break;
            case 4:
                result = new LabelBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on Label.class and re-reading PARSER makes sure only one bm is
                    // published, even if several threads ask first at once.
                    synchronized (Label.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Label> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // DEFAULT_INSTANCE is set here before being stored under Label.class, so cases 2, 5 and 6
        // and LabelBuilder always see it filled.
        Label instance = new Label();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Label.class, instance);
    }
}
