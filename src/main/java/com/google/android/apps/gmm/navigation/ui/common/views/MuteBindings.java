/*
 * Builds view-property bindings for the logo view's state and animations, and supplies the apply
 * methods that carry them out. Each factory pairs a ViewPropertyKey with a value and the shared
 * bindingAdapter. That adapter, a MuteViewBinder, later switches on the key and calls the matching
 * apply method below with the value and the target view.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.gsa.logoview.LogoView;
import com.google.android.libraries.gsa.logoview.LogoAnimator;
import com.google.android.libraries.gsa.logoview.LogoStateMachine;

import javax.annotation.Nullable;

public final class MuteBindings {
    /**
     * One adapter instance serves every binding made here, so every key created by the factories
     * reaches the same switch in MuteViewBinder.
     */
    public static final ec bindingAdapter = new MuteViewBinder(new MuteBindings());

    public static <T extends di> ac<T> logoViewStateBinding(Integer num) {
        return cm.a(ViewPropertyKey.LOGO_VIEW_STATE, num, bindingAdapter);
    }

    public static <T extends di> ac<T> logoUserSpeaksBinding(LogoAnimator inputProvider) {
        return cm.a(ViewPropertyKey.LOGO_INPUT_USER_SPEAKS, inputProvider, bindingAdapter);
    }

    public static <T extends di> ac<T> logoReplyBinding(LogoAnimator inputProvider) {
        return cm.a(ViewPropertyKey.LOGO_INPUT_REPLY, inputProvider, bindingAdapter);
    }


    public static <T extends di> ac<T> logoViewStateImmediateBinding(Integer num) {
        return cm.a(ViewPropertyKey.LOGO_VIEW_STATE_IMMEDIATE, num, bindingAdapter);
    }

    /**
     * A null state leaves the view untouched, and the method returns true either way. The only
     * difference from applyLogoViewStateImmediate is the true passed as the second argument to
     * logoView.a.
     */
    public static boolean applyLogoViewState(@Nullable Integer num, LogoView logoView) {
        if (num != null) {
            logoView.a(num.intValue(), true);
        }
        return true;
    }

    public static boolean applyLogoViewStateImmediate(@Nullable Integer num, LogoView logoView) {
        if (num != null) {
            logoView.a(num.intValue(), false);
        }
        return true;
    }

    /**
     * The provider is stored under key 2. If the state machine's current stateId already equals 2,
     * its start() is called at once instead of waiting for the next change.
     */
    public static boolean applyLogoUserSpeaks(LogoAnimator inputProvider, LogoView logoView) {
        if (inputProvider != null) {
            LogoStateMachine logoStateMachine = logoView.d;
            logoStateMachine.stateAnimations.put(2, inputProvider);
            if (logoStateMachine.stateId == 2 && inputProvider != null) {
                inputProvider.start();
            }
        }
        return true;
    }

    /**
     * Works like applyLogoUserSpeaks but for key 5: the provider is stored under 5 and started at
     * once only when the state machine is already in state 5. A null provider changes nothing and
     * still returns true.
     */
    public static boolean applyLogoReply(LogoAnimator inputProvider, LogoView logoView) {
        if (inputProvider != null) {
            LogoStateMachine logoStateMachine = logoView.d;
            logoStateMachine.stateAnimations.put(5, inputProvider);
            if (logoStateMachine.stateId == 5 && inputProvider != null) {
                inputProvider.start();
            }
        }
        return true;
    }

    /**
     * A new MuteViewLayoutParams is always built. It copies the current params, including any size
     * they already carry, or when the view has none it starts from full width and wrap-content
     * height. Only size is then overwritten from dimension for the view's context before the
     * params are set back on the view.
     */
    public static boolean applyMuteViewSize(aw dimension, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        MuteViewLayoutParams muteLayoutParams = layoutParams == null ? new MuteViewLayoutParams() : new MuteViewLayoutParams(layoutParams);
        muteLayoutParams.size = dimension.c(view.getContext());
        view.setLayoutParams(muteLayoutParams);
        return true;
    }
}
