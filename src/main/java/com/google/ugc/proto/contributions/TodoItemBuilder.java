package com.google.ugc.proto.contributions;

public final class TodoItemBuilder extends com.google.ag.bl<TodoItem, TodoItemBuilder> implements com.google.ag.dh {
    TodoItemBuilder() {
        super(TodoItem.DEFAULT_INSTANCE);
    }
}
