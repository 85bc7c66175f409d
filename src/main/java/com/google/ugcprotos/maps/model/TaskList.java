/*
 * Defines a message with one public reference, tasks, that starts null. It also holds a single
 * default instance, a parser created lazily under a lock, and a handler answering numbered
 * requests. The builder constructor seeds itself from DEFAULT_INSTANCE, so that field must be set
 * by the static block before any builder or parser exists.
 */
package com.google.ugcprotos.maps.model;

public final class TaskList extends com.google.ag.bk<TaskList, TaskListBuilder> implements com.google.ag.dh {
    public static final TaskList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskList> PARSER;
    public com.google.au.proto.SearchRequest3 tasks;

    private TaskList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 lands on case 4 and returns a new TaskListBuilder, and request 2 lands on case
        // 1 and returns null.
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
                result = new TaskList();
                break;
            case 4:
                result = new TaskListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile field lets threads see a fully built parser without locking, and
                // the recheck under the class lock prevents a second one.
                result = PARSER;
                if (result == null) {
                    synchronized (TaskList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, and negative ones, land here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs once at class load, and case 5 returns the instance made here.
        TaskList instance = new TaskList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskList.class, instance);
    }
}
