/*
 * Holds an action message, an int bits, a loggingId string, a com.google.maps.fuel.MapTileRequest3
 * tileRequest and a com.google.common.logging.VisualElementSpec veSpec in a message class. Its
 * DEFAULT_INSTANCE is made and put into com.google.ag.bk.ag_2 under LinkCardProto.class at class
 * initialisation. The dispatch method a serves that default, new instances, LinkCardProtoBuilder
 * objects, or a parser created once under a class lock.
 */
package com.google.ah.messages;

public final class LinkCardProto extends com.google.ag.bk<LinkCardProto, LinkCardProtoBuilder> implements com.google.ag.dh {
    public static final LinkCardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LinkCardProto> PARSER;
    public com.google.ah.messages.CardActionProto action;
    public int bits;
    /**
     * loggingId starts as the empty string, while the three message references start as null.
     */
    public String loggingId = "";
    public com.google.maps.fuel.MapTileRequest3 tileRequest;
    public com.google.common.logging.VisualElementSpec veSpec;

    private LinkCardProto() {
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
                result = new LinkCardProto();
                break;
            case 4:
                result = new LinkCardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking PARSER inside the lock keeps a second thread from replacing a
                    // parser that another thread has just stored.
                    synchronized (LinkCardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LinkCardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigns DEFAULT_INSTANCE first and then registers that same object in
        // com.google.ag.bk.ag_2 under LinkCardProto.class.
        LinkCardProto instance = new LinkCardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LinkCardProto.class, instance);
    }
}
