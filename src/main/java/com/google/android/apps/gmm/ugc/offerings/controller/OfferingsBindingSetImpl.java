/*
 * Holds the five view bindings that the offerings screen reads through OfferingsBindingSet, plus
 * seven fixed factories that each drive one View routine. OfferingsStepHandler.setStatus
 * overwrites the mutable fields on each status change, so a getter returns whatever the latest
 * status left there, null included. The animated routines set their start pose (translation, alpha
 * and in most cases visibility) before calling animate(), so each run starts from the same values
 * however the view was left.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsBindingSet;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.drawable.aa;
import com.google.android.libraries.curvular.drawable.z;

public final class OfferingsBindingSetImpl implements OfferingsBindingSet {
    /**
     * Each factory runs one routine below, whatever the visibility it is told. setStatus wraps a factory in a new
     * OnceOnlyListener on every assignment.
     */
    public static final c_2 ROW_BINDING_FACTORY = (view, visible) -> show(view);
    public static final c_2 CARD_BINDING_FACTORY = (view, visible) -> hide(view);
    public static final c_2 CARDS_BINDING_FACTORY = (view, visible) -> slideOutUp(view);
    public static final c_2 HEADER_BINDING_FACTORY = (view, visible) -> fadeInAndAnnounce(view);
    public static final c_2 CARD_LIST_BINDING_FACTORY = (view, visible) -> slideOutLeft(view);
    public static final c_2 ACTION_BINDING_FACTORY = (view, visible) -> slideInUp(view);
    public static final c_2 LINK_BINDING_FACTORY = (view, visible) -> slideInLeftAndAnnounce(view);

    /**
     * Public and mutable; setStatus writes these directly, and null means that slot has no
     * binding.
     */
    @f.a.a_2 public c_2 enterBinding = null;
    @f.a.a_2 public c_2 exitBinding = null;
    @f.a.a_2 public c_2 loadingBinding = null;
    @f.a.a_2 public c_2 errorBinding = null;
    @f.a.a_2 public c_2 emptyBinding = null;

    @Override
    @f.a.a_2
    public final c_2 getEnterBinding() {
        return this.enterBinding;
    }

    @Override
    @f.a.a_2
    public final c_2 getExitBinding() {
        return this.exitBinding;
    }

    @Override
    @f.a.a_2
    public final c_2 getLoadingBinding() {
        return this.loadingBinding;
    }

    @Override
    @f.a.a_2
    public final c_2 getErrorBinding() {
        return this.errorBinding;
    }

    @Override
    @f.a.a_2
    public final c_2 getEmptyBinding() {
        return this.emptyBinding;
    }

    /**
     * Each call creates a new OnceOnlyListener around listener and returns its onViewChanged as a
     * c_2, so two calls never share one wrapper.
     */
    public static c_2 wrapInState(c_2 listener) {
        return new OnceOnlyListener(listener)::onViewChanged;
    }

    static final void show(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    static final void hide(View view) {
        // 4 is View.INVISIBLE, which keeps the view's layout space, unlike GONE.
        view.setVisibility(4);
    }

    /**
     * Waits 1200 ms, then over 600 ms moves the view up by the value new aa().c gives for its
     * context while fading to alpha 0; visibility stays VISIBLE afterwards and only alpha reaches
     * 0. Its timing matches slideInUp, so when setStatus binds both (status 5) they run over the
     * same 1200 to 1800 ms window.
     */
    static final void slideOutUp(View view) {
        view.setVisibility(0);
        view.setTranslationY(0.0f);
        view.setAlpha(1);
        view.animate()
                .setDuration(600)
                .setStartDelay(1200)
                .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
                .translationY(-new aa().c(view.getContext()))
                .alpha(0.0f)
                .start();
    }

    /**
     * Fades in from alpha 0 over 1200 ms after a 100 ms delay, finishing at 1300 ms, and only then
     * sends the accessibility event from the end action, so the announcement follows the visible
     * fade.
     */
    static final void fadeInAndAnnounce(View view) {
        view.setVisibility(0);
        view.setAlpha(0.0f);
        view.animate()
                .setDuration(1200)
                .setStartDelay(100)
                .setInterpolator(MotionInterpolators.DECELERATE_INTERPOLATOR)
                .alpha(1.0f)
                .withEndAction(() -> {
                    // Temporarily make the view important so the focus event is announced.
                    int importantForAccessibility = view.getImportantForAccessibility();
                    // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES and the 8 below is
                    // AccessibilityEvent.TYPE_VIEW_FOCUSED.
                    view.setImportantForAccessibility(1);
                    view.sendAccessibilityEvent(8);
                    // Restoring the saved mode right after the send leaves the view's own setting
                    // in place; a view set to 2 (no) returns to 2.
                    view.setImportantForAccessibility(importantForAccessibility);
                })
                .start();
    }

    /**
     * Starts after only 65 ms, unlike slideOutUp, and sets translation and alpha before making the
     * view visible, so it appears already at its start pose.
     */
    static final void slideOutLeft(View view) {
        view.setTranslationX(0.0f);
        view.setAlpha(1);
        view.setVisibility(0);
        view.animate()
                .setDuration(600)
                .setStartDelay(65)
                .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
                .translationX(-new aa().c(view.getContext()))
                .alpha(0.0f)
                .start();
    }

    static final void slideInUp(View view) {
        view.setVisibility(0);
        // Starts below its resting place by the aa value at alpha 0 and rises to translationY 0;
        // during the 1200 ms delay it is visible but fully transparent.
        view.setTranslationY(new aa().c(view.getContext()));
        view.setAlpha(0.0f);
        view.animate()
                .setDuration(600)
                .setStartDelay(1200)
                .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
                .translationY(0.0f)
                .alpha(1.0f)
                .start();
    }

    /**
     * Uses z rather than aa for its start offset and never calls setVisibility, so it only shows
     * on a view that is already visible; the end action repeats the focus announcement after 65 +
     * 600 = 665 ms.
     */
    static final void slideInLeftAndAnnounce(View view) {
        view.setTranslationX(new z().c(view.getContext()));
        view.setAlpha(0.0f);
        view.animate()
                .setDuration(600)
                .setStartDelay(65)
                .setInterpolator(MotionInterpolators.STANDARD_INTERPOLATOR)
                .translationX(0.0f)
                .alpha(1.0f)
                .withEndAction(() -> {
                    // Temporarily make the view important so the focus event is announced.
                    int importantForAccessibility = view.getImportantForAccessibility();
                    view.setImportantForAccessibility(1);
                    view.sendAccessibilityEvent(8);
                    view.setImportantForAccessibility(importantForAccessibility);
                })
                .start();
    }
}
