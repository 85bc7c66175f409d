/*
 * Parcelable description of what a click is aimed at: an InteractionType and, for view targets,
 * the view id.
 */
package com.google.android.apps.gmm.notification.interactive.impl;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class InteractionTarget implements Parcelable {
    public abstract InteractionType type();

    public abstract Optional<Integer> viewId();
}
