package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Function;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

final class TodoListAccessor implements Function {
    public static final Function accessor = new TodoListAccessor();

    @Override
    public final Object apply(Object item) {
        // Non-Route3 input throws ClassCastException. A missing drive becomes the default
        // instance.
        Schedule2 drive = ((Route3) item).drive;
        return drive == null ? Schedule2.DEFAULT_INSTANCE : drive;
    }

    private TodoListAccessor() {
    }
}
