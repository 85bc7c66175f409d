/*
 * Carousel item built from one PageLayout. The page title becomes the label and the description
 * feeds the image. A click launches the page through a SetPageLauncherFactory. Logging carries the
 * EXPLORE_CAROUSEL_ITEM code together with the item's position.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel4;
import com.google.android.apps.gmm.search.sets.SetPageLauncherFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;

import javax.annotation.Nullable;

public final class ExploreRestaurantItem implements ExploreCardModel4 {

  private final PageLayout item;
  private final int index;
  private final ImageModel imageSpec;
  private final SetPageLauncherFactory searchHandler;
  /**
   * Shared by all instances and used as the image fallback when a page has no description.
   */
  private static final DrawableValue restaurantIcon =
          AndroidResource.cachedDrawable(R.drawable.ic_restaurant);
  private final String token;

  ExploreRestaurantItem(SetPageLauncherFactory setPageLauncher,
                        PageLayout item, int index) {
    this.searchHandler = setPageLauncher;
    this.item = item;
    // The title string is captured once here, and getTitle returns this captured value.
    this.token = item.title;
    this.index = index;
    // The description is the image source. An empty description adds the restaurant icon as
    // fallback; any other value passes null. A null description throws NullPointerException at
    // isEmpty.
    this.imageSpec = new ImageModel(item.description, FifeImageMode.FULLY_QUALIFIED,
            item.description.isEmpty() ? restaurantIcon : null, 0);
  }

  @Override
  public final String getTitle() {
    return this.token;
  }

  @Override
  public final ImageModel getImage() {
    return imageSpec;
  }

  @Nullable
  @Override
  public final DrawableValue getOverlay() {
    return null;
  }

  @Override
  public final DefaultInstanceHolder getAction(String clickDebounceStateHolder) {
    // Calling getAction performs the click itself: it builds a launcher for this page with the
    // debounce holder and launches it straight away.
    this.searchHandler.create(this.item, clickDebounceStateHolder).launch();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final View.OnAttachStateChangeListener getAttachListener() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.EXPLORE_CAROUSEL_ITEM;
    int intExtra = index;
    // Logs the carousel position, starting at 0, so that events from different items in the same
    // carousel can be told apart.
    builder.visualElementParams.setIndex(intExtra);
    Ue3LoggingParams params = builder.build();
    // A failed check only writes a log message; the params are still returned.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
