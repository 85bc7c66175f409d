/*
 * Shows a full-page login prompt in the fragment stack. getContentView binds a ToggleItem, checked
 * at start and carrying primary and secondary logging params, to a SignInPageLayout, and passes
 * this fragment to it as the LoginActions handler. e() subscribes AccountChangeListener to
 * selected-account changes and f() unsubscribes it, so account changes reach the fragment only
 * between those calls. Skip and back record the prompt as shown in preferences before leaving, and
 * retry opens the account dialog with a listener that only logs the outcome.
 */
package com.google.android.apps.gmm.login;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.layouts.SignInPageLayout;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.login.presenter.LoginActions;
import com.google.android.apps.gmm.login.presenter.ToggleItem;
import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.data.observable.Observer;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class LoginFragment2 extends BaseFragmentWithProgress implements LoginActions {
    @Inject
    public Lazy<AccountManager2> loginManagerProvider;
    @Inject
    public Executor executor;
    @Inject
    public EventLogger eventLogger;
    @Inject
    public LoginView loginManager;
    @Inject
    public PreferenceStore preferences;
    @Inject
    public Binder2 binder;
    /**
     * Null until getContentView runs; AccountChangeListener checks for that before touching it.
     */
    public ToggleItem promptPanel;
    /**
     * A single instance is kept so that f() removes the same object e() added.
     */
    private final Observer<AccountId> accountListener = new AccountChangeListener(this);

    @Override
    protected final void inject() {
        ((LoginFragmentComponent) FragmentInjectUtil.findFragmentComponent(this)).inject(this);
    }

    @Override
    public final boolean onBackPressed() {
        markPromptShown();
        return super.onBackPressed();
    }

    @Override
    public final void e() {
        super.e();
        // Registered after super.e(), and removed before super.f(), so the listener is active only
        // between the two.
        loginManagerProvider.get().observeSelectedAccount().addObserver(accountListener, executor);
    }

    @Override
    public final void f() {
        loginManagerProvider.get().observeSelectedAccount().removeObserver(accountListener);
        super.f();
    }

    @Override
    protected final View getContentView() {
        Binder2 binder2;
        SignInPageLayout signInPageLayout;
        ViewGroup viewGroup;
        ViewModelHolder viewHolder;
        EventCode eventCode;
        ParamsBuilder2 paramsBuilder;
        Ue3LoggingParams defaultInstance;
        ParamsBuilder2 paramsBuilder2;
        Ue3LoggingParams defaultInstance2;
        ToggleItem toggleItem;
        binder2 = binder;
        signInPageLayout = new SignInPageLayout();
        viewGroup = (ViewGroup) q();
        // Same reuse-or-inflate pattern as LoginDialogFragment, except the view is attached to the
        // ViewGroup returned by q().
        viewHolder = binder2.registry.get(signInPageLayout);
        if (viewHolder != null) {
            binder2.viewFactory.attach(viewGroup, viewHolder.properties.view, true);
        }
        if (viewHolder == null) {
            ViewProperties properties = binder2.inflater.inflate(signInPageLayout, viewGroup, true, true, null);
            viewHolder = new ViewModelHolder<>(properties);
            properties.setHolder(viewHolder);
        }
        // These params tag the panel's primary action for logging; the check below logs only when
        // both bf.a tests pass and clientLeafVe is null, and clientLeafVe was set on the builder
        // just above.
        eventCode = EventCode.LOGIN_PROMPT_PRIMARY_ACTION;
        paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        defaultInstance = paramsBuilder.build();
        if (bf.a(defaultInstance.serverEi) && bf.a(defaultInstance.serverVed) && defaultInstance.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // Secondary action params, built and checked the same way as the primary ones.
        eventCode = EventCode.LOGIN_PROMPT_SECONDARY_ACTION;
        paramsBuilder2 = Ue3LoggingParams.builder();
        paramsBuilder2.clientLeafVe = eventCode;
        defaultInstance2 = paramsBuilder2.build();
        if (bf.a(defaultInstance2.serverEi) && bf.a(defaultInstance2.serverVed) && defaultInstance2.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        // The panel gets this fragment, true, a title and a message string, and the two logging
        // params; it is then checked and passed to CurvularViews.unbind before binding, the same
        // pair AccountChangeListener repeats with false.
        promptPanel = new ToggleItem(this, true, R.string.LOGIN_PROMPT_PANEL_OOB_TITLE, R.string.SAVE_PLACE_PROMOTION_MESSAGE, defaultInstance, defaultInstance2);
        toggleItem = promptPanel;
        toggleItem.checked = Boolean.valueOf(true);
        CurvularViews.unbind(toggleItem);
        viewHolder.setViewModel(promptPanel);
        return viewHolder.properties.view;
    }

    @Override
    public final EventCode getViewElement() {
        return EventCode.LOGIN_PROMPT_PAGE;
    }

    @Override
    public final void onSkip() {
        // Skip and retry do nothing unless the fragment is resumed, matching the guard in
        // AccountChangeListener.
        if (this.resumed) {
            // Recording the prompt as shown before popping makes LoginTutorial.getVisibility
            // return NONE afterwards, provided the key is persisted.
            markPromptShown();
            this.fragmentStackProvider.get().popBackStack();
        }
    }

    @Override
    public final void onRetry() {
        if (this.resumed) {
            // LoginListenerAdapter only logs the outcome; leaving this page is left to
            // AccountChangeListener or to skip and back.
            this.loginManager.showAccountDialog(new LoginListenerAdapter(this), (CharSequence) null);
        }
    }

    @Override
    public final UiElementValue getVisualElementType() {
        // Same value as getViewElement: LOGIN_PROMPT_PAGE.
        return getViewElement();
    }

    final void markPromptShown() {
        PreferenceStore store = preferences;
        SettingKey oobLoginPromoShown = SettingKey.oobLoginPromoShown;
        // A non-persisted key is never written, so LoginTutorial will not see the prompt as shown;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        if (oobLoginPromoShown.isPersisted()) {
            store.sharedPreferences.edit().putBoolean(oobLoginPromoShown.toString(), true).apply();
        }
    }
}
