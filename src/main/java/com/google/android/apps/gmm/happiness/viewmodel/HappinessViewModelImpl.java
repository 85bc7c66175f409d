/*
 * Adapts a HappinessSurvey proto to HappinessViewModel. The strings come straight from the proto,
 * and the two actions run Runnables supplied by the caller. The four UE3 param sets are built once
 * in the constructor, each from one VE-type number in the proto and holding only a client leaf VE.
 * All state is final, so nothing changes after construction.
 */
package com.google.android.apps.gmm.happiness.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.messages.HappinessSurvey;
import com.google.au.proto.messages.SurveyVeTypes;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import javax.annotation.Nullable;

/**
 * Implementation of {@link HappinessViewModel} backed by a proto.
 * @see HappinessViewModel
 */
public final class HappinessViewModelImpl implements HappinessViewModel {

  /**
   * Runs on each performPrimaryAction call, which the card row binds as its click.
   */
  private final Runnable primaryAction;

  /**
   * Runs on each performSecondaryAction call, which the close button binds as its click.
   */
  private final Runnable secondaryAction;

  private final HappinessSurvey proto;

  @Nullable
  private final Ue3LoggingParams primaryParams;

  @Nullable
  private final Ue3LoggingParams secondaryParams;

  @Nullable
  private final Ue3LoggingParams tertiaryParams;

  @Nullable
  private final Ue3LoggingParams quaternaryParams;

  public HappinessViewModelImpl(HappinessSurvey proto, Runnable primaryAction, Runnable secondaryAction) {
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.proto = proto;

    Ue3LoggingParams params;
    // Bit 0x100 of bitField0 gates the VE types; when that bit is clear, all four params are null.
    // For example, 0x101 takes this branch and 0x0FF does not.
    if ((proto.bitField0 & 0x100) == 0x100) {
      SurveyVeTypes actionVes = proto.veTypes;
      // A null veTypes is replaced by the default instance, and its numbers are then looked up
      // like any others.
      if (actionVes == null) {
        actionVes = SurveyVeTypes.DEFAULT_INSTANCE;
      }
      // forNumber returns null for a number with no EventCode, which leaves that slot's params
      // null instead of failing.
      EventCode code = EventCode.forNumber(actionVes.primaryVeType);
      if (code != null) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        params = builder.build();
        // This check only logs, so the params are still stored and construction continues.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      } else {
        params = null;
      }
      this.primaryParams = params;

      // The same steps repeat for the secondary, tertiary and quaternary numbers. Each one reuses
      // params, so each result is stored in its field before params is overwritten.
      code = EventCode.forNumber(actionVes.secondaryVeType);
      if (code != null) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      } else {
        params = null;
      }
      this.secondaryParams = params;

      code = EventCode.forNumber(actionVes.tertiaryVeType);
      if (code != null) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      } else {
        params = null;
      }
      this.tertiaryParams = params;

      code = EventCode.forNumber(actionVes.quaternaryVeType);
      if (code != null) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      } else {
        params = null;
      }
      this.quaternaryParams = params;
    } else {
      params = null;
      this.primaryParams = params;
      this.secondaryParams = params;
      this.tertiaryParams = params;
      this.quaternaryParams = params;
    }
  }

  @Override
  public final String getTitle() {
    return proto.title;
  }

  @Override
  public final String getDescription() {
    return proto.description;
  }

  @Override
  public final String getButtonText() {
    return proto.buttonText;
  }

  @Override
  public final DefaultInstanceHolder performPrimaryAction() {
    // The Runnable runs synchronously on the calling thread before the method returns, and the
    // same shared INSTANCE is returned every time.
    primaryAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder performSecondaryAction() {
    secondaryAction.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getPrimaryParams() {
    return primaryParams;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getQuaternaryParams() {
    // These params are bound on HappinessButtonLayout's container; the other three are bound in
    // HappinessLayout to the card, the row and the close button.
    return quaternaryParams;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getSecondaryParams() {
    return secondaryParams;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getTertiaryParams() {
    return tertiaryParams;
  }
}
