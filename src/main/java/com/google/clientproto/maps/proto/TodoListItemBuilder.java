package com.google.clientproto.maps.proto;

public final class TodoListItemBuilder extends com.google.ag.bl<TodoListItem, TodoListItemBuilder> implements com.google.ag.dh {
    TodoListItemBuilder() {
        super(TodoListItem.DEFAULT_INSTANCE);
    }
}
