package com.google.android.apps.gmm.notification.settings;

import com.google.common.base.Function;
import com.google.au.proto.Route3;
import com.google.au.proto.Schedule2;

final class TodoReviewAccessor implements Function {
    public static final Function accessor = new TodoReviewAccessor();

    @Override
    public final Object apply(Object item) {
        // Non-Route3 input throws ClassCastException. A missing walk becomes the default instance.
        Schedule2 walk = ((Route3) item).walk;
        return walk == null ? Schedule2.DEFAULT_INSTANCE : walk;
    }

    private TodoReviewAccessor() {
    }
}
