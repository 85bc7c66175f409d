/*
 * Message class with four public instance fields: a logging token, two list fields and a
 * TaskUgcInfo reference. Only their initial values are set here. The message runtime reaches the
 * class through one numbered dispatch that returns fixed values, new TaskState or TaskStateBuilder
 * objects, the shared default, or a parser built once. The static block creates and registers the
 * default instance.
 */
package com.google.au.proto;

public final class TaskState extends com.google.ag.bk<TaskState, TaskStateBuilder> implements com.google.ag.dh {
    public static final TaskState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskState> PARSER;
    /**
     * Starts at 0 in each new instance, including the default.
     */
    public int loggingToken_;
    /**
     * Both list fields start from `com.google.ag.dt.b`. The raw cast lets that value be stored in
     * a `ce<Object>` field, at the cost of an unchecked warning.
     */
    public com.google.ag.ce<Object> taskSets_ = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> tasks_ = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null until some code assigns it; the default instance keeps it null.
     */
    public com.google.au.proto.TaskUgcInfo ugcInfo_;

    private TaskState() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n is handled by case n-1. Request 4 gets a fresh TaskState whose fields hold the
        // initial values above.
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
                result = new TaskState();
                break;
            case 4:
                result = new TaskStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaskState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskState instance = new TaskState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskState.class, instance);
    }
}
