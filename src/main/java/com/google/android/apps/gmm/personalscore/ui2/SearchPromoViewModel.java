/*
 * Supplies the search promo's texts, icon, background and logging params, and routes its actions.
 * onPromoEvent stores the latest place in pendingResults, keeping the same holder once one exists.
 * show hands that holder to the manager together with a new SearchPromoListener, then notifies
 * every registered listener of dismissal; dismiss alone only notifies the listeners. Strings come
 * from the resources of the activity captured at construction.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.explore.library.ui.ExplorePromoListener;
import com.google.android.apps.gmm.personalscore.controller.PersonalScoreManager;
import com.google.android.apps.gmm.search.promo.model.PromoListener;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for the personal score promo shown in search.
 */
public class SearchPromoViewModel implements ExplorePromoListener {

  private final PersonalScoreManager controller;

  /**
   * Listeners are only ever added, never removed here, so a listener registered twice is notified
   * twice.
   */
  private final List<PromoListener> listeners = new ArrayList<>();

  private final Resources resources;

  /**
   * Holder for the place from the latest promo event; null until the first onPromoEvent, after
   * which this class updates it rather than replacing it.
   */
  public ResultCallback<Place> pendingResults;

  @Inject
  public SearchPromoViewModel(BaseFragmentActivity activity, PersonalScoreManager controller) {
    resources = activity.getResources();
    this.controller = controller;
    // UDC settings are requested as soon as the view model is built, before any promo event
    // arrives.
    controller.fetchUdcSettings();
  }

  @Override
  public DefaultInstanceHolder dismiss() {
    for (PromoListener listener : listeners) {
      listener.onDismiss();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder show() {
    // Without a pending place, show skips the manager and only dismisses.
    if (pendingResults != null) {
      controller.updateState(pendingResults, new SearchPromoListener(this));
    }
    // Dismissal listeners are notified on every show, whether or not a place was pending.
    return this.dismiss();
  }

  @Override
  public String getTitle() {
    return resources.getString(R.string.PERSONAL_SCORE_CAT_SEARCH_PROMO_TITLE);
  }

  @Override
  public String getSubtitle() {
    return resources.getString(R.string.PERSONAL_SCORE_CAT_SEARCH_PROMO_BODY);
  }

  @Override
  public String getButtonText() {
    return resources.getString(R.string.PERSONAL_SCORE_CAT_SEARCH_PROMO_GET_STARTED_BUTTON);
  }

  @Override
  public DrawableValue getIcon() {
    // A new drawable is built on each call: a forward arrow tinted white.
    return AndroidResource.tintedDrawable(
        R.drawable.quantum_ic_arrow_forward_black_24,
        AndroidResource.cachedColor(R.color.google_white));
  }

  @Override
  public DrawableValue getBackground() {
    DefaultOptions ops = DefaultOptions.DEFAULT;
    return new IconDrawable(
        new Object[]{R.raw.personal_score_cat_search_promo, ops},
        R.raw.personal_score_cat_search_promo,
        ops);
  }

  @Override
  public void setListener(PromoListener listener) {
    this.listeners.add(listener);
  }

  @Override
  public Ue3LoggingParams getPrimaryParams() {
    EventCode eventCode = EventCode.PERSONAL_SCORE_SEARCH_PROMO_PRIMARY;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The params are returned even when this check reports an error.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getSecondaryParams() {
    // Same construction as the primary params; only the event code differs.
    EventCode eventCode = EventCode.PERSONAL_SCORE_SEARCH_PROMO_SECONDARY;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getTertiaryParams() {
    // Same construction again, with the tertiary event code.
    EventCode eventCode = EventCode.PERSONAL_SCORE_SEARCH_PROMO_TERTIARY;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public void onPromoEvent(Place place) {
    if (this.pendingResults != null) {
      // Updating the existing holder keeps any object that already references it, such as the
      // manager after show, pointing at the newest place.
      this.pendingResults.set(place);
    } else {
      // First event: a new holder is created around the place.
      this.pendingResults = new ResultCallback<Place>(null, place, true, true);
    }
  }
}
