/*
 * Turns a place list into a card for the Your Places overview: title, snippet, badge, colour,
 * logging code, overflow menu and click navigation all come from the PlaceList2 given at
 * construction. isExpanded picks between two looks: a private list whose parsed record marks it
 * public shows the author's monogram on white, any other list shows an icon and colour chosen by
 * its map type. Clicking opens PlaceListDetailsFragment for the list. Most methods dereference
 * placeList directly, so it must be non-null; getSubtitle and getPlaceInfo always throw
 * UnsupportedOperationException.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.framework.ResultCallback;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.data.lists.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.ViewTypes;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.TileUpdate;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;

/**
 * Represents a {@link PlaceList2} in the page.
 */
public final class PlaceListPageItem extends BaseCard {

  @Nullable
  public PlaceListMetadata placeListStore;
  /**
   * Public and mutable; every method here except getSubtitle, getPlaceInfo and setSelectedRange
   * reads it, so it must be set before any of them is called.
   */
  @Nullable
  public PlaceList2 placeList;

  /**
   * Builds the snippet text; itemsBuilder below supplies the overflow menu actions for the list.
   */
  private final ListTextFormatter detailsFormatter;
  private final ListActionsPresenter itemsBuilder;

  PlaceListPageItem(
      BaseFragmentActivity fragment,
      ClockProvider config,
      TimelineState timelineState,
      ListTextFormatter detailsFormatter,
      ListActionsPresenter itemsBuilder,
      @Nullable PlaceList2 placeList,
      @Nullable PlaceListMetadata placeListStore) {
    super(fragment, config, timelineState);
    this.placeList = placeList;
    this.detailsFormatter = detailsFormatter;
    this.itemsBuilder = itemsBuilder;
  }

  @Override
  public final String getName() {
    return placeList.getTitle(fragment.getApplicationContext());
  }

  @Override
  public final CharSequence getSnippet() {
    // Fails here with NullPointerException when no list is set, before the formatter is reached.
    if (placeList == null) {
      throw new NullPointerException();
    }
    return detailsFormatter.formatSubtitle(
        placeList, AndroidResource.cachedColor(R.color.qu_grey_600),
        false);
  }

  @Override
  public final String getSubtitle() {
    // Lists have no page subtitle, so any caller asking for one gets an exception.
    throw new UnsupportedOperationException("Page title is not supported for 'Lists'");
  }

  @Override
  public final ImageModel getBadge() {
    // Expanded lists show the author's name as a circular monogram, with the blue avatar drawable
    // passed as the image resource.
    if (isExpanded()) {
      return new ImageModel(placeList.getAuthorName(),
                            FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP,
                            R.drawable.quantum_logo_avatar_circle_blue_color_144, 0);
    }
    int iconResId;
    // Otherwise the icon follows the map type: SAVED gives the list icon, VISITED the heart,
    // WANT_TO_GO the flag; any other type throws, whereas getLocation returns EMPTY for the same
    // case.
    switch (placeList.getMapType()) {
      case SAVED:
        iconResId = R.drawable.quantum_ic_list_black_24;
        break;
      case VISITED:
        iconResId = R.drawable.ic_qu_heart;
        break;
      case WANT_TO_GO:
        iconResId = R.drawable.ic_qu_flag;
        break;
      default:
        throw new IllegalStateException("Invalid map type");
    }
    // No name is passed here, only the icon tinted with qu_grey_white_1000.
    return new ImageModel(null,
                          FifeImageMode.FULLY_QUALIFIED,
                          AndroidResource.tintedDrawable(
                              iconResId,
                              AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
                          0);
  }

  @Override
  public final ColorValue2 getImage() {
    // Expanded cards use the same white colour; other lists take their type's colour from
    // PlaceList2.getColorFor.
    return isExpanded() ? AndroidResource.cachedColor(R.color.qu_grey_white_1000)
                        : PlaceList2.getColorFor(placeList.getMapType());
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // Opens the details screen for this list, handing the list over in a ResultCallback and using
    // the fragment's own transition type.
    PlaceListDetailsFragment detailsFragment =
        PlaceListDetailsFragment.newInstance(
            config, new ResultCallback<PlaceList2>(null, placeList, true, true));
    fragment.showFragment(detailsFragment, detailsFragment.getTransitionType());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Place getPlaceInfo() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    EventCode eventCode;
    // Expanded lists log PLACE_LIST_SHARED whatever their type; others get one event code per map
    // type.
    if (isExpanded()) {
      eventCode = EventCode.PLACE_LIST_SHARED;
    } else {
      switch (placeList.getMapType()) {
        case SAVED:
          eventCode = EventCode.PLACE_LIST_TYPE_1;
          break;
        case VISITED:
          eventCode = EventCode.PLACE_LIST_TYPE_2;
          break;
        case WANT_TO_GO:
          eventCode = EventCode.PLACE_LIST_TYPE_3;
          break;
        default:
          // An unrecognised type returns the EMPTY params directly, skipping the builder and the
          // validity check below.
          return Ue3LoggingParams.EMPTY;
      }
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Reports rather than throws; the params are returned either way.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      ErrorReporter.report("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final void setSelectedRange(int range, int length, boolean hasMore) {
    // Picks the inherited state from the item's position. Example with length 5: range 0 to 3
    // gives TYPE_MAP; range 4, the last, gives TYPE_LIST when hasMore is true and TYPE_GRID when
    // it is false.
    if (range != length - 1) {
      state = ViewTypes.TYPE_MAP;
    } else if (hasMore) {
      state = ViewTypes.TYPE_LIST;
    } else {
      state = ViewTypes.TYPE_GRID;
    }
  }

  @Override
  public final Boolean isExpanded() {
    // A list that is not private is never expanded, and its data is not parsed.
    if (!placeList.isPrivate()) {
      return false;
    }
    // Parses the list's stored data as a ListRecord with the protobuf-lite parser fetched through
    // dynamicMethod, passing DEFAULT_INSTANCE as the second argument; the parse runs again on
    // every call, and several getters call this.
    TileUpdate update = placeList.data.parse(
        (Parser<ListRecord>) ListRecord.DEFAULT_INSTANCE
            .dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_PARSER, null),
        ListRecord.DEFAULT_INSTANCE).update;
    // A record with no update falls back to TileUpdate.DEFAULT_INSTANCE, so the result is then
    // that default's isPublic value.
    return (update == null ? TileUpdate.DEFAULT_INSTANCE : update).isPublic;
  }

  @Override
  public final OverflowMenu2 getLayout() {
    OverflowMenuBuilder builder = new OverflowMenuBuilder();
    // Fails early with NullPointerException when no list is set, before any menu item is built.
    if (placeList == null) {
      throw new NullPointerException();
    }
    // Menu items come from itemsBuilder for this list, and the menu title is the content
    // description string formatted with the list's title.
    builder.items.addAll(itemsBuilder.buildActions(placeList));
    builder.title = fragment.getString(
        R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT,
        placeList.getTitle(fragment.getApplicationContext()));
    return new OverflowMenu2(builder);
  }
}
