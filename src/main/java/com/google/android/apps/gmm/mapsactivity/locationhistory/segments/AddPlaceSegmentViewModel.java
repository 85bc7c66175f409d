/*
 * Builds the card for a segment that offers to add a place, and fixes its action buttons once, at
 * construction. The public constructor turns the response, interval and history into an
 * ActivitySegmentCard through the request factory. The private constructor then passes that card
 * to the base class and builds the buttons from it. getSegment hands the same card back to the
 * base class for photos, history details and toString.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.base.defaults.FixedItemListProvider;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits.ChildVisitViewModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActionButtonFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivitySegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentFragmentClickListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.SegmentRequestFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.entity.Interval;
import com.google.au.proto.ActionResponse;

/** View model for a segment that offers to add a place. */
public final class AddPlaceSegmentViewModel extends BaseSegmentViewModel implements SegmentCardModel {

  private final ActivitySegmentCard card;
  private final ItemGroup itemGroup;

  public AddPlaceSegmentViewModel(
      ActionResponse response,
      Interval interval,
      ActivityHistoryData history,
      boolean dividerVisibles,
      SegmentRequestFactory dataProvider,
      android.support.v4.app.k_2 fragment,
      SheetController viewProvider,
      ActionButtonFactory commonProvider,
      PhotoModuleFactory photosProvider) {
    // Arguments are evaluated left to right, so the card is created before fragment is cast; a
    // fragment that does not implement FragmentCallbacks throws ClassCastException here.
    this(
        dataProvider.createSegmentRequest(response, interval, history, dividerVisibles),
        (FragmentCallbacks) fragment,
        viewProvider,
        commonProvider,
        photosProvider);
  }

  private AddPlaceSegmentViewModel(
      ActivitySegmentCard card,
      FragmentCallbacks callback,
      SheetController sheet,
      ActionButtonFactory actions,
      PhotoModuleFactory photos) {

    super(card, sheet, photos);

    this.card = card;
    eh actionModelBuilder = en.g();
    // Buttons appear in insertion order, with edit first: it is labelled add-activity while the
    // activity is unset and edit-place otherwise.
    actionModelBuilder.b(
        actions.createEditButton(
            card,
            card.isActivityUnset()
                ? R.string.MAPS_ACTIVITY_ADD_ACTIVITY
                : R.string.MAPS_ACTIVITY_EDIT_PLACE));
    // The add-a-place button is always present; its click listener wraps this card and the
    // fragment callback, and its logging params carry ADD_A_PLACE_BUTTON.
    actionModelBuilder.b(
        new ActionButton(
            AndroidResource.tintedDrawableSrcIn(
                R.drawable.quantum_ic_add_location_white_24, actions.iconColor),
            AndroidResource.cachedString(R.string.MAPS_ACTIVITY_ADD_A_PLACE),
            actions.textColor,
            new SegmentFragmentClickListener(card, callback),
            false,
            card.createLoggingParams(EventCode.ADD_A_PLACE_BUTTON)));

    // Receipts are checked only here, so a receipts button exists only if receipts were found when
    // this object was built.
    if (card.receiptChecker.hasReceipts(card.receiptKey, card.receiptRange)) {
      actionModelBuilder.b(actions.createReceiptsButton(card));
    }

    this.itemGroup = new FixedItemListProvider((en) actionModelBuilder.a());
  }

  @Override
  public final ItemGroup getActionModel() {
    return itemGroup;
  }

  @Override
  @f.a.a_2
  public final ChildVisitViewModel getChildVisits() {
    // Always null, so callers must treat child visits as optional for this segment kind.
    return null;
  }

  @Override
  protected final HistoryItemModel getSegment() {

    return card;
  }
}
