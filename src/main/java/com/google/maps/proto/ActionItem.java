/*
 * Declares a message type with start and end ActionDetails, a ReasonRecord, three int fields and a
 * String text. The static block builds and registers the default ActionItem. Method a answers
 * runtime requests from that default with new instances, new builders, the default, a du, or one
 * lazily cached bm.
 */
package com.google.maps.proto;

public final class ActionItem extends com.google.ag.bk<ActionItem, ActionItemBuilder> implements com.google.ag.dh {
    public static final ActionItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActionItem> PARSER;
    /**
     * Like start and reason, this field is null in a new ActionItem until something is assigned;
     * only text has an initializer.
     */
    public com.google.maps.proto.ActionDetails end;
    public int flags;
    public com.google.maps.proto.ReasonRecord reason;
    public int source;
    public com.google.maps.proto.ActionDetails start;
    public String text = "";
    public int type;

    private ActionItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting by one maps request 1 to case 0; requests above 7 or below 0 reach default.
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
                result = new ActionItem();
                break;
            case 4:
                result = new ActionItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on ActionItem.class serializes first-time creation, so PARSER
                    // receives at most one bm.
                    synchronized (ActionItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActionItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ActionItem instance = new ActionItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ActionItem.class, instance);
    }
}
