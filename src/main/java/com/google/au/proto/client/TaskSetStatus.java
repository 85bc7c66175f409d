/*
 * Holds the same id and token fields as TaskSet plus an int bitField0, and serves numbered
 * requests through its a() override. Request 4 makes an empty TaskSetStatus through the private
 * constructor and request 5 a TaskSetStatusBuilder. Request 6 returns the shared DEFAULT_INSTANCE,
 * and request 7 a bm object built once and cached in PARSER. The static block sets
 * DEFAULT_INSTANCE and puts it into bk.ag_2 under TaskSetStatus.class.
 */
package com.google.au.proto.client;

public final class TaskSetStatus extends com.google.ag.bk<TaskSetStatus, TaskSetStatusBuilder> implements com.google.ag.dh {
    public static final TaskSetStatus DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskSetStatus> PARSER;
    public com.google.ag.ce<Object> additionalTaskIds = (com.google.ag.ce) com.google.ag.dt.b;
    public int bitField0;
    public com.google.ag.ce<Object> suggestedTaskIds = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.q token = com.google.ag.q.a;

    private TaskSetStatus() {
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
                // Request 1 yields the byte 1 regardless of arg, which a() never reads.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TaskSetStatus();
                break;
            case 4:
                result = new TaskSetStatusBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reading the volatile PARSER once into result avoids locking after the object
                // exists.
                result = PARSER;
                if (result == null) {
                    synchronized (TaskSetStatus.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskSetStatus> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskSetStatus instance = new TaskSetStatus();
        DEFAULT_INSTANCE = instance;
        // Runs once at class initialization, so every reader of DEFAULT_INSTANCE gets this same
        // object.
        com.google.ag.bk.ag_2.put(TaskSetStatus.class, instance);
    }
}
