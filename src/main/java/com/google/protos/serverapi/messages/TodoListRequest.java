/*
 * Message carrying two public ints, bitField0 and maxItems, both 0 on a new instance. A shared
 * DEFAULT_INSTANCE is built and registered at class initialization. The method a then answers
 * numbered requests with that default, a new instance, a new builder, or a parser that is created
 * once and reused.
 */
package com.google.protos.serverapi.messages;

public final class TodoListRequest extends com.google.ag.bk<TodoListRequest, TodoListRequestBuilder> implements com.google.ag.dh {
    public static final TodoListRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TodoListRequest> PARSER;
    public int bitField0;
    public int maxItems;

    private TodoListRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The subtraction maps request n to case n-1, so requests 1 to 7 select cases 0 to 6.
        // Request 0 never arrives here, and larger numbers throw UnsupportedOperationException.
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
                result = new TodoListRequest();
                break;
            case 4:
                result = new TodoListRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: later calls return the stored parser without locking.
                // The second null check inside the lock stops a racing thread from replacing it.
                result = PARSER;
                if (result == null) {
                    synchronized (TodoListRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TodoListRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TodoListRequest instance = new TodoListRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TodoListRequest.class, instance);
    }
}
