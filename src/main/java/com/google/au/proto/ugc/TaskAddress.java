/*
 * Defines TaskAddress, a message type with no fields of its own, built around one default instance
 * that is created and registered under TaskAddress.class at class load. The method a returns, for
 * each request number, a byte 1, null, that default instance, a new empty TaskAddress, a new
 * TaskAddressBuilder, or a PARSER built once and reused.
 */
package com.google.au.proto.ugc;

public final class TaskAddress extends com.google.ag.bk<TaskAddress, TaskAddressBuilder> implements com.google.ag.dh {
    public static final TaskAddress DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskAddress> PARSER;

    private TaskAddress() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map onto cases 0 to 6; request 5, for example, reaches case 4 and yields
        // a TaskAddressBuilder.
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
                result = new TaskAddress();
                break;
            case 4:
                result = new TaskAddressBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The second null check inside the lock stops a racing thread from replacing a
                    // PARSER that was just created.
                    synchronized (TaskAddress.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskAddress> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskAddress instance = new TaskAddress();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskAddress.class, instance);
    }
}
