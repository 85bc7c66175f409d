/*
 * Defines TaskKind, a message type with no fields of its own. One default instance is made and
 * registered at class load. a() turns numbered requests into a fresh instance, a fresh builder,
 * that default, or a parser made on first use and reused afterwards.
 */
package com.google.maps.entity;

public final class TaskKind extends com.google.ag.bk<TaskKind, TaskKindBuilder> implements com.google.ag.dh {
    public static final TaskKind DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskKind> PARSER;

    private TaskKind() {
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
                // Request 1 returns the byte 1 no matter the instance state.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TaskKind();
                break;
            case 4:
                // Request 5 returns a new builder each time, never a shared one.
                result = new TaskKindBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaskKind.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built against DEFAULT_INSTANCE, so the static block must already
                            // have run, which class loading ensures.
                            com.google.ag.bm<TaskKind> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request past 7, or below 0, lands here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        TaskKind instance = new TaskKind();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskKind.class, instance);
    }
}
