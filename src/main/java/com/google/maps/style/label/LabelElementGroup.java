package com.google.maps.style.label;

/**
 * Defines a message type with two ints and a list field, elements, that starts from the static
 * dt.b cast without a check to ce<Object>. Its a(int, Object) takes requests 1 to 7 and returns
 * fixed values, a fresh du, new LabelElementGroup or LabelElementGroupBuilder objects,
 * DEFAULT_INSTANCE, or a parser created on first use. Any other request throws. Label refers to
 * this type for its layout and secondaryLayout fields.
 */
public final class LabelElementGroup extends com.google.ag.bk<LabelElementGroup, LabelElementGroupBuilder> implements com.google.ag.dh {
    public static final LabelElementGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LabelElementGroup> PARSER;
    public int bitField0;
    /**
     * Every new instance begins with the same static dt.b object in this field.
     */
    public com.google.ag.ce<Object> elements = (com.google.ag.ce) com.google.ag.dt.b;
    public int justify;

    private LabelElementGroup() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 cannot map to a case, so throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new LabelElementGroup();
                break;
            case 4:
                result = new LabelElementGroupBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock and the second null check together let exactly one thread
                    // create and store the bm; the volatile write then makes it visible to others.
                    synchronized (LabelElementGroup.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LabelElementGroup> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for request numbers above 7 and for negative ones, which map to no case.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Creates the default once and stores it in bk.ag_2 under LabelElementGroup.class, so
        // every case and the builder read a filled DEFAULT_INSTANCE.
        LabelElementGroup instance = new LabelElementGroup();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LabelElementGroup.class, instance);
    }
}
