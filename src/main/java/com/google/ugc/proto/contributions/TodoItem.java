package com.google.ugc.proto.contributions;

public final class TodoItem extends com.google.ag.bk<TodoItem, TodoItemBuilder> implements com.google.ag.dh {
    public static final TodoItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TodoItem> PARSER;

    private TodoItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected with a NullPointerException raised by throw null.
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
                result = new TodoItem();
                break;
            case 4:
                result = new TodoItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: there is no lock once the first
                // parser exists, and the inner check stops a racing thread from making another.
                result = PARSER;
                if (result == null) {
                    synchronized (TodoItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TodoItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TodoItem instance = new TodoItem();
        DEFAULT_INSTANCE = instance;
        // Registration comes after the field is assigned, so the registered object is the one
        // DEFAULT_INSTANCE holds.
        com.google.ag.bk.ag_2.put(TodoItem.class, instance);
    }
}
