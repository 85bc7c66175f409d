/*
 * Hosts the sign-in dialog of the alias flow and relays the sign-in outcome to the alias listener.
 * Setup in b builds the dialog factory, derives the callback from the listener factory in the
 * arguments, parses the Preferences prompt and creates a SignInAliasSettingViewModel that receives
 * this fragment's own LoginListener. That listener reads callback back from this fragment when
 * sign-in ends, so the callback field is the state they share.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import android.app.Dialog;
import android.os.Bundle;

import com.google.proto.MessageFlag;
import com.google.proto.ResponseMessage;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.BaseAliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.SignInAliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.SignedOutAliasSettingViewModelFactory;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.Binder2;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.Preferences;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog fragment asking the user to sign in before setting an alias.
 */
public class AliasSettingLoginFragment extends ManagedDialogFragment {

  /**
   * Public so AliasSettingLoginListener can read it when sign-in ends; stays null when the
   * arguments yield no listener factory.
   */
  @Nullable
  public AliasSettingListener callback;

  @Inject
  public Binder2 viewFactory;

  @Inject
  public ClockProvider clockProvider;

  @Nullable
  private AliasSettingDialogFactory dialogFactory;

  @Nullable
  private BaseAliasSettingViewModel viewModel;

  @Inject
  public SignedOutAliasSettingViewModelFactory dataModelFactory;

  @Inject
  public Lazy<EventLogger> interactionLoggerProvider;

  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    dialogFactory = new AliasSettingDialogFactory(
        getActivity(), this.clockProvider, this.viewFactory);
    Bundle args = getArguments();
    AliasSettingDialogFactory aliasSettingDialogFactory = dialogFactory;
    if (aliasSettingDialogFactory == null) {
      throw new NullPointerException();
    }
    AliasSettingListenerFactory aliasFlowData = aliasSettingDialogFactory.getAliasFlowData(args);
    // Unlike the other alias dialogs, missing flow data is tolerated: callback becomes null and
    // the sign-in outcome is then dropped. The listener is created with the activity held by the
    // dialog factory.
    callback = (aliasFlowData != null) ? aliasFlowData.createListener(aliasSettingDialogFactory.activity) : null;
    SignedOutAliasSettingViewModelFactory signedOutAliasSettingViewModelFactory = dataModelFactory;
    if (dialogFactory == null) {
      throw new NullPointerException();
    }
    byte[] byteArray = args.getByteArray("aliasSettingPrompt");
    ResponseMessage parser =
        (ResponseMessage) Preferences.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    Preferences prompt = (Preferences) ProtoParsers.parseBytesOrNull(byteArray, parser);
    // A null parse of the aliasSettingPrompt bytes still ends setup with NullPointerException.
    if (prompt == null) {
      throw new NullPointerException();
    }
    // Field initializers run during construction, so loginListener, declared at the end of the
    // class, is already set by the time b reads it here.
    LoginListener loginListener = this.loginListener;
    // Checked arguments follow constructor order 1 to 5; the login manager sits between the
    // activity and the event logger.
    viewModel = new SignInAliasSettingViewModel(SignedOutAliasSettingViewModelFactory.checkNotNull(
      signedOutAliasSettingViewModelFactory.activity.get(), 1),
        SignedOutAliasSettingViewModelFactory.checkNotNull(signedOutAliasSettingViewModelFactory
          .loginManager.get(), 2),
        SignedOutAliasSettingViewModelFactory.checkNotNull(signedOutAliasSettingViewModelFactory
          .eventLogger.get(), 3), SignedOutAliasSettingViewModelFactory.checkNotNull(prompt, 4),
            SignedOutAliasSettingViewModelFactory.checkNotNull(loginListener, 5));
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    AliasSettingDialogFactory aliasSettingDialogFactory = dialogFactory;
    if (aliasSettingDialogFactory == null) {
      throw new NullPointerException();
    }
    BaseAliasSettingViewModel baseAliasSettingViewModel = viewModel;
    if (baseAliasSettingViewModel == null) {
      throw new NullPointerException();
    }
    return aliasSettingDialogFactory.createDialog((AliasSettingViewModel) baseAliasSettingViewModel);
  }

  @Override
  public final EventCode getEventCode() {
    // Marks this as the sign-in dialog for logging.
    return EventCode.ALIAS_SETTING_SIGN_IN_DIALOG;
  }

  @Override
  public final void onDismissed() {
    // Lazy creates the logger on first use; a dismissal before b throws because the view model is
    // still null.
    EventLogger eventLogger = interactionLoggerProvider.get();
    BaseAliasSettingViewModel baseAliasSettingViewModel = viewModel;
    if (baseAliasSettingViewModel == null) {
      throw new NullPointerException();
    }
    eventLogger.logEvent(baseAliasSettingViewModel.getDismissEvent());
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

  /**
   * Holds a reference back to this fragment, so each sign-in result sees the callback current at
   * that moment rather than a value taken at construction.
   */
  private final LoginListener loginListener = new AliasSettingLoginListener(this);
}
