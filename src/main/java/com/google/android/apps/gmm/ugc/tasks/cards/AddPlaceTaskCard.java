/*
 * Presents a floating-action-style card that starts the add-a-missing-place flow. The constructor
 * gives the base class an icon, a label string, logging params and a tint picked from the
 * grid-mode experiment. onClick fetches the lazily injected PlaceSubmitter and asks it to load an
 * empty submission tagged with the task-set entry point.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularBindingInstance;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.EntryPoint;

import dagger.Lazy;

public final class AddPlaceTaskCard extends FabButtonBase {
  /**
   * This is a Dagger Lazy, so the submitter is only created on the first click, not when the card
   * is built.
   */
  private final Lazy<PlaceSubmitter> addPlaceProvider;

  public AddPlaceTaskCard(Activity activity, Lazy<PlaceSubmitter> addPlaceProvider,
                          ModExperiments modExperiments) {
    super(
        activity,
        1,
        modExperiments.gridModeEnabled
            ? TintStyle.BLUE_ON_WHITE
            : TintStyle.WHITE_ON_BLUE,
        AndroidResource.cachedDrawable(R.drawable.quantum_ic_add_location_white_24),
        activity.getString(R.string.ADD_A_MISSING_PLACE),
        buildParams(),
        true,
        0);
    this.addPlaceProvider = addPlaceProvider;
  }

  /**
   * Builds params with only the leaf VE set. The check logs an error, without throwing, when bf.a
   * holds for both server fields and the leaf VE is still null; the params are returned either
   * way.
   */
  private static Ue3LoggingParams buildParams() {
    aq eventCode = aq.ajj;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final CurvularBindingInstance onClick() {
    // Every field other than the entry point is empty or null, so the submitter starts from a
    // blank place.
    PlaceSubmission place = new PlaceSubmission(EntryPoint.UGC_TASK_SETS, "", "", null, "", "", "",
        "");
    addPlaceProvider.get().setLoading(place, true);
    return CurvularBindingInstance.INSTANCE;
  }
}
