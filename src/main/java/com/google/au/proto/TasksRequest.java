/*
 * Message class with three public fields: a bit field, a list of Request3 entries and a page
 * token. The message runtime reaches it through one numbered dispatch returning fixed values,
 * fresh TasksRequest or builder objects, the shared default, or a parser built once under a class
 * lock. The static block creates and registers the default instance.
 */
package com.google.au.proto;

public final class TasksRequest extends com.google.ag.bk<TasksRequest, TasksRequestBuilder> implements com.google.ag.dh {
    public static final TasksRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TasksRequest> PARSER;
    /**
     * Starts at 0 in each new instance.
     */
    public int bitField0;
    /**
     * Starts from `com.google.ag.dt.b`, cast to a raw `ce` so it fits the typed Request3 field.
     */
    public com.google.ag.ce<Request3> featureRequests = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null until assigned, including in the default instance.
     */
    public com.google.ag.q pageToken;

    private TasksRequest() {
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
                result = new TasksRequest();
                break;
            case 4:
                result = new TasksRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read avoids locking once a parser exists, and the locked re-read
                // keeps it to one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (TasksRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TasksRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TasksRequest instance = new TasksRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TasksRequest.class, instance);
    }
}
