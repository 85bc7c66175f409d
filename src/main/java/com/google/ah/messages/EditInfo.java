/*
 * Holds public fields for an action, a contributors list, logging details, filter and flags ints,
 * a place, a published boolean and a referenceId string. These sit in a message class whose
 * DEFAULT_INSTANCE is created and put into com.google.ag.bk.ag_2 at class initialisation. The
 * dispatch method a returns that default, fresh instances, EditInfoBuilder objects, or a parser
 * made once and then reused.
 */
package com.google.ah.messages;

public final class EditInfo extends com.google.ag.bk<EditInfo, EditInfoBuilder> implements com.google.ag.dh {
    public static final EditInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EditInfo> PARSER;
    public com.google.ah.messages.CardActionProto action;
    /**
     * Begins as the shared com.google.ag.dt.b object, the same reference in every new EditInfo,
     * through a raw cast to com.google.ag.ce<Object>.
     */
    public com.google.ag.ce<Object> contributors = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.common.logging.LoggingDetails details;
    public int filter;
    public int flags;
    public com.google.au.proto.RouteDetails place;
    /**
     * A plain boolean, so an unset value reads as false.
     */
    public boolean published;
    public String referenceId = "";

    private EditInfo() {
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
                result = new EditInfo();
                break;
            case 4:
                result = new EditInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second read inside the lock catches a parser that another thread stored
                    // between the first check and taking the lock.
                    synchronized (EditInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        EditInfo instance = new EditInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EditInfo.class, instance);
    }
}
