/*
 * Hosts the dialog of the enable-search-history step in the alias flow. Setup in b reads the
 * listener factory and the serialized Preferences prompt from the fragment arguments, wraps the
 * factory in an AliasSettingActivityResultListener, and passes prompt, handler and injected
 * dependencies to an EnableSearchHistoryViewModel. The handler is how a result for the
 * enable-search-history request reaches the alias listener. onCreateDialog and onDismissed read
 * the fields b sets and throw NullPointerException if it has not run.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import android.app.Dialog;
import android.os.Bundle;

import com.google.proto.MessageFlag;
import com.google.proto.ResponseMessage;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.BaseAliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodelimpl.EnableSearchHistoryViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.SignInAliasSettingViewModelFactory;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.libraries.curvular.Binder2;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.maps.proto.Preferences;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog fragment asking the user to enable search history before setting an alias.
 */
public class AliasSettingEnableSearchHistoryFragment extends ManagedDialogFragment {

  @Inject
  public Lazy<EventLogger> interactionLoggerProvider;

  @Inject
  public ClockProvider clockProvider;

  @Inject
  public SignInAliasSettingViewModelFactory dataModelFactory;

  /**
   * Holds the handler built in b from the alias flow data; the view model receives this same
   * instance.
   */
  @Nullable
  private ActivityResultHandler activityResultListener;

  @Inject
  public Binder2 viewFactory;

  @Nullable
  private AliasSettingDialogFactory dialogFactory;

  @Nullable
  private BaseAliasSettingViewModel viewModel;

  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    dialogFactory = new AliasSettingDialogFactory(
        getActivity(), this.clockProvider, this.viewFactory);
    Bundle args = getArguments();
    // Flow data is read first because the result handler needs it; a null here stops setup with
    // NullPointerException before the prompt is parsed.
    AliasSettingListenerFactory aliasFlowData = dialogFactory.getAliasFlowData(args);
    if (aliasFlowData == null) {
      throw new NullPointerException();
    }
    // The handler answers only for the ALIAS_SETTING_ENABLE_SEARCH_HISTORY request type, turning
    // RESULT_OK into onAliasSet and any other code into onAliasCleared.
    activityResultListener = new AliasSettingActivityResultListener(aliasFlowData);
    SignInAliasSettingViewModelFactory signInAliasSettingViewModelFactory = dataModelFactory;
    if (dialogFactory == null) {
      throw new NullPointerException();
    }
    // Same prompt decoding as the other alias dialogs: bytes under aliasSettingPrompt are parsed
    // as Preferences, and a null result throws.
    byte[] byteArray = args.getByteArray("aliasSettingPrompt");
    ResponseMessage parser =
        (ResponseMessage) Preferences.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    Preferences prompt = (Preferences) ProtoParsers.parseBytesOrNull(byteArray, parser);
    if (prompt == null) {
      throw new NullPointerException();
    }
    ActivityResultHandler activityResultHandler = activityResultListener;
    if (activityResultHandler == null) {
      throw new NullPointerException();
    }
    // Arguments are checked in constructor order 1 to 5, with the navigator fetched last via get.
    viewModel = new EnableSearchHistoryViewModel(SignInAliasSettingViewModelFactory.checkNotNull(
        signInAliasSettingViewModelFactory.activity.get(), 1),
      SignInAliasSettingViewModelFactory.checkNotNull(signInAliasSettingViewModelFactory
        .eventLogger.get(), 2),
        SignInAliasSettingViewModelFactory.checkNotNull(prompt, 3),
        SignInAliasSettingViewModelFactory.checkNotNull(activityResultHandler, 4),
        SignInAliasSettingViewModelFactory.checkNotNull(signInAliasSettingViewModelFactory
          .navigator.get(), 5));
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
    // The base view model is cast to the interface createDialog expects.
    return aliasSettingDialogFactory.createDialog((AliasSettingViewModel) baseAliasSettingViewModel);
  }

  @Override
  public final EventCode getEventCode() {
    // Gives this dialog its own event code, distinct from the add and sign-in dialogs.
    return EventCode.ALIAS_SETTING_ENABLE_SEARCH_HISTORY_DIALOG;
  }

  @Override
  public final void onDismissed() {
    // The logger is created lazily on the first dismissal; a dismissal before b has set the view
    // model throws instead of logging.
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
}
