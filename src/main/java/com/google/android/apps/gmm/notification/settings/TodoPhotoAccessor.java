package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Function;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

final class TodoPhotoAccessor implements Function {
    public static final Function accessor = new TodoPhotoAccessor();

    @Override
    public final Object apply(Object item) {
        // Non-Route3 input throws ClassCastException. A missing taxi becomes the default instance.
        Schedule2 taxi = ((Route3) item).taxi;
        return taxi == null ? Schedule2.DEFAULT_INSTANCE : taxi;
    }

    private TodoPhotoAccessor() {
    }
}
