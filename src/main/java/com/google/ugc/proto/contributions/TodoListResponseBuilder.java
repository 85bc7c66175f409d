package com.google.ugc.proto.contributions;

public final class TodoListResponseBuilder extends com.google.ag.bl<TodoListResponse, TodoListResponseBuilder> implements com.google.ag.dh {
    TodoListResponseBuilder() {
        super(TodoListResponse.DEFAULT_INSTANCE);
    }
}
