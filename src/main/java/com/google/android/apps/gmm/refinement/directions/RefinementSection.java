/*
 * Assembles the refinement section for one directions response. It holds one RouteRefinement per
 * leg in the given order, a DirectionsRefinement for the final destination, a toolbar card and an
 * action button. All entries share the same callback and logging title, and toolbar clicks reach
 * callback.onDirectionsClick through SectionClickListener. isExpanded and expand read and write
 * the sheet through the SheetController, so they reflect the live sheet rather than stored state.
 */
package com.google.android.apps.gmm.refinement.directions;

import android.content.Context;
import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementEntry;
import com.google.android.apps.gmm.refinement.viewmodel.RefinementModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.RouteHeader;
import com.google.maps.routing2.RouteLeg;
import com.google.maps.routing2.RouteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Refinement section with one item per route leg, an item for the final destination and an
 * action button.
 */
public final class RefinementSection implements RefinementModel {
  public final RefinementCallback callback;
  private final SheetController expansionController;
  private final List<RouteRefinement> items;
  private final ToolbarConfig cardConfig;
  public final DirectionsRefinement directionsItem;
  private final Context context;
  /**
   * Display title for the action button's spoken text. It is separate from the constructor's title
   * parameter, which only feeds the entries' logging params.
   */
  private final CharSequence title;
  /**
   * The listener keeps only a reference to this section and reads callback when clicked, after the
   * constructor has assigned it.
   */
  private final View.OnClickListener clickListener = new SectionClickListener(this);

  public RefinementSection(
      Context context,
      SheetController expansionController,
      RouteResponse directions,
      List<RouteLeg> routes,
      String title,
      RefinementCallback callback) {
    this.context = context;
    this.expansionController = expansionController;
    this.callback = callback;

    items = new ArrayList<>();
    // An empty routes list yields no leg entries; the directions item is still created.
    for (RouteLeg route : routes) {
      items.add(new RouteRefinement(context.getResources(), route, directions, title, callback));
    }

    directionsItem = new DirectionsRefinement(context.getResources(), directions, title, callback);

    PlaceDetails details = directions.options;
    PlaceDetails options_ = details == null ? PlaceDetails.DEFAULT_INSTANCE : details;
    int bitField0_ = options_.bitField0_;
    // Bit 0x20 of the options' bitField0_ selects the options' placeId; otherwise the header name
    // is used, with a default header when none is set. For example, bitField0_ 0x21 masks to 0x20
    // and selects placeId, while 0x01 masks to 0 and selects the header name.
    this.title = (bitField0_ & 0x0020) == 0x0020 ?
        options_.placeId
        : (directions.header == null ? RouteHeader.DEFAULT_INSTANCE : directions.header).name;

    ToolbarBuilder builder = new ToolbarBuilder();
    builder.navigationClickListener = clickListener;
    builder.selectedIndex = 0;
    builder.elevated = false;
    cardConfig = new ToolbarConfig(builder);
  }

  @Override
  public ViewHolderItem getCardModel() {
    return new ViewProvider(cardConfig);
  }

  @Override
  public List<RouteRefinement> getItems() {
    // Returns the internal list itself, so callers share it and can change it.
    return items;
  }

  @Override
  public Boolean isExpanded() {
    // Only FULLY_EXPANDED counts as expanded; any other sheet state reports false.
    return expansionController.getSheetLayout().getExpansionState() == SheetState.FULLY_EXPANDED;
  }

  @Override
  public DefaultInstanceHolder expand() {
    expansionController.setSheetState(SheetState.FULLY_EXPANDED);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ItemStyle getActionButton() {
    // A new button is created on each call; it keeps this section so it can reach directionsItem
    // when invoked.
    return new SectionActionButton(
        this,
        context,
        2,
        TintStyle.BLUE_ON_WHITE,
        AndroidResource.cachedDrawable(R.drawable.ic_qu_directions),
        context.getString(R.string.DESTINATION_REFINEMENT_DIRECTIONS_ICON_VOICE_DESCRIPTION,
            title));
  }

  @Override
  public RefinementEntry getDirectionsItem() {
    return directionsItem;
  }
}
