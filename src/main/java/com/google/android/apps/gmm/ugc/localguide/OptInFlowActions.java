/*
 * Backs the buttons of the Local Guide opt-in dialog. Accept dismisses the dialog and then starts
 * the opt-in through a lazily resolved CityExpertManager, while dismiss only closes the dialog.
 * Each button also gets UE3 logging params that name its accept or dismiss event code as the
 * client leaf visual element.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.apps.gmm.ugc.localguide.api.OptInActions;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.OptInFlowProto;

import javax.annotation.Nullable;

/**
 * {@link OptInActions} for the opt-in dialog.
 */
public final class OptInFlowActions implements OptInActions {

  /**
   * Shared by onAcceptClicked and getAcceptLoggingParams, so the logged visual element and the
   * code passed to startOptIn stay the same.
   */
  private static final EventCode eventCode = EventCode.LOCAL_GUIDE_OPT_IN_DIALOG_ACCEPT;
  private final dagger.Lazy<CityExpertManager> presenterProvider;
  private final ManagedDialogFragment fragment;

  /**
   * May be null; it is passed unchanged to startOptIn.
   */
  @Nullable
  private final OptInFlowProto optInFlowProto;

  public OptInFlowActions(
      dagger.Lazy<CityExpertManager> presenterProvider,
      ManagedDialogFragment fragment,
      @Nullable OptInFlowProto optInFlowProto) {

    this.presenterProvider = presenterProvider;
    this.fragment = fragment;
    this.optInFlowProto = optInFlowProto;
  }

  @Override
  public DefaultInstanceHolder onAcceptClicked() {
    // The dialog is dismissed before the manager is resolved and called, so the opt-in starts
    // after the dismissal has been requested.
    this.fragment.dismissWith((Object) null);
    this.presenterProvider.get().startOptIn(eventCode, this.optInFlowProto);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onDismissClicked() {
    this.fragment.dismissWith((Object) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getDismissLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.LOCAL_GUIDE_OPT_IN_DIALOG_DISMISS;
    Ue3LoggingParams params = builder.build();
    // The error is only logged, never thrown: the params are returned even when serverEi and
    // serverVed both pass bf.a and no leaf element is set.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getAcceptLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
