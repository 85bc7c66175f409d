/*
 * Defines a message with one public field, tasks, plus one default instance, a parser built lazily
 * under a class lock, and a handler answering numbered requests. The static block must set
 * DEFAULT_INSTANCE before the handler, the parser or the builder constructor read it.
 */
package com.google.userdata.proto.tasks;

public final class PlaceTasks extends com.google.ag.bk<PlaceTasks, PlaceTasksBuilder> implements com.google.ag.dh {
    public static final PlaceTasks DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceTasks> PARSER;
    /**
     * Each new instance starts with the same static dt.b object, so all instances share that one
     * reference until tasks is reassigned.
     */
    public com.google.ag.ce<Object> tasks = (com.google.ag.ce) com.google.ag.dt.b;

    private PlaceTasks() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is outside the numbering, and throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 7 maps to case 6 and returns the parser, and request 1 maps to case 0 and
        // returns the byte 1.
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
                result = new PlaceTasks();
                break;
            case 4:
                result = new PlaceTasksBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read skips the lock once set, and the recheck under the lock
                // prevents a second parser.
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceTasks.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceTasks> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Requests above 7, and negative ones, throw here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        PlaceTasks instance = new PlaceTasks();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceTasks.class, instance);
    }
}
