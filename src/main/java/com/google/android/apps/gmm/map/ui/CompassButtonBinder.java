/*
 * Handles curvular view events for compass button views: handleWith matches a CompassButtonPart
 * token, checks that the bound view is a CompassButtonView and that the event is null or a
 * DrawableValue, then turns the value into a drawable on that view and asks the view to update.
 */
package com.google.android.apps.gmm.map.ui;

import android.view.View;

import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.inject.Inject;

/**
 * Applies backend model values to CompassButtonView.
 */
public final class CompassButtonBinder implements EventHandler {

    @Inject
    public CompassButtonBinder() {
    }

    @Override
    public boolean handle(final ViewToken viewToken, final ViewProperties<?> item) {
        // Events that carry no payload are never handled here.
        return false;
    }

    @Override
    public boolean handleWith(final ViewToken viewToken, final Object event,
                              final ViewProperties<?> item) {
        final View view = item.view;
        if (viewToken instanceof CompassButtonPart) {
            switch ((CompassButtonPart) viewToken) {
                case SET_NORTH_DRAWABLE: {
                    // A null event clears the drawable; any other event type falls through and
                    // returns false.
                    if (view instanceof CompassButtonView
                            && (event == null || event instanceof DrawableValue)) {
                        final CompassButtonView v = (CompassButtonView) view;
                        final DrawableValue newValue = (DrawableValue) event;
                        v.northDrawable = newValue != null ? newValue.createDrawable(v.getContext())
                                : null;
                        v.update();
                        // True only when the drawable was applied; every other token, view type or
                        // event type ends with false.
                        return true;
                    }

                    break;
                }
                case SET_NEEDLE_DRAWABLE: {
                    if (view instanceof CompassButtonView
                            && (event == null || event instanceof DrawableValue)) {
                        final CompassButtonView v = (CompassButtonView) view;
                        final DrawableValue newValue = (DrawableValue) event;
                        // Same steps as the north case, applied to the needle drawable.
                        v.needleDrawable = newValue != null ? newValue.createDrawable(v.getContext())
                                : null;
                        v.update();
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        return false;
    }
}
