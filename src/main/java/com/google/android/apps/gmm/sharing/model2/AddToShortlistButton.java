/*
 * Backs the add-to-shortlist button of a share sheet. The constructor builds a place summary card
 * once, getButtonTitle chooses between two string resources from a flag, and setShortlistData
 * updates that flag from a shortlist. Clicking searches the views bound to this model for a
 * preview view that the shortlist manager accepts, binds the place into it, then runs the onAdded
 * callback.
 */
package com.google.android.apps.gmm.sharing.model2;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.planning.details.PlaceSummaryViewModelFactory;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail;
import com.google.android.apps.gmm.sharing.layout.SharingActionLayout;
import com.google.android.apps.gmm.sharing.model.ShortlistButton;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.common.h.c_2;

/** Provides content and action for the button that adds a place to a shortlist. */
public class AddToShortlistButton
    implements ShortlistButton {
  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/sharing/d/d");

  private final BaseFragmentActivity activity;
  private final Runnable onAdded;
  private final PlanningItemsView shortlistManager;
  private final Place placeRef;
  /**
   * Starts true and is reset by each setShortlistData call; it picks the title in getButtonTitle.
   */
  private boolean showAddMore = true;
  private final PlanThumbnail placeCard;
  private final ViewBinder viewManager;

  AddToShortlistButton(
      DefaultBase curvularBase,
      ViewBinder viewManager,
      PlanningItemsView shortlistManager,
      BaseFragmentActivity activity,
      PlaceSummaryViewModelFactory placeSummaryModelFactory,
      Place place,
      Runnable onAdded) {
    this.viewManager = viewManager;
    this.shortlistManager = shortlistManager;
    this.activity = activity;
    this.placeRef = place;
    this.onAdded = onAdded;

    placeCard = placeSummaryModelFactory.createPlaceSummary(place);
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Only the first bound view whose preview child is accepted by isItemView is used; the loop
    // returns right after binding it.
    for (View match : CurvularViews.getViews(this)) {
      View previewView =
          CurvularViews.findViewOfType(match, SharingActionLayout.tagStyle, View.class);
      if (previewView != null && shortlistManager.isItemView(previewView)) {
        shortlistManager.bindItem(previewView, placeRef, PlanningStates.SHARE_SHEET);
        // onAdded runs only after a successful bind, never on the not-found path below.
        onAdded.run();
        return DefaultInstanceHolder.INSTANCE;
      }
    }
    // When no bound view has a usable preview, the place is not bound and onAdded is skipped; the
    // click still returns the default instance.
    com.google.android.apps.gmm.shared.util.Logger.logMessage(
        "No view found that contains a preview of the object when attempting "
            + "to add it to a shortlist; object was not added to shortlist.");
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final CharSequence getButtonTitle() {
    return showAddMore
        ? activity.getString(R.string.ADD_MORE_PLACES_BUTTON_TITLE)
        : activity.getString(R.string.ADD_TO_SHORTLIST_BUTTON_TITLE);
  }

  @Override
  public final void setShortlistData(PlanningList planningList) {
    // An empty item list sets showAddMore to true, so getButtonTitle returns
    // ADD_MORE_PLACES_BUTTON_TITLE; any item gives ADD_TO_SHORTLIST_BUTTON_TITLE.
    showAddMore = planningList.getItems().isEmpty();

    CurvularViews.unbind(this);
  }

  @Override
  public final PlanThumbnail getShortlist() {
    return placeCard;
  }
}
