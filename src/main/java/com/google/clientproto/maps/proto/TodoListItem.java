package com.google.clientproto.maps.proto;

public final class TodoListItem extends com.google.ag.bk<TodoListItem, TodoListItemBuilder> implements com.google.ag.dh {
    public static final TodoListItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TodoListItem> PARSER;
    public int bitField;
    /**
     * Each String field starts as an empty string rather than null, so reading one before
     * assignment never yields null.
     */
    public String countryCode = "";
    public String dateText = "";
    public int featureId;
    public String loggingToken = "";
    public com.google.au.proto.PlaceSearchRequest place;
    public float rating;
    public String reviewText = "";
    public int searchRequest;
    /**
     * Starts out sharing the static com.google.ag.dt.b object through a raw cast, so creating an
     * item allocates nothing new for this field.
     */
    public com.google.ag.ce<Object> timeRanges = (com.google.ag.ce) com.google.ag.dt.b;
    public int timelineReference;
    public com.google.maps.proto.TimeRange visitTime;

    private TodoListItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 is rejected at once with a NullPointerException from throw null.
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
                result = new TodoListItem();
                break;
            case 4:
                result = new TodoListItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Checking the volatile PARSER first lets later calls skip the lock; the recheck
                // inside it ensures only one PARSER object is ever published.
                result = PARSER;
                if (result == null) {
                    synchronized (TodoListItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TodoListItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Registration follows assignment, so anything looking the class up in ag_2 finds the same
        // object as DEFAULT_INSTANCE.
        TodoListItem instance = new TodoListItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TodoListItem.class, instance);
    }
}
