/*
 * Badge model for the welcome page sign-in button. Its text and label come from the same string
 * resource, and it is disabled while the account state reports that a sign-in is in progress. A
 * click opens the account dialog with no listener and no message. Its own getters report it as
 * never promoted and never visible. It uses a zero-size drawable and logs with a fixed client
 * event code.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.login.api.AccountState;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

public final class SignInButtonModel implements LocalStreamBadge {
    /**
     * Its getResources call supplies both button strings.
     */
    private final s activity;
    private final AccountState accountState;
    private final LoginView signInLauncher;

    @Inject
    public SignInButtonModel(s activity, AccountState accountStateProvider, LoginView loginLauncherProvider) {
        this.activity = activity;
        this.accountState = accountStateProvider;
        this.signInLauncher = loginLauncherProvider;
    }

    @Override
    public final Boolean isPromoted() {
        return false;
    }

    @Override
    public final DrawableValue getDrawable() {
        return StreamCardUtils.ZERO_DIMENSION;
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final CharSequence getText() {
        return this.activity.getResources().getString(R.string.LOCALSTREAM_WELCOME_PAGE_SIGN_IN_BUTTON_TEXT);
    }

    @Override
    public final Boolean isEnabled() {
        // Returns false for as long as isSigningIn reports true.
        return !this.accountState.isSigningIn();
    }

    @Override
    public final CharSequence getLabel() {
        return this.activity.getResources().getString(R.string.LOCALSTREAM_WELCOME_PAGE_SIGN_IN_BUTTON_TEXT);
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // Both nulls are cast so that the overload taking a LoginListener and a CharSequence is
        // the one chosen.
        this.signInLauncher.showAccountDialog((LoginListener) null, (CharSequence) null);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        EventCode eventCode = EventCode.LOCALSTREAM_WELCOME_SIGN_IN_BUTTON;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams paramsBuilt = paramsBuilder.build();
        if (bf.a(paramsBuilt.serverEi) && bf.a(paramsBuilt.serverVed) && paramsBuilt.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return paramsBuilt;
    }
}
