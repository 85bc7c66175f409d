/*
 * Connects ShortlistableFrameLayout's long-press behaviour to the curvular property system, for
 * the ViewPropertyKey whose ordinal is 75. handleWith stores a ResultCallback in the layout's
 * viewCallback, and handle clears it. ShortlistableLongPressListener invokes that callback on a
 * long press, and ShortlistableAccessibilityDelegate checks it before offering a long-click
 * action. Returning true tells the caller the property was consumed. Any other key, or any view
 * that is not a ShortlistableFrameLayout, returns false so other handlers can try.
 */
package com.google.android.apps.gmm.personalplaces.planning.library;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.EventHandler;

import javax.inject.Inject;

/**
 * EventHandler assigning ShortlistableFrameLayout behaviors.
 */
public final class ShortlistableAttributeHandler implements EventHandler {

    @Inject
    public ShortlistableAttributeHandler() {}

    /**
     * Handles the property when it has no value. For the matching key on a
     * ShortlistableFrameLayout it nulls viewCallback, which turns off both the long press and the
     * accessibility action.
     */
    @Override
    public final boolean handle(ViewToken token, ViewProperties<?> vp) {
        final View view = vp.view;
        if (token instanceof ViewPropertyKey) {
            switch (((ViewPropertyKey) token).ordinal()) {
            case 75 /*0x4b*/:
                if (view instanceof ShortlistableFrameLayout) {
                    ((ShortlistableFrameLayout) view).viewCallback = null;
                    return true;
                }
                break;
            default:
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean handleWith(final ViewToken token, Object valObject, final ViewProperties<?> vp) {
        final View view = vp.view;
        if (token instanceof ViewPropertyKey) {
            switch (((ViewPropertyKey) token).ordinal()) {
            case 75 /*0x4b*/:
                // A null value is accepted and clears the callback, the same as handle. A value of
                // any type other than ViewAttachCallback falls through and returns false.
                if ((view instanceof ShortlistableFrameLayout)
                        && (valObject == null || (valObject instanceof ViewAttachCallback))) {
                    ShortlistableFrameLayout shortlistableLayout = (ShortlistableFrameLayout) view;
                    final ViewAttachCallback callback = (ViewAttachCallback) valObject;

                    ResultCallback<View> resultCallback;
                    if (callback != null) {
                        // The lambda captures both the ViewAttachCallback and this ViewProperties
                        // instance. A later long press then reaches performLongPress with the
                        // long-pressed view together with the properties that were bound here.
                        resultCallback =
                                longPressedView ->
                                        ShortlistableFrameLayout.performLongPress(
                                                callback, vp, longPressedView);
                    } else {
                        resultCallback = null;
                    }

                    shortlistableLayout.viewCallback = resultCallback;
                    return true;
                }
                break;
            default:
                break;
            }
        }
        return false;
    }
}
