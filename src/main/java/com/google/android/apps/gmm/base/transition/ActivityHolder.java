/*
 * Wraps a BaseActivity so it can serve as the payload that ActivityEventSubscriber casts back to
 * this type.
 */
package com.google.android.apps.gmm.base.transition;

final class ActivityHolder {
    public final BaseActivity activity;

    ActivityHolder(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
