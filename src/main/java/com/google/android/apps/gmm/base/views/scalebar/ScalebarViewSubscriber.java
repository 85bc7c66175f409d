/*
 * Routes one of two kinds of event to a scalebar view, and the int branch fixed at construction
 * picks which handler onEvent runs. In both branches the inherited payload is cast to a
 * ScalebarViewHolder to reach the view. Branch 0 receives an EnabledLayers event. It recolors the
 * view's two shadow paints and two text paints for a dark background when the satellite layer is
 * enabled, and for a light one otherwise. Branch 1 receives a finger event wrapped in a
 * TypedHolder. It records whether a first finger went down, then either cancels the view's
 * animator or starts a fade-out.
 */
package com.google.android.apps.gmm.base.views.scalebar;

import com.google.android.apps.gmm.layers.state.EnabledLayers;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.events.TypedHolder;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.maps.R;

public final class ScalebarViewSubscriber<T> extends TypedEvent<T>
{
    @Override
    public final void onEvent(Object object) {
        switch (branch) {
        case 0: {
            ScalebarViewHolder scalebarViewHolder = (ScalebarViewHolder)this.payload;
            EnabledLayers enabledLayers = (EnabledLayers)object;
            ScalebarView scalebarView = scalebarViewHolder.view;
            LayerType layerType = LayerType.SATELLITE;
            if (enabledLayers.enabledLayers.contains(layerType)) {
                scalebarView.shadowPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_shadow_for_dark_background));
                scalebarView.secondaryShadowPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_shadow_for_dark_background));
                scalebarView.textPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_on_dark_background));
                scalebarView.secondaryTextPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_on_dark_background));
            } else {
                scalebarView.shadowPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_shadow_for_light_background));
                scalebarView.secondaryShadowPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_shadow_for_light_background));
                scalebarView.textPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_on_light_background));
                scalebarView.secondaryTextPaint.setColor(scalebarView.getContext().getResources().getColor(R.color.scalebar_on_light_background));
            }
            // The new paint colors only show on the next draw, so the view is invalidated here;
            // without this it keeps the old colors until something else redraws it.
            scalebarView.invalidate();
            break;
        }

        case 1: {
            ScalebarViewHolder scalebarViewHolder = (ScalebarViewHolder)this.payload;
            TypedHolder typedHolder = (TypedHolder)object;
            ScalebarView scalebarView = scalebarViewHolder.view;
            // fingerDown is overwritten on every finger event, so any event other than
            // FIRST_FINGER_DOWN clears it.
            scalebarView.fingerDown = typedHolder.type == FingerEvent.FIRST_FINGER_DOWN;
            // When a first finger goes down and the animator is not running, the handler cancels
            // and stops here; otherwise only a LAST_FINGER_UP event starts the fade-out.
            if (!scalebarView.animator.isRunning() && scalebarView.fingerDown) {
                scalebarView.animator.cancel();
                break;
            }
            if (typedHolder.type == FingerEvent.LAST_FINGER_UP) {
                scalebarView.startFadeOut();
            }
            break;
        }

        default:
            // An unknown branch value fails only when an event arrives, not when the subscriber is
            // built.
            throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    /**
     * branch selects the handler in onEvent; eventType and target are handed to TypedEvent
     * unchanged.
     */
    ScalebarViewSubscriber(int branch, Class<?> eventType, T target) {
        super(eventType, target);
        this.branch = branch;
    }

    private final int branch;
}
