package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.common.a.bb;

public abstract class InteractionTarget implements Parcelable {
    public abstract InteractionType type();

    public abstract bb<Integer> viewId();
}
