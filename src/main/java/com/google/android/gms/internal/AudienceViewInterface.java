/*
 * Declares the remote audience view's operations: setup with two wrapped objects and a callbacks
 * sink, setters for audience, mode, options, enabled and visible state, and getters for handle and
 * saved state.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.common.people.data.Audience;
import com.google.android.gms.wrapper.ObjectWrapper;

public interface AudienceViewInterface extends IInterface {
    ObjectWrapper getViewHandle();

    Bundle getViewState();

    void initialize(ObjectWrapper firstWrapper, ObjectWrapper secondWrapper, AudienceViewCallbacks audienceViewCallbacks);

    void setAudience(Audience audience);

    void setEnabled(boolean z);

    void setViewMode(int i);

    void setViewOptions(Bundle bundle);

    void setVisible(boolean z);
}
