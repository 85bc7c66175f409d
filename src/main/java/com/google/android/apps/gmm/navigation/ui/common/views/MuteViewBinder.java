/*
 * Applies mute and logo view properties for the binding framework. Given a ViewPropertyKey and a
 * value, it checks that the target view and the value have the expected types, updates the view,
 * and returns true only when it did so. For mute views it passes changes on to their direct child
 * icons, gives every child the same level-changed listener, and relayouts, repaints or restarts
 * the selection animation as needed. Logo keys go to MuteBindings' static apply methods. Unknown
 * keys, tokens that are not ViewPropertyKey, and mismatched view or value types all return false
 * and leave the view untouched.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dz;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.gsa.logoview.LogoView;
import com.google.android.libraries.gsa.logoview.LogoAnimator;

import javax.inject.Inject;

public final class MuteViewBinder implements ec {
    @Inject
    public MuteViewBinder(MuteBindings bindings) {
    }

    /**
     * This overload always declines by returning false; all the work happens in the three-argument
     * overload below.
     */
    @Override
    public final boolean a(dz viewToken, cy<?> viewProperties) {
        return false;
    }

    @Override
    public final boolean a(dz viewToken, Object obj, cy<?> viewProperties) {
        boolean isHandled = false;
        // The view is read once, and each case then tests its runtime type, so a key sent to the
        // wrong kind of view falls through as unhandled.
        View view = viewProperties.g;
        if (viewToken instanceof ViewPropertyKey) {
            // Properties are matched by their position in ViewPropertyKey.
            switch (((ViewPropertyKey) viewToken).ordinal()) {
                case 33:
                    // Mute view size.
                    if (view instanceof View && (obj instanceof aw)) {
                        // Any View qualifies, but the value must be an aw before
                        // MuteBindings.applyMuteViewSize rewrites the view's layout params.
                        MuteBindings.applyMuteViewSize((aw) obj, view);
                        isHandled = true;
                    }
                    break;
                case 54:
                    // LOGO_VIEW_STATE_IMMEDIATE
                    if (view instanceof LogoView && ((obj == null || (obj instanceof Integer)))) {
                        // A null value is accepted and passed on, and the apply method then leaves
                        // the logo state as it is. A non-Integer value makes this case unhandled.
                        MuteBindings.applyLogoViewStateImmediate((Integer) obj, (LogoView) view);
                        isHandled = true;
                    }
                    break;
                case 55:
                    // LOGO_VIEW_STATE
                    if (view instanceof LogoView && ((obj == null || (obj instanceof Integer)))) {
                        MuteBindings.applyLogoViewState((Integer) obj, (LogoView) view);
                        isHandled = true;
                    }
                    break;
                case 56:
                    // LOGO_INPUT_REPLY
                    if (view instanceof LogoView && (obj instanceof LogoAnimator)) {
                        // A null animator fails the instanceof test, so it is reported as
                        // unhandled instead of being passed on.
                        MuteBindings.applyLogoReply((LogoAnimator) obj, (LogoView) view);
                        isHandled = true;
                    }
                    break;
                case 57:
                    // LOGO_INPUT_USER_SPEAKS
                    if (view instanceof LogoView && (obj instanceof LogoAnimator)) {
                        MuteBindings.applyLogoUserSpeaks((LogoAnimator) obj, (LogoView) view);
                        isHandled = true;
                    }
                    break;
                case 67:
                    // Alternate tint.
                    if (view instanceof TriStateMuteIconView && (obj instanceof Boolean)) {
                        // The TriStateMuteIconView branch is tested first, so a view that matches
                        // both types takes this branch. When the flag is unchanged nothing is
                        // refreshed, but the key still counts as handled.
                        TriStateMuteIconView triStateMuteView = (TriStateMuteIconView) view;
                        boolean booleanValue = ((Boolean) obj).booleanValue();
                        if (triStateMuteView.useAltTint != booleanValue) {
                            triStateMuteView.useAltTint = booleanValue;
                            // The parent is refreshed first. Then each direct child of the same
                            // type whose flag differs gets the new value and rebuilds its color
                            // filters. Children already in step are skipped, and deeper
                            // descendants are not visited.
                            triStateMuteView.refresh(triStateMuteView.getContext());
                            for (int i = 0; i < triStateMuteView.getChildCount(); i++) {
                                if (triStateMuteView.getChildAt(i) instanceof TriStateMuteIconView) {
                                    TriStateMuteIconView triStateMuteIconView = (TriStateMuteIconView) triStateMuteView.getChildAt(i);
                                    if (triStateMuteIconView.useAltTint != booleanValue) {
                                        triStateMuteIconView.useAltTint = booleanValue;
                                        triStateMuteIconView.updateColorFilters();
                                    }
                                }
                            }
                        }
                        isHandled = true;
                    } else if ((view instanceof MuteView) && (obj instanceof Boolean)) {
                        MuteView muteView = (MuteView) view;
                        boolean booleanValue = ((Boolean) obj).booleanValue();
                        if (muteView.useAltTint != booleanValue) {
                            muteView.useAltTint = booleanValue;
                            // Same propagation as the tri-state branch, except that children are
                            // MuteIconView, their flag is useAlternateTint, and they refresh
                            // through updateColorFilter.
                            muteView.refresh(muteView.getContext());
                            for (int i = 0; i < muteView.getChildCount(); i++) {
                                if (muteView.getChildAt(i) instanceof MuteIconView) {
                                    MuteIconView muteIconView = (MuteIconView) muteView.getChildAt(i);
                                    if (muteIconView.useAlternateTint != booleanValue) {
                                        muteIconView.useAlternateTint = booleanValue;
                                        muteIconView.updateColorFilter();
                                    }
                                }
                            }
                        }
                        isHandled = true;
                    }
                    break;
                case 68:
                    // Button size.
                    if (view instanceof TriStateMuteIconView && (obj instanceof ButtonSize)) {
                        TriStateMuteIconView triStateMuteView = (TriStateMuteIconView) view;
                        ButtonSize buttonSize = (ButtonSize) obj;
                        // ButtonSize is compared by reference. On a change, the parent's iconSize
                        // is recomputed with sizeFor, each direct TriStateMuteIconView child gets
                        // setButtonSize, and a single requestLayout follows. An unchanged size
                        // skips all of this but still counts as handled.
                        if (triStateMuteView.buttonSize != buttonSize) {
                            triStateMuteView.buttonSize = buttonSize;
                            triStateMuteView.iconSize = TriStateMuteIconView.sizeFor(buttonSize);
                            for (int i = 0; i < triStateMuteView.getChildCount(); i++) {
                                if (triStateMuteView.getChildAt(i) instanceof TriStateMuteIconView) {
                                    ((TriStateMuteIconView) triStateMuteView.getChildAt(i)).setButtonSize(buttonSize);
                                }
                            }
                            triStateMuteView.requestLayout();
                        }
                        isHandled = true;
                    } else if ((view instanceof MuteView) && (obj instanceof ButtonSize)) {
                        MuteView muteView = (MuteView) view;
                        ButtonSize buttonSize = (ButtonSize) obj;
                        // Unlike the tri-state branch, no icon size is computed here; children are
                        // updated through MuteIconView.setButtonSize before the relayout.
                        if (muteView.buttonSize != buttonSize) {
                            muteView.buttonSize = buttonSize;
                            for (int i = 0; i < muteView.getChildCount(); i++) {
                                if (muteView.getChildAt(i) instanceof MuteIconView) {
                                    ((MuteIconView) muteView.getChildAt(i)).setButtonSize(buttonSize);
                                }
                            }
                            muteView.requestLayout();
                        }
                        isHandled = true;
                    }
                    break;
                case 69:
                    // Mute levels of the whole view.
                    if (view instanceof TriStateMuteIconView && (obj instanceof TriStateMuteAlerts)) {
                        TriStateMuteIconView triStateMuteView = (TriStateMuteIconView) view;
                        TriStateMuteAlerts triStateMuteAlerts = (TriStateMuteAlerts) obj;
                        // The old alert count is taken before alerts is replaced, and a view with
                        // no alerts yet counts as 0. For example, going from 2 to 3 alerts
                        // triggers the requestLayout below, while 3 to 3 does not.
                        int length = triStateMuteView.alerts != null ? triStateMuteView.alerts.length : 0;
                        triStateMuteView.alert = triStateMuteAlerts.alert;
                        triStateMuteView.alerts = triStateMuteAlerts.alerts;
                        // One binder, built from this view and the new alerts, is handed to every
                        // child below.
                        TriStateMuteAlertBinder triStateMuteAlertBinder = new TriStateMuteAlertBinder(triStateMuteView, triStateMuteAlerts);
                        triStateMuteView.updateLayout();
                        for (int i = 0; i < triStateMuteView.getChildCount(); i++) {
                            if (triStateMuteView.getChildAt(i) instanceof TriStateMuteIconView) {
                                TriStateMuteIconView triStateMuteIconView = (TriStateMuteIconView) triStateMuteView.getChildAt(i);
                                // Levels are matched by reference. For each child whose level is
                                // the selected alert, unless that alert is UNMUTED, the parent's
                                // defaultDescription becomes the child's description resolved with
                                // the child's context. If several children match, the last one
                                // wins; if none match, the previous value stays.
                                if (triStateMuteIconView.alertMuteLevel == triStateMuteView.alert && !triStateMuteView.alert.equals(AlertMuteLevel.UNMUTED)) {
                                    triStateMuteView.defaultDescription = triStateMuteIconView.defaultDescription.b(triStateMuteIconView.getContext());
                                }
                                triStateMuteIconView.setMuteLevelChangedListener(triStateMuteAlertBinder);
                            }
                        }
                        if (length != triStateMuteAlerts.alerts.length) {
                            triStateMuteView.requestLayout();
                        }
                        // A pending animation is cleared here whether or not it runs. It restarts
                        // only when a description exists and the alert is not UNMUTED, and cancel
                        // comes before start so any run in progress is stopped first.
                        if (triStateMuteView.animationPending) {
                            triStateMuteView.animationPending = false;
                            if (triStateMuteView.defaultDescription != null && !triStateMuteView.alert.equals(AlertMuteLevel.UNMUTED)) {
                                triStateMuteView.animator.cancel();
                                triStateMuteView.animator.start();
                            }
                        }
                        // invalidate runs in every case, so the new selection is redrawn even when
                        // the layout size is unchanged.
                        triStateMuteView.invalidate();
                        isHandled = true;
                    } else if (view instanceof MuteView && (obj instanceof MuteViewProperties)) {
                        MuteView muteView = (MuteView) view;
                        MuteViewProperties muteViewProperties = (MuteViewProperties) obj;
                        muteView.muteLevel = muteViewProperties.muteLevel;
                        // Each child gets this same wrapper, which, when called, forwards the
                        // level change to the listener in muteViewProperties and then updates this
                        // MuteView.
                        MuteViewLevelChangedListener muteViewLevelChangedListener = new MuteViewLevelChangedListener(muteView, muteViewProperties);
                        // No alert count is tracked in this branch, so unlike the tri-state branch
                        // there is no requestLayout; only updateLayout and invalidate run.
                        muteView.updateLayout();
                        for (int i = 0; i < muteView.getChildCount(); i++) {
                            if (muteView.getChildAt(i) instanceof MuteIconView) {
                                MuteIconView muteIconView = (MuteIconView) muteView.getChildAt(i);
                                if (muteIconView.currentLevel == muteView.muteLevel && !muteView.muteLevel.equals(AlertMuteLevel.UNMUTED)) {
                                    // Same selection rule as the tri-state branch, except that a
                                    // child without a muted description yields an empty string
                                    // instead of null. That empty string passes the non-null test
                                    // before the animation restarts.
                                    muteView.selectedDescription = muteIconView.mutedDescription != null ? muteIconView.mutedDescription.b(muteIconView.getContext()) : "";
                                }
                                muteIconView.setMuteLevelChangedListener(muteViewLevelChangedListener);
                            }
                        }
                        if (muteView.animationPending) {
                            muteView.animationPending = false;
                            if (muteView.selectedDescription != null && !muteView.muteLevel.equals(AlertMuteLevel.UNMUTED)) {
                                muteView.animator.cancel();
                                muteView.animator.start();
                            }
                        }
                        muteView.invalidate();
                        isHandled = true;
                    }
                    break;
                case 70:
                    // Data of a single mute icon.
                    if (view instanceof TriStateMuteIconView && (obj instanceof TriStateMuteBindings)) {
                        TriStateMuteIconView triStateMuteIconView = (TriStateMuteIconView) view;
                        TriStateMuteBindings triStateMuteBindings = (TriStateMuteBindings) obj;
                        // The four values are copied one to one: alert, then mutedValue to
                        // defaultDescription, unmutedValue to activeDescription and fallbackValue
                        // to inactiveDescription. The icon is rebuilt once, with updateLayout,
                        // after all four are set.
                        triStateMuteIconView.alertMuteLevel = triStateMuteBindings.alert;
                        triStateMuteIconView.defaultDescription = triStateMuteBindings.mutedValue;
                        triStateMuteIconView.activeDescription = triStateMuteBindings.unmutedValue;
                        triStateMuteIconView.inactiveDescription = triStateMuteBindings.fallbackValue;
                        triStateMuteIconView.updateLayout();
                        isHandled = true;
                    } else if (view instanceof MuteIconView && (obj instanceof MuteIconViewProperties)) {
                        MuteIconView muteIconView = (MuteIconView) view;
                        MuteIconViewProperties muteIconViewProperties = (MuteIconViewProperties) obj;
                        // All six getters are copied before refreshIcon runs, so the icon is
                        // redrawn once from a consistent set. getSelectedContentDescription feeds
                        // colorOverrideSource, and the on-press level and description set here are
                        // what MuteIconClickListener reports on a tap.
                        muteIconView.currentLevel = muteIconViewProperties.getMuteLevel();
                        muteIconView.mutedLevel = muteIconViewProperties.getMuteLevelOnPressed();
                        muteIconView.mutedDescription = muteIconViewProperties.getMuteLevelDescription();
                        muteIconView.selectedDescription = muteIconViewProperties.getMuteLevelDescriptionOnPressed();
                        muteIconView.contentDescriptionSource = muteIconViewProperties.getContentDescription();
                        muteIconView.colorOverrideSource = muteIconViewProperties.getSelectedContentDescription();
                        muteIconView.refreshIcon();
                        isHandled = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return isHandled;
    }
}
