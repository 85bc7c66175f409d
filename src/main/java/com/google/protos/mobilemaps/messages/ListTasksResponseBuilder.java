/*
 * Created by case 4 of ListTasksResponse.a; its constructor hands
 * ListTasksResponse.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.protos.mobilemaps.messages;

public final class ListTasksResponseBuilder extends com.google.ag.bl<ListTasksResponse, ListTasksResponseBuilder> implements com.google.ag.dh {
    ListTasksResponseBuilder() {
        super(ListTasksResponse.DEFAULT_INSTANCE);
    }
}
