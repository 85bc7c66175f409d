/*
 * Coordinates the switch between the local stream and a single selected card shown on the map.
 * show selects a card list, publishes the tab places as search results, frames the map camera
 * around them and schedules CardEnterAnimator; restore finds the matching card view again and
 * schedules CardExitAnimator. Both must run on the UI thread with cardState set, and both do
 * nothing while the animating flag is set, which the entering path clears through
 * ResetAnimatingRunnable. The cardState and callback fields are shared with the animators and
 * cleared by reset.
 */
package com.google.android.apps.gmm.localstream.header;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.google.android.apps.gmm.base.hybridmap.api.HybridMapController;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.localstream.layout.LocalStreamCardLayout3;
import com.google.android.apps.gmm.localstream.layout.LocalStreamCardLayout4;
import com.google.android.apps.gmm.localstream.layout.LocalStreamItemLayout2;
import com.google.android.apps.gmm.localstream.layout.LocalStreamLayout3;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.library.ui.StreamListModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBottomBar;
import com.google.android.apps.gmm.localstream.model.LocalStreamMainModel;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.model2.PlaceAdapter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gz;

import dagger.Lazy;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Animates the transition between the card stream and a single selected card, and moves the map
 * to the places of the cards.
 */
public final class CardStreamTransition {

  /**
   * Scratch output for MapProjection.projectPoint; only indexes 0 and 1 are read, and each
   * projection overwrites them, so values are copied out before the next call.
   */
  private final float[] pointBuffer = new float[8];
  public final Activity activity;
  private final Lazy<MapCamera> cameraProvider;
  public final MapController mapController;
  private final MarkerManager mapPresenter;
  public final ModelHolder eventHandler;
  private final HybridMapController hybridMapController;
  public final EventBus eventBus;
  /**
   * Set when an enter or exit animation is scheduled; show and restore return without action while
   * it is true.
   */
  public boolean animating;
  @Nullable
  public StateListener callback;
  @Nullable
  public LocalStreamMainModel cardState;
  public final Lazy<PersonalPlacesStore> personalPlacesProvider;
  public final bg viewBinder;
  public final Lazy<SearchManager> searchProvider;

  @Inject
  public CardStreamTransition(
      Activity activity,
      az viewBinderDefinitions,
      bg viewBinder,
      EventBus eventBus,
      HybridMapController hybridMapController,
      Lazy<MapCamera> mapCameraProvider,
      MapController mapController,
      MarkerManager mapPresenter,
      Lazy<PersonalPlacesStore> personalPlacesProvider,
      Lazy<SearchManager> searchProvider) {
    // Holds this instance; reset posts it on the event bus.
    this.eventHandler = new ModelHolder(this);
    this.activity = activity;
    this.viewBinder = viewBinder;
    this.eventBus = eventBus;
    this.hybridMapController = hybridMapController;
    this.cameraProvider = mapCameraProvider;
    this.mapController = mapController;
    this.mapPresenter = mapPresenter;
    this.personalPlacesProvider = personalPlacesProvider;
    this.searchProvider = searchProvider;
  }

  public final void reset() {
    // Re-enables personal places, posts eventHandler and drops the model and listener;
    // HideOnDismissListener is what turns personal places off.
    ThreadType.UI_THREAD.check(true);
    this.personalPlacesProvider.get().setEnabled(true);
    this.eventBus.postQuietly(this.eventHandler);
    this.cardState = null;
    this.callback = null;
  }

  /**
   * Selects the given card, publishes the card places as search results, zooms the map out to show
   * them and starts the animation from the card stream to the selected card.
   *
   * @param clickedView the view of the clicked card, may be null
   */
  public final void show(StreamListModel cardList, @Nullable View clickedView) {
    ThreadType.UI_THREAD.check(true);
    LocalStreamMainModel mainModel = this.cardState;
    if (mainModel == null) {
      throw new NullPointerException();
    }
    // Nothing happens while the bottom bar is visible or an animation is running, so repeated
    // clicks cannot stack transitions.
    if (!mainModel.getBottomBar().isVisible()) {
      if (!this.animating) {
        mainModel.setSelectedItem(cardList);

        SearchManager searchManager = this.searchProvider.get();
        LocalStreamMainModel mainModel2 = this.cardState;
        // cardState was checked above, so this reads the bottom bar tabs; each tab's place, via
        // CardData::getPlace, becomes one search result.
        List<CardData> list = mainModel2 == null ? en.c() : mainModel2.getBottomBar().getTabs();
        cr cardIterable;
        if (list instanceof cr) {
          cardIterable = (cr) list;
        } else {
          cardIterable = new cs(list, list);
        }
        ao<CardData, Place> toPlace = CardData::getPlace;
        Iterable source = (Iterable) cardIterable.a.or(cardIterable);
        if (source == null) {
          throw new NullPointerException();
        }
        if (toPlace == null) {
          throw new NullPointerException();
        }
        cr placeIterable = (cr) new gz(source, toPlace);
        searchManager.setResults(
            PlaceAdapter.wrapAll(en.a((Iterable) placeIterable.a.or(placeIterable))));
        LatLng2 center;
        boolean animating;

        // Calculate the center point of all the cards:
        LocalStreamMainModel mainModel3 = this.cardState;
        List<CardData> cards = mainModel3 == null ? en.c() : mainModel3.getBottomBar().getTabs();
        LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
        // Cards whose place has no LatLng2 are skipped. If no card has one, center stays null, the
        // camera is left alone and moveToCard focuses the hybrid map.
        boolean foundPlaces = false;
        for (CardData cardData : cards) {
          Place place = cardData.getPlace();
          LatLng2 latLng = place.getLatLng();
          if (latLng != null) {
            latLngBoundsBuilder.extend(latLng.latitude, latLng.longitude);
            foundPlaces = true;
          }
        }
        if (foundPlaces) {
          center = latLngBoundsBuilder.build().getCenter();
        } else {
          center = null;
        }

        // Calculate the auto-zoom level:
        if (center != null) {
          MapCamera baseCamera = this.cameraProvider.get();
          // Both projections below use startingWorldState, built with new MapCamera from the
          // current camera.
          MapCamera startingWorldState = new MapCamera(baseCamera);
          // Upper limit: the final level is the lowest per-card fit, never above 15.
          float startingZoomLevel = 15f;
          for (CardData item : cards) {
            Place news = item.getPlace();
            LatLng2 latLng = news.getLatLng();
            if (latLng != null) {
              MapController mapController2 = this.mapController;
              // Fallback when the bounds or either projection are unavailable: that card keeps the
              // map's current zoom.
              float mapZoom = mapController2.getLegacyCurrentTile().zoom;
              float newsDesiredZoom = mapZoom;
              Rect bounds = getMapBounds();
              if (bounds != null) {
                // Reserves 40 dp more at the top; getMapBounds builds a new Rect each call, so
                // this change does not carry into later calls.
                bounds.top +=
                    (int) (this.activity.getResources().getDisplayMetrics().density * 40.0f);
                WorldPoint currentLatLng;
                if (center != null) {
                  currentLatLng = new WorldPoint();
                  currentLatLng.setLatLng(center.latitude, center.longitude);
                } else {
                  currentLatLng = null;
                }
                // The center is projected first and its x and y copied out, because the card
                // projection below reuses pointBuffer.
                if (MapProjection.projectPoint(startingWorldState, currentLatLng, this.pointBuffer)) {
                  float[] dst = this.pointBuffer;
                  float mapX = dst[0];
                  float mapY = dst[1];
                  WorldPoint worldPoint;
                  if (latLng != null) {
                    worldPoint = new WorldPoint();
                    worldPoint.setLatLng(latLng.latitude, latLng.longitude);
                  } else {
                    worldPoint = null;
                  }
                  if (MapProjection.projectPoint(startingWorldState, worldPoint, this.pointBuffer)) {
                    float[] dst2 = this.pointBuffer;
                    float newsX = dst2[0];
                    float newsY = dst2[1];
                    float distanceX = Math.abs(newsX - mapX);
                    float distanceY = Math.abs(newsY - mapY);
                    // Zoom change that fits both points into the bounds, two-sided around the center.
                    newsDesiredZoom =
                        (float)
                                (-Math.log(
                                        Math.max(
                                            (distanceX + distanceX) / bounds.width(),
                                            (distanceY + distanceY) / bounds.height()))
                                    / Math.log(2.0))
                            + mapZoom;
                  }
                }
              }
              startingZoomLevel = Math.min(startingZoomLevel, newsDesiredZoom);
            }
          }
          // Below zoom 2 the camera is not moved and animating stays false, so moveToCard focuses
          // the hybrid map instead.
          if (startingZoomLevel >= 2.0f) {
            // The camera first goes 1.5 levels further out, floored at 2, and CameraZoomCallback
            // then snaps to the fitted level when that move ends: a fit of 13 moves to 11.5 and
            // then zooms to 13.
            float startingZoomLevel2 = Math.max(-1.5f + startingZoomLevel, 2.0f);
            Rect mapBounds = getMapBounds();
            if (mapBounds != null) {
              MapCamera baseCamera3 = this.cameraProvider.get();
              MapCamera startingWorldState3 = new MapCamera(baseCamera3);
              CameraUtils.moveCameraToKeepVisible(
                  this.mapController,
                  startingWorldState3,
                  center,
                  null,
                  mapBounds,
                  new Point(mapBounds.centerX(), mapBounds.centerY()),
                  startingZoomLevel2,
                  0,
                  new CameraZoomCallback(this, startingZoomLevel));
            }
            // Set whenever the fitted level is at least 2, whether or not mapBounds allowed a
            // camera move.
            animating = true;
          } else {
            animating = false;
          }
        } else {
          animating = false;
        }

        LocalStreamBottomBar bottomBar = mainModel.getBottomBar();
        if (clickedView != null) {
          // Disables the bottom bar item at the clicked view's position in cardList.
          bottomBar.setItemEnabled(cardList.getPositionOf(clickedView), false);
        }
        // The bottom bar count is passed as the card index; the hybrid map is focused only when no
        // camera move was chosen above.
        moveToCard(bottomBar.getCount().intValue(), !animating);
        // Notify the views bound to the bottom bar.
        ed.a(bottomBar);

        // If the content view is missing, no animation is scheduled and the animating flag stays
        // false.
        View rootView = this.activity.findViewById(android.R.id.content);
        if (rootView != null) {
          View localStreamMainView =
              ed.a(rootView, LocalStreamLayout3.dimensionKey, View.class);
          View mapOverlayView =
              ed.a(rootView, LocalStreamLayout3.colorKey, View.class);
          CardEnterAnimator animator =
              new CardEnterAnimator(this, rootView, localStreamMainView, mapOverlayView, clickedView);

          // Set before the layout listener fires, so a second show while waiting for layout is
          // ignored.
          this.animating = true;
          // The stream view fades out and the overlay fades in over 375 ms, alongside the element
          // animation that waits for the layout pass.
          fadeOut(localStreamMainView);
          fadeIn(mapOverlayView);
          // The animation starts once the next layout pass has completed.
          rootView.getViewTreeObserver().addOnGlobalLayoutListener(animator);
          rootView.requestLayout();
        }
      }
    }
  }

  /**
   * Starts the animation from the selected card back to the card stream.
   */
  public final void restore() {
    ThreadType.UI_THREAD.check(true);
    LocalStreamMainModel currentModel = this.cardState;
    if (currentModel == null) {
      throw new NullPointerException();
    }
    StreamListModel cardList = currentModel.getSelectedItem();
    // restore does nothing when no card list is selected or an animation is already running.
    if (cardList != null) {
      if (!this.animating) {
        View rootView = this.activity.findViewById(android.R.id.content);
        if (rootView != null) {
          View localStreamMainView =
              ed.a(rootView, LocalStreamLayout3.dimensionKey, View.class);
          View mapOverlayView =
              ed.a(rootView, LocalStreamLayout3.colorKey, View.class);
          View bigLocalStreamCard = null;
          LocalStreamMainModel mainModel = this.cardState;
          if (mainModel == null) {
            throw new NullPointerException();
          }
          if (localStreamMainView != null) {
            Iterator<View> iterator =
                StreamCardUtils.findDescendantsOfClasses(
                        localStreamMainView, new Class[] {LocalStreamCardLayout3.class})
                    .iterator();
            while (iterator.hasNext()) {
              View mainViewInclude = iterator.next();
              // Picks the first LocalStreamCardLayout3 under the stream view whose ed.b value is
              // the selected cardList itself, compared by reference.
              if (ed.b(mainViewInclude) == cardList) {
                bigLocalStreamCard = mainViewInclude;
                break;
              }
            }
          }
          // Move the list to the card's current position:
          if (bigLocalStreamCard != null) {
            LocalStreamMainModel mainModel2 = this.cardState;
            if (mainModel2 == null) {
              throw new NullPointerException();
            }
            // The bottom bar count is used as the position, the same value show passes to
            // moveToCard.
            cardList.setPositionOf(bigLocalStreamCard, mainModel2.getBottomBar().getCount().intValue());
          }
          // A null bigLocalStreamCard makes the exit animator skip straight to its dismiss
          // runnable.
          CardExitAnimator callback =
              new CardExitAnimator(
                  this,
                  rootView,
                  localStreamMainView,
                  mapOverlayView,
                  bigLocalStreamCard,
                  mainModel);

          // Mirrors show: the overlay fades out and the stream fades back in.
          this.animating = true;
          fadeOut(mapOverlayView);
          fadeIn(localStreamMainView);
          // The animation starts once the next layout pass has completed.
          rootView.getViewTreeObserver().addOnGlobalLayoutListener(callback);
          rootView.requestLayout();
        }
      }
    }
  }

  /**
   * Forces alpha to 0 before animating to 1 over 375 ms, so the fade always starts from
   * transparent even if an earlier fade stopped midway; ShowViewOnStartListener is attached to it.
   */
  private static void fadeIn(@Nullable View view) {
    if (view != null) {
      view.setAlpha(0.0f);
      view.animate().alpha(1.0f).setListener(new ShowViewOnStartListener(view)).setDuration(375)
          .start();
    }
  }

  /**
   * Mirror of fadeIn, forcing alpha 1 and fading to 0 over 375 ms, with HideViewOnEndListener
   * attached.
   */
  private static void fadeOut(@Nullable View view) {
    if (view != null) {
      view.setAlpha(1.0f);
      view.animate().alpha(0.0f).setListener(new HideViewOnEndListener(view)).setDuration(375)
          .start();
    }
  }

  /**
   * Moves the map marker to the place at the given index.
   *
   * @param position index of the card
   * @param focusCamera whether the hybrid map should also be focused on the place
   */
  public final void moveToCard(int position, boolean focusCamera) {
    LocalStreamMainModel mainModel = this.cardState;
    // A null cardState yields an empty list, so every position is out of range and nothing moves.
    List<CardData> list = mainModel == null ? en.c() : mainModel.getBottomBar().getTabs();
    cr cardIterable;
    if (list instanceof cr) {
      cardIterable = (cr) list;
    } else {
      cardIterable = new cs(list, list);
    }
    ao<CardData, Place> toPlace = CardData::getPlace;
    Iterable source = (Iterable) cardIterable.a.or(cardIterable);
    if (source == null) {
      throw new NullPointerException();
    }
    if (toPlace == null) {
      throw new NullPointerException();
    }
    cr placeIterable = (cr) new gz(source, toPlace);
    List places = en.a((Iterable) placeIterable.a.or(placeIterable));
    // Positions outside the place list, negatives included, are ignored.
    if ((position >= 0) && (position < places.size())) {
      Place place = (Place) places.get(position);
      LatLng2 latLng = place.getLatLng();

      // A place without coordinates leaves both the marker and the camera unchanged.
      if (latLng != null) {
        MarkerManager mapPresenter = this.mapPresenter;
        FeatureId featureId = place.getFeatureId();
        WorldPoint center;
        if (latLng != null) {
          center = new WorldPoint();
          center.setLatLng(latLng.latitude, latLng.longitude);
        } else {
          center = null;
        }
        // The marker manager receives the place's feature id and its coordinates as a WorldPoint.
        mapPresenter.setCenter(featureId, center);
        if (focusCamera) {
          // getMapBounds can return null here, when the content view or the placeholder view is
          // not found.
          this.hybridMapController.setFocus(latLng, getMapBounds());
        }
      }
    }
  }

  @Nullable
  private final Rect getMapBounds() {
    Rect mapBounds = null;
    View parentView = this.activity.findViewById(android.R.id.content);
    if (parentView != null) {
      View mapPlaceholder =
          ed.a(parentView, LocalStreamLayout3.sizeKey, View.class);
      if (mapPlaceholder != null) {
        float mapPadding = 50.0f * this.activity.getResources().getDisplayMetrics().density;
        int padding = (int) mapPadding;
        mapBounds =
            new Rect(
                padding,
                padding,
                (int) (mapPlaceholder.getWidth() - mapPadding),
                (int)
                    (mapPlaceholder.getHeight()
                        - LocalStreamItemLayout2.createSpacingSpec().getPixelSize(this.activity)
                        - LocalStreamCardLayout4.CARD_MARGIN.getPixelSize(this.activity)
                        - mapPadding));
      }
    }
    return mapBounds;
  }
}
