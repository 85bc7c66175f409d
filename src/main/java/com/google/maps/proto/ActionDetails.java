/*
 * Declares a message type with six int fields, a boolean and a String label. Its static block
 * builds and registers the default ActionDetails. Method a serves runtime requests from that
 * default with new instances, new builders, the default itself, a du, or one bm created lazily and
 * cached.
 */
package com.google.maps.proto;

public final class ActionDetails extends com.google.ag.bk<ActionDetails, ActionDetailsBuilder> implements com.google.ag.dh {
    public static final ActionDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ActionDetails> PARSER;
    public int batch;
    public boolean enabled;
    public int flags;
    public int hint;
    /**
     * This is the only field with an initializer, so label is non-null in a new ActionDetails,
     * while the six ints read 0 and enabled reads false.
     */
    public String label = "";
    public int lane;
    public int location;
    public int presence;

    private ActionDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 triggers NullPointerException through throw null.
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
                // Returns a separate object each time; its fields start at the defaults given
                // above and are not taken from DEFAULT_INSTANCE.
                result = new ActionDetails();
                break;
            case 4:
                result = new ActionDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ActionDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ActionDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ActionDetails instance = new ActionDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ActionDetails.class, instance);
    }
}
