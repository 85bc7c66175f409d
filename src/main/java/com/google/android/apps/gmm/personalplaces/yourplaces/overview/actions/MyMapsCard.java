/*
 * Overview card for one my-map record. The name and snippet come from the map's primary and
 * secondary names. A click works on the fragment stack and then asks the MapLoadController,
 * fetched through myMapsProvider.a() on each click, to load the map by its tertiary name. There is
 * no Place, so the base class's place-sheet click path is replaced, not used.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.items.CuviewVisibilityDefault;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.Place6;
import com.google.common.logging.EventCode;

/**
 * Place-like item for MyMaps
 */
public class MyMapsCard extends BaseCard {

  private static final String TAG = MyMapsCard.class.getSimpleName();
  private final f.b.b_2<MapLoadController> myMapsProvider;
  private final Place6 myMap;

  public MyMapsCard(
      BaseFragmentActivity fragment,
      ClockProvider config,
      TimelineState activityController,
      f.b.b_2<MapLoadController> myMapsProvider,
      Place6 myMap) {
    super(fragment, config, activityController);
    this.myMapsProvider = myMapsProvider;
    this.myMap = myMap;
  }

  @Override
  public final String getName() {
    return myMap.primaryName;
  }

  /**
   * Logs a warning on every call and returns an empty string. BaseCard's click path would read
   * this value, but the click action is overridden here.
   */
  @Override
  public final String getSubtitle() {
    Logger.w("Page title is not supported for 'MyMap'");
    return "";
  }

  @Override
  public final ImageModel getBadge() {
    // The badge has no image URL and uses the place drawable tinted with a fixed colour resource.
    return new ImageModel(null, FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.tintedDrawable(R.drawable.ic_qu_place,
            AndroidResource.cachedColor(R.color.qu_grey_white_1000)), 0);
  }

  @Override
  public final ColorValue2 getImage() {
    return AndroidResource.cachedColor(R.color.qu_google_red_500);
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    // This runs before the map load is requested, and the method always returns the shared
    // instance.
    fragment.fragmentStack.activity.skip(null, 1);
    myMapsProvider.a().loadMap(myMap.tertiaryName);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public final Place getPlaceInfo() {
    return null;
  }

  @Override
  public final CuviewVisibilityDefault getLayout() {
    return new CuviewVisibilityDefault();
  }

  @Override
  public final Ue3LoggingParams getLocation() {
    EventCode elementType = EventCode.MY_MAPS_ITEM;
    // Only the client leaf VE is set, to MY_MAPS_ITEM. Because clientLeafVe is non-null, the last
    // condition below is false, so the error log is never reached for these params.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = elementType;
    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.e("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final CharSequence getSnippet() {
    return myMap.secondaryName;
  }
}
