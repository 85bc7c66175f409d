/*
 * Hosts the dialog that adds an alias for a place. Setup in b reads a serialized Preferences
 * prompt and the alias listener factory from the fragment arguments and combines them with
 * injected dependencies into an AddAliasSettingViewModel. onCreateDialog hands that view model to
 * an AliasSettingDialogFactory, and onDismissed logs its dismiss event, so both depend on b having
 * run first and throw NullPointerException otherwise.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting;

import android.app.Dialog;
import android.os.Bundle;

import com.google.proto.MessageFlag;
import com.google.proto.ResponseMessage;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.AddAliasSettingViewModel;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.AddAliasSettingViewModelFactory;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.BaseAliasSettingViewModel;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.curvular.Binder2;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.Preferences;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dialog fragment letting the user set an alias for a place.
 */
public class AliasSettingDialogFragment extends ManagedDialogFragment {

  /**
   * b passes the injected fields to the dialog factory and view model, so they must be injected
   * before b runs.
   */
  @Inject
  public Binder2 viewFactory;

  @Inject
  public ClockProvider clockProvider;

  @Inject
  public AddAliasSettingViewModelFactory dataModelFactory;

  /**
   * Created in b; null until then.
   */
  @Nullable
  private AliasSettingDialogFactory dialogFactory;

  @Nullable
  private BaseAliasSettingViewModel viewModel;

  /**
   * dagger.Lazy defers creating the EventLogger until onDismissed first calls get, then returns
   * the same instance.
   */
  @Inject
  public Lazy<EventLogger> interactionLoggerProvider;

  @Override
  public final void b(@Nullable Bundle bundle) {
    super.b(bundle);
    dialogFactory = new AliasSettingDialogFactory(
        getActivity(), this.clockProvider, this.viewFactory);
    Bundle args = getArguments();
    AddAliasSettingViewModelFactory addAliasSettingViewModelFactory = dataModelFactory;
    if (dialogFactory == null) {
      throw new NullPointerException();
    }
    // The prompt arrives as serialized proto bytes; the parser comes from the Preferences default
    // instance, and a null parse result stops setup with NullPointerException.
    byte[] byteArray = args.getByteArray("aliasSettingPrompt");
    ResponseMessage parser =
        (ResponseMessage) Preferences.DEFAULT_INSTANCE.dynamicMethod(MessageFlag.GET_PARSER, null);
    Preferences prompt = (Preferences) ProtoParsers.parseBytesOrNull(byteArray, parser);
    if (prompt == null) {
      throw new NullPointerException();
    }
    AliasSettingDialogFactory aliasSettingDialogFactory = dialogFactory;
    if (aliasSettingDialogFactory == null) {
      throw new NullPointerException();
    }
    // Unlike in the login fragment, a null listener factory is fatal here.
    AliasSettingListenerFactory aliasFlowData = aliasSettingDialogFactory.getAliasFlowData(args);
    if (aliasFlowData == null) {
      throw new NullPointerException();
    }
    // Each checked argument carries its constructor position, 1, 2, 4 and 5; placeSearchProvider
    // fills position 3 without a check.
    viewModel = new AddAliasSettingViewModel(AddAliasSettingViewModelFactory.checkNotNull(
        addAliasSettingViewModelFactory.activity.get(), 1),
      AddAliasSettingViewModelFactory.checkNotNull(addAliasSettingViewModelFactory
        .eventLogger.get(), 2),
      addAliasSettingViewModelFactory.placeSearchProvider,
      AddAliasSettingViewModelFactory.checkNotNull(prompt, 4),
      AddAliasSettingViewModelFactory.checkNotNull(aliasFlowData, 5));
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
    // The cast is needed because createDialog takes the view model interface, not the base class.
    return aliasSettingDialogFactory.createDialog((AliasSettingViewModel) baseAliasSettingViewModel);
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.ALIAS_SETTING_DIALOG;
  }

  /**
   * Gets the logger lazily and records whichever dismiss event the view model reports.
   */
  @Override
  public final void onDismissed() {
    EventLogger eventLogger = interactionLoggerProvider.get();
    BaseAliasSettingViewModel baseAliasSettingViewModel = viewModel;
    if (baseAliasSettingViewModel == null) {
      throw new NullPointerException();
    }
    eventLogger.logEvent(baseAliasSettingViewModel.getDismissEvent());
  }

  /**
   * EventCode doubles as the UiElementValue, so the element value always matches getEventCode.
   */
  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }
}
