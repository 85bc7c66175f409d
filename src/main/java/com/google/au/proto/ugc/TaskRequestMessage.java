/*
 * Defines TaskRequestMessage, a message type with int fields (action, flags, kind, tokenType,
 * viewport), a token string, and object fields for options, response, submission and userAction.
 * Class loading builds one default instance and registers it under TaskRequestMessage.class. The
 * method a returns that default instance, a new empty message, a new TaskRequestMessageBuilder, or
 * a PARSER created once.
 */
package com.google.au.proto.ugc;

public final class TaskRequestMessage extends com.google.ag.bk<TaskRequestMessage, TaskRequestMessageBuilder> implements com.google.ag.dh {
    public static final TaskRequestMessage DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TaskRequestMessage> PARSER;
    public int action;
    public int flags;
    public int kind;
    public com.google.au.proto.ugc.SearchOptions options;
    public com.google.au.proto.SearchResponse2 response;
    public com.google.au.proto.IconListRequest submission;
    /**
     * Initialized to an empty string, so a fresh instance holds no null here, while the object
     * fields above start null and the ints start at 0.
     */
    public String token = "";
    public int tokenType;
    public com.google.maps.model.UserAction userAction;
    public int viewport;

    private TaskRequestMessage() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The request number minus 1 picks the case: request 3 reaches case 2, while request 8 or
        // more and any negative number reach default.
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
                result = new TaskRequestMessage();
                break;
            case 4:
                result = new TaskRequestMessageBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Lock and recheck, so that only one PARSER is created.
                    synchronized (TaskRequestMessage.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TaskRequestMessage> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TaskRequestMessage instance = new TaskRequestMessage();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TaskRequestMessage.class, instance);
    }
}
