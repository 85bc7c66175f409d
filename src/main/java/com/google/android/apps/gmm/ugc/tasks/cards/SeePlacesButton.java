/*
 * Exposes a search request's context as a contribution header with an always-visible see-places
 * button. The title, subtitle and image come from a TaskItemAdapter built once from that context.
 * A click forwards to SeePlacesListener.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeader;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionHeaderModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.SearchContext;
import com.google.au.proto.SearchRequest3;

/**
 * A button that lets the user see places.
 */
public final class SeePlacesButton implements
    ContributionHeaderModel {
  private final ContributionHeader placesModel;
  private final SeePlacesListener callback;

  public SeePlacesButton(SeePlacesListener callback, SearchRequest3 searchRequest) {
    this.callback = callback;
    // A request without a context uses the default SearchContext, so the adapter is never given
    // null.
    this.placesModel =
        new TaskItemAdapter(
            searchRequest.context == null ? SearchContext.DEFAULT_INSTANCE : searchRequest
                .context);
  }

  @Override
  public String getHeaderTitle() {
    return this.placesModel.getTitle();
  }

  @Override
  public String getHeaderSubtitle() {
    return this.placesModel.getSubtitle();
  }

  @Override
  public Integer getButtonTextId() {
    return R.string.UGC_TASKS_SEE_PLACES_BUTTON;
  }

  @Override
  public ImageModel getHeaderImage() {
    return this.placesModel.getImage();
  }

  @Override
  public Boolean isButtonVisible() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onButtonClicked() {
    // Nothing else happens on click; the listener decides what showing places does.
    this.callback.onSeePlaces();
    return DefaultInstanceHolder.INSTANCE;
  }

}
