/*
 * Defines a message type that keeps one shared default instance and answers the message runtime
 * through the dispatcher a. The static block builds and registers that instance when the class
 * loads. Each request number returns one thing: a flag byte, null, a du, a fresh TaskFilter, a
 * fresh TaskFilterBuilder, the default instance, or a parser built once and then cached.
 * TaskFilterBuilder reads DEFAULT_INSTANCE, so making one first runs this class's static
 * initialization.
 */
package com.google.userdata.proto.tasks;

public final class TaskFilter extends com.google.ag.bk<TaskFilter, TaskFilterBuilder> implements com.google.ag.dh {
    public static final TaskFilter DEFAULT_INSTANCE;
    /**
     * Stays null until the first parser request; volatile so that a thread reading it outside the
     * lock sees a fully built parser.
     */
    private static volatile com.google.ag.dp<TaskFilter> PARSER;
    public int bitField0_;
    public int mode_;
    public int queryHints_;

    private TaskFilter() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The cases sit one below the request number: request 7, for example, lands on case 6 and
        // gets the parser.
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
                result = new TaskFilter();
                break;
            case 4:
                result = new TaskFilterBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaskFilter.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskFilter> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskFilter instance = new TaskFilter();
        DEFAULT_INSTANCE = instance;
        // Puts the default instance into bk.ag_2 keyed by this class, only after DEFAULT_INSTANCE
        // is assigned.
        com.google.ag.bk.ag_2.put(TaskFilter.class, instance);
    }
}
