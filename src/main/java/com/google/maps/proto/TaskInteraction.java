/*
 * Defines TaskInteraction with public mutable fields: an int elapsedTime_, an int bitField0_, and
 * a tags_ value typed ce. The static initializer creates DEFAULT_INSTANCE and registers it in
 * bk.ag_2; a() serves fresh instances, TaskInteractionBuilder objects, the default and a lazily
 * built shared PARSER.
 */
package com.google.maps.proto;

public final class TaskInteraction extends com.google.ag.bk<TaskInteraction, TaskInteractionBuilder> implements com.google.ag.dh {
    public static final TaskInteraction DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskInteraction> PARSER;
    public int bitField0_;
    public int elapsedTime_;
    /**
     * Every new instance starts with tags_ pointing at whatever object dt.b holds at that moment,
     * cast to ce, so instances share that object until the field is reassigned.
     */
    public com.google.ag.ce<Object> tags_ = (com.google.ag.ce) com.google.ag.dt.b;

    private TaskInteraction() {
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
                // Fields start at 0 and at the dt.b value, the same as in DEFAULT_INSTANCE.
                result = new TaskInteraction();
                break;
            case 4:
                result = new TaskInteractionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TaskInteraction.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskInteraction> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any request above 7 lands here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        TaskInteraction instance = new TaskInteraction();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskInteraction.class, instance);
    }
}
