/*
 * LabelList holds a count, a labels list of strings and a title. The constructor makes labels the
 * static value com.google.ag.dt.b and makes title non-null. The dispatch method a serves the usual
 * seven selectors.
 */
package com.google.au.proto;

public final class LabelList extends com.google.ag.bk<LabelList, LabelListBuilder> implements com.google.ag.dh {
    public int count;
    public com.google.ag.ce<String> labels;
    public String title;
    private static volatile com.google.ag.dp<LabelList> PARSER;
    public static final LabelList DEFAULT_INSTANCE;

    static {
        com.google.ag.bk.ag_2.put(LabelList.class, DEFAULT_INSTANCE = new LabelList());
    }

    private LabelList() {
        this.labels = (com.google.ag.ce<String>) (com.google.ag.ce) com.google.ag.dt.b;
        this.title = "";
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        // LabelList keeps no memo, so selector 1 always returns this constant byte 1, boxed as a
        // Byte.
        final byte initialized = 1;
        switch (method - 1) {
            // Selector 2 breaks out of the switch, which makes the trailing return null its
            // result; every other case returns or throws inside the switch.
            case 1: {
                break;
            }
            case 0: {
                return initialized;
            }
            case 2: {
                // A new three-entry descriptor is built on each call; none is cached.
                return new com.google.ag.du(LabelList.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 3: {
                return new LabelList();
            }
            case 4: {
                return new LabelListBuilder();
            }
            case 5: {
                return LabelList.DEFAULT_INSTANCE;
            }
            case 6: {
                Object parser = LabelList.PARSER;
                if (parser == null) {
                    synchronized (LabelList.class) {
                        parser = LabelList.PARSER;
                        if (parser == null) {
                            LabelList.PARSER = (com.google.ag.dp<LabelList>)(parser = new com.google.ag.bm(LabelList.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return null;
    }
}
