/*
 * Label pairs an int id with a data field of type q that starts as q.a instead of null. Its a
 * method maps code 4 to a fresh Label, 5 to a LabelBuilder, 6 to the shared default and 7 to a bm
 * built at most once under the Label.class lock.
 */
package com.google.common.logging.proto;

public final class Label extends com.google.ag.bk<Label, LabelBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Label> parser;
    public static final Label defaultInstance = new Label();
    public int id;
    /**
     * Holds q.a from construction, defaultInstance included, until reassigned; the field is public
     * and not final.
     */
    public com.google.ag.q data = com.google.ag.q.a;

    private Label() {
    }

    // Generated-message hook: i selects the requested operation.
    @Override
    protected final java.lang.Object a(int i, java.lang.Object obj) {
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(defaultInstance, "", new java.lang.Object[]{"", ""});
            case 3:
                return new Label();
            case 4:
                return new LabelBuilder();
            case 5:
                return defaultInstance;
            case 6:
                com.google.ag.dp<Label> responseMessage = parser;
                if (responseMessage == null) {
                    synchronized (Label.class) {
                        responseMessage = parser;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm<>(defaultInstance);
                            parser = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(com.google.common.logging.proto.Label.class, defaultInstance);
    }
}
