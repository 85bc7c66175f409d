/*
 * Carries three public fields, an int bitField0, a Leg shortlistId and a UserAction, and answers
 * the runtime's numbered requests through a, returning a constant, a new object or builder, the
 * shared default instance, or a parser built once under the class lock. The static block creates
 * and registers the default instance.
 */
package com.google.maps.fuel;

public final class DeleteShortlistRequest extends com.google.ag.bk<DeleteShortlistRequest, DeleteShortlistRequestBuilder> implements com.google.ag.dh {
    public static final DeleteShortlistRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DeleteShortlistRequest> PARSER;
    /**
     * Starts at 0 in every new instance, the default instance included.
     */
    public int bitField0;
    /**
     * Both references start null in new instances and stay so until set.
     */
    public com.google.maps.entity.Leg shortlistId;
    public com.google.maps.model.UserAction userAction;

    private DeleteShortlistRequest() {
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
                // Uses the private constructor, so the new object's fields start at 0 and null.
                result = new DeleteShortlistRequest();
                break;
            case 4:
                result = new DeleteShortlistRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (DeleteShortlistRequest.class) {
                        result = PARSER;
                        // Still null under the lock, so this thread is the only one to create and
                        // store the parser.
                        if (result == null) {
                            com.google.ag.bm<DeleteShortlistRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DeleteShortlistRequest instance = new DeleteShortlistRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DeleteShortlistRequest.class, instance);
    }
}
