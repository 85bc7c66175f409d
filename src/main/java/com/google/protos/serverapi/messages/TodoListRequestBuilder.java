package com.google.protos.serverapi.messages;

public final class TodoListRequestBuilder extends com.google.ag.bl<TodoListRequest, TodoListRequestBuilder> implements com.google.ag.dh {
    TodoListRequestBuilder() {
        super(TodoListRequest.DEFAULT_INSTANCE);
    }
}
