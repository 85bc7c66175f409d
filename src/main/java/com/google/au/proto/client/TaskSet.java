/*
 * Holds two ce-typed id fields and a q token as public fields, and answers numbered requests
 * through its a() override. Depending on the number, it returns a new TaskSet, a new
 * TaskSetBuilder, the shared DEFAULT_INSTANCE or a bm object made on first need and kept in
 * PARSER. The static block builds DEFAULT_INSTANCE when the class initializes and records it in
 * bk.ag_2 keyed by TaskSet.class.
 */
package com.google.au.proto.client;

public final class TaskSet extends com.google.ag.bk<TaskSet, TaskSetBuilder> implements com.google.ag.dh {
    public static final TaskSet DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskSet> PARSER;
    public com.google.ag.ce<Object> additionalTaskIds = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> suggestedTaskIds = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts out as the shared static q.a value, not a per-instance object.
     */
    public com.google.ag.q token = com.google.ag.q.a;

    private TaskSet() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Any request outside 1 to 7, other than 0, falls to the default branch; for example, 9
        // becomes case 8 and throws UnsupportedOperationException.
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
                result = new TaskSet();
                break;
            case 4:
                result = new TaskSetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serializes first-time creation, and PARSER being
                    // volatile lets later readers skip the lock.
                    synchronized (TaskSet.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskSet> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskSet instance = new TaskSet();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskSet.class, instance);
    }
}
