/*
 * Supplies the text, click listeners and logging parameters for a dialog about an unsupported
 * commute mode. Every string is read through the object returned by the fragmentManager field's
 * i() call. The message joins a fixed sentence with a note chosen by the alternate mode. Each
 * logging getter builds a fresh parameter set tagged with a fixed leaf element. The two listeners
 * hold this model and reach its setup and fragmentManager fields when clicked.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.support.v4.app.j_2;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.commute.hub.models.CommuteDialogModel;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.proto.TravelMode;
import javax.annotation.Nullable;

/** Dialog shown for an unsupported commute mode. */
public final class CommuteDialogModelImpl implements CommuteDialogModel {

  private final TravelMode mode;

  /**
   * Chooses only the extra note in getMessage, while mode chooses the submit logging element.
   */
  private final TravelMode alternateMode;

  public final SetupScreenController setup;

  public final j_2 fragmentManager;

  public CommuteDialogModelImpl(
      SetupScreenController setup,
      j_2 fragmentManager,
      TravelMode alternateMode,
      TravelMode mode) {
    this.setup = setup;
    this.fragmentManager = fragmentManager;
    this.mode = mode;
    this.alternateMode = alternateMode;
  }

  @Override
  public final Ue3LoggingParams getSubmitParams() {
    // Picks the leaf element by the ordinal of mode rather than by a named constant. Ordinals 3, 4
    // and 5 each get their own element, and every other ordinal, including 0 through 2, falls to
    // the default element. Reordering the TravelMode constants would change which element is
    // logged.
    switch (mode.ordinal()) {
      case 3:
        ParamsBuilder2 ue3Builder3 = Ue3LoggingParams.builder();
        ue3Builder3.clientLeafVe = aq.iA;
        Ue3LoggingParams params3 = ue3Builder3.build();
        // Reports a parameter set that lacks both server ids and a leaf element, but does not
        // throw, so the caller still receives the params either way.
        if (Strings.isNullOrEmpty(params3.serverEi) && Strings.isNullOrEmpty(params3.serverVed) && params3.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params3;
      case 4:
        ParamsBuilder2 ue3Builder4 = Ue3LoggingParams.builder();
        ue3Builder4.clientLeafVe = aq.ix;
        Ue3LoggingParams params4 = ue3Builder4.build();
        if (Strings.isNullOrEmpty(params4.serverEi) && Strings.isNullOrEmpty(params4.serverVed) && params4.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params4;
      case 5:
        ParamsBuilder2 ue3Builder5 = Ue3LoggingParams.builder();
        ue3Builder5.clientLeafVe = aq.iz;
        Ue3LoggingParams params5 = ue3Builder5.build();
        if (Strings.isNullOrEmpty(params5.serverEi) && Strings.isNullOrEmpty(params5.serverVed) && params5.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params5;
      default:
        ParamsBuilder2 ue3Builder6 = Ue3LoggingParams.builder();
        ue3Builder6.clientLeafVe = aq.iy;
        Ue3LoggingParams params6 = ue3Builder6.build();
        if (Strings.isNullOrEmpty(params6.serverEi) && Strings.isNullOrEmpty(params6.serverVed) && params6.clientLeafVe == null) {
          Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params6;
    }
  }

  @Override
  public final CharSequence getTitle() {
    return fragmentManager.i().getString(R.string.UNSUPPORTED_COMMUTE_DIALOG_TITLE);
  }

  @Override
  public final CharSequence getMessage() {
    // Two slots: the fixed message first, then the alternate-mode note.
    CharSequence[] parts = new CharSequence[2];
    parts[0] = fragmentManager.i().getString(R.string.UNSUPPORTED_COMMUTE_DIALOG_MESSAGE);
    // Adds a note for the alternate mode, if there is one to mention.
    String alternateText;
    // Ordinal 1 adds the driving note and ordinal 2 the transit note. Any other alternate mode
    // leaves the second slot as an empty string. Example: ordinal 2 gives "message transit-note".
    // Ordinal 0 gives "message " with a trailing space, because join still places the separator
    // before the empty part.
    switch (alternateMode.ordinal()) {
      case 1:
        alternateText = fragmentManager.i().getString(R.string.DRIVING_AS_ALTERNATE_UNSUPPORTED_COMMUTE_DIALOG_MESSAGE);
        break;
      case 2:
        alternateText = fragmentManager.i().getString(R.string.TRANSIT_AS_ALTERNATE_UNSUPPORTED_COMMUTE_DIALOG_MESSAGE);
        break;
      default:
        alternateText = "";
        break;
    }
    parts[1] = alternateText;
    return TextUtils.join(" ", parts);
  }

  @Override
  public final CharSequence getSettingsLabel() {
    return fragmentManager.i().getString(R.string.UNSUPPORTED_COMMUTE_DIALOG_SETTINGS);
  }

  @Override
  public final CharSequence getAcceptLabel() {
    return fragmentManager.i().getString(R.string.UNSUPPORTED_COMMUTE_DIALOG_ACCEPT);
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getPrimaryParams() {
    // Same build-and-check pattern as getSubmitParams, but the leaf element is fixed and does not
    // depend on either mode.
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.clientLeafVe = aq.iw;
    Ue3LoggingParams params = ue3Builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getSecondaryParams() {
    ParamsBuilder2 ue3Builder = Ue3LoggingParams.builder();
    ue3Builder.clientLeafVe = aq.iv;
    Ue3LoggingParams params = ue3Builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final View.OnClickListener getSettingsListener() {
    // Returns a new listener per call; each one dismisses the setup controller and then calls
    // a(true) on the fragmentManager field.
    return new DialogSetupClickListener(this);
  }

  @Override
  public final View.OnClickListener getAcceptListener() {
    // Returns a new listener per call; it only calls a(true) on the fragmentManager field and
    // leaves the setup controller untouched.
    return new DialogDismissClickListener(this);
  }
}
