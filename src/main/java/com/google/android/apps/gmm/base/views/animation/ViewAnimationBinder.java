/*
 * Applies a ViewAnimation bound to a view. Null or DEFAULT cancels running animations and restores
 * DEFAULT's start values. Any other ViewAnimation is queued as an AnimationPreDrawListener that
 * runs before the next draw. The registered listener is stored in the view state under
 * preDrawListenerKey, so each new binding unregisters the previous one first and at most one stays
 * pending per view.
 */
package com.google.android.apps.gmm.base.views.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;

import java.util.Map;

public final class ViewAnimationBinder implements ec {
    private final ViewAnimation animation;

    @f.b.a_2
    public ViewAnimationBinder(ViewAnimation animation) {
        this.animation = animation;
    }

    @Override
    public final boolean a(dz key, Object value, cy<?> viewState) {
        boolean handled = false;
        View view = viewState.g;
        if (key instanceof ViewPropertyKey) {
            switch (((ViewPropertyKey) key).ordinal()) {
                case 7:
                    // view instanceof View is false when the state holds no view, which ends the
                    // call here.
                    if (!(view instanceof View) || !(value == null || (value instanceof Object))) {
                        return false;
                    }
                    if (value == null || value == ViewAnimation.DEFAULT) {
                        // Reset the view to the default animation's start state.
                        view.animate().cancel();
                        view.setTranslationX(ViewAnimation.DEFAULT.startTranslationX.a(view.getContext()));
                        view.setTranslationY(ViewAnimation.DEFAULT.startTranslationY.a(view.getContext()));
                        view.setScaleX(ViewAnimation.DEFAULT.startScale);
                        view.setScaleY(ViewAnimation.DEFAULT.startScale);
                        view.setAlpha(ViewAnimation.DEFAULT.startAlpha);
                        float f = ViewAnimation.DEFAULT.startRotation;
                        // Rotation is mirrored for right-to-left layouts.
                        if ((view.getContext().getResources().getConfiguration().screenLayout & 192) == 128) {
                            // handled briefly serves as the right-to-left flag here and is set to
                            // true further down.
                            handled = true;
                        }
                        view.setRotation(handled ? -f : f);
                        Map attributes = viewState.b;
                        // The pending listener is removed so it can't later overwrite the reset
                        // values with an older animation's start values.
                        ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) (attributes != null ? attributes.get(ViewAnimation.preDrawListenerKey) : null);
                        if (listener != null) {
                            view.getViewTreeObserver().removeOnPreDrawListener(listener);
                            viewState.a(ViewAnimation.preDrawListenerKey, null);
                        }
                        handled = true;
                    } else if (value instanceof ViewAnimation) {
                        ViewTreeObserver.OnPreDrawListener listener2;
                        ViewAnimation a = (ViewAnimation) value;
                        // Rebinding replaces rather than stacks. For example, binding A and then B
                        // before a frame is drawn leaves only B's listener registered, so only B
                        // runs.
                        ViewTreeObserver.OnPreDrawListener listenerToAdd = new AnimationPreDrawListener(view, viewState, a);
                        Map attributes = viewState.b;
                        listener2 = (ViewTreeObserver.OnPreDrawListener) (attributes != null ? attributes.get(ViewAnimation.preDrawListenerKey) : null);
                        if (listener2 != null) {
                            view.getViewTreeObserver().removeOnPreDrawListener(listener2);
                        }
                        view.getViewTreeObserver().addOnPreDrawListener(listenerToAdd);
                        viewState.a(ViewAnimation.preDrawListenerKey, listenerToAdd);
                        handled = true;
                        break;
                    }
            }
        }
        return handled;
    }

    @Override
    public final boolean a(dz key, cy<?> viewState) {
        // This overload handles nothing and always returns false.
        return false;
    }
}
