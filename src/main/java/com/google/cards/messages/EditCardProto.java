/*
 * Message type with an action, four String fields, a details list and three ints, plus a shared
 * DEFAULT_INSTANCE that the static block sets up and registers. Its dispatcher a answers request
 * numbers with a new EditCardProto or EditCardProtoBuilder, the default, or a bm made once and
 * kept in PARSER.
 */
package com.google.cards.messages;

public final class EditCardProto extends com.google.ag.bk<EditCardProto, EditCardProtoBuilder> implements com.google.ag.dh {
    public static final EditCardProto DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EditCardProto> PARSER;
    public com.google.ah.messages.CardActionProto action;
    /**
     * authorName, avatarUrl, description and photoUrls start as empty strings rather than null,
     * while action starts null.
     */
    public String authorName = "";
    public String avatarUrl = "";
    public String description = "";
    /**
     * Begins as the shared dt.b object cast to ce, which every new instance holds until the field
     * is reassigned.
     */
    public com.google.ag.ce<Object> details = (com.google.ag.ce) com.google.ag.dt.b;
    public String photoUrls = "";
    /**
     * presence, stateValue and visualElement all start at 0.
     */
    public int presence;
    public int stateValue;
    public int visualElement;

    private EditCardProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws a NullPointerException via throw null.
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
                result = new EditCardProto();
                break;
            case 4:
                result = new EditCardProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (EditCardProto.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditCardProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Requests above 7, and negative ones, throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        EditCardProto instance = new EditCardProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EditCardProto.class, instance);
    }
}
