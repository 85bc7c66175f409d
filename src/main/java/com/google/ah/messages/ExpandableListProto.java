/*
 * Holds a footer string and an items list in a message class whose DEFAULT_INSTANCE is created and
 * put into com.google.ag.bk.ag_2 under ExpandableListProto.class when the class initialises. The
 * dispatch method a returns that default, fresh instances, ExpandableListProtoBuilder objects, or
 * one parser built on first request. Both the builder and the parser are seeded from
 * DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class ExpandableListProto extends com.google.ag.bk<ExpandableListProto, ExpandableListProtoBuilder> implements com.google.ag.dh {
    public static final ExpandableListProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ExpandableListProto> PARSER;
    public String footer = "";
    /**
     * Every new instance starts with items pointing at the same com.google.ag.dt.b object, through
     * a raw cast to com.google.ag.ce<Object>.
     */
    public com.google.ag.ce<Object> items = (com.google.ag.ce) com.google.ag.dt.b;

    private ExpandableListProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ExpandableListProto();
                break;
            case 4:
                result = new ExpandableListProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ExpandableListProto.class) {
                        result = PARSER;
                        if (result == null) {
                            // The parser is built from DEFAULT_INSTANCE, which the static block
                            // assigns at class initialisation, and it is published through the
                            // volatile PARSER.
                            com.google.ag.bm<ExpandableListProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ExpandableListProto instance = new ExpandableListProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ExpandableListProto.class, instance);
    }
}
