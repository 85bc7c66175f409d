/*
 * Supplies the arrival card's data from a PlaceListItem. The title is shown as the address, with a
 * loading label when it is null. The subtitle is suppressed for home, work or missing places. The
 * panorama image comes from a scan of the place's parsed RouteDetails images. The route summary
 * and session figures come from ArrivalSummaryText. Each has-method is derived from the matching
 * getter or search, so the layout can query them separately and get consistent answers.
 */
package com.google.android.apps.gmm.car.arrival.controller;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalViewModel;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.navigation.ui.arrival.summary.ArrivalSummaryText;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.bgr;
import com.google.au.proto.PlaceEntity2;
import com.google.common.logging.proto.df;
import com.google.maps.fuel.je;
import com.google.maps.fuel.jg;
import com.google.maps.fuel.wk;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.OptionTypes;

/**
 * Implementation of {@link com.google.android.apps.gmm.car.arrival.viewmodel.ArrivalViewModel}.
 */
public final class ArrivalViewModelImpl extends ArrivalSummaryText implements ArrivalViewModel {
  /**
   * Source of the title, subtitle and placemark. Every getter reads it on each call, so results
   * follow whatever it holds at that moment.
   */
  private final PlaceListItem navigationState;
  /**
   * The same Resources also passed to the superclass, kept here for the loading label.
   */
  private final Resources resources2;
  private final ArrivalCallback callback;

  public ArrivalViewModelImpl(df navigationSession, PlaceListItem navigationState,
      @f.a.a_2 DistanceUnit defaultDistanceUnit, DistanceFormatter distanceFormatter,
      Resources resources, ArrivalCallback callback) {
    super(navigationSession, defaultDistanceUnit, distanceFormatter, resources);
    this.navigationState = navigationState;
    this.resources2 = resources;
    this.callback = callback;
  }

  @Override
  public CharSequence getAddress() {
    String title = navigationState.title;
    // When the title is null, the loading label is returned instead, so callers never receive null
    // here.
    return title == null ? resources2.getString(R.string.LOADING_ADDRESS_CONTEXT_LABEL) : title;
  }

  @f.a.a_2
  @Override
  public CharSequence getSubtitle() {
    String subtitle = navigationState.subtitle;
    Place place = navigationState.placemark;
    // A home alias, a work alias or a missing placemark drops the subtitle. hasSubtitle() then
    // reports false, and the layout relies on both agreeing.
    if (place == null || place.aliasType == OptionTypes.HOME || place.aliasType == OptionTypes.WORK) {
      subtitle = null;
    }

    return subtitle;
  }

  @Override
  public Boolean hasSubtitle() {
    return getSubtitle() != null;
  }

  @Override
  public Boolean hasRoute() {
    return getRouteSummary() != null;
  }

  @f.a.a_2
  @Override
  public ImageModel getPanoramaCard() {
    ImageModel image = null;
    // The same search runs inside hasPanorama() and again below. Both walk the list in the same
    // order and stop at the first match, so for unchanged state they pick the same image.
    if (hasPanorama()) {
      PlaceEntity2 panoramaCard = findOutdoorPanorama();
      if (panoramaCard != null) {
        image = new ImageModel(panoramaCard.j, ImageUrls.imageTypeFor(panoramaCard), 0);
      }
    }

    return image;
  }

  @Override
  public Boolean hasPanorama() {
    // No image sections for home or work.
    Place place = navigationState.placemark;
    if (place != null && place.aliasType != OptionTypes.HOME && place.aliasType != OptionTypes.WORK) {
      PlaceEntity2 panorama = findOutdoorPanorama();
      // Finding an image is not enough: bit 0x80 of its c field must also be set. An image without
      // that bit leaves hasPanorama() false and getPanoramaCard() null.
      return panorama != null && (panorama.c & 0x80) == 128;
    }
    return false;
  }

  @Override
  public dk getClickResult() {
    // The callback runs before the result is returned, so the arrival action happens on every call
    // of this method.
    callback.onArrivalAction();
    return dk.a;
  }

  /** Returns an outdoor panorama, if available. */
  @f.a.a_2
  private PlaceEntity2 findOutdoorPanorama() {
    PlaceEntity2 outdoorPanorama = null;
    Place place = navigationState.placemark;
    if (place != null) {
      // The place details are parsed with RouteDetails defaults, then its az list is walked in
      // order. The break below keeps only the first qualifying image.
      for (PlaceEntity2 image : place.detailsHolder.parseFrom((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).az) {
        if (image != null) {
          bgr kind = bgr.a(image.m);
          // An unrecognised kind value falls back to OUTDOOR_PANO, so such images stay candidates.
          if (kind == null) {
            kind = bgr.OUTDOOR_PANO;
          }

          if (kind == bgr.OUTDOOR_PANO) {
            wk details = image.l;
            // Missing nested messages are replaced by their default instances, so the type lookup
            // below never dereferences null.
            if (details == null) {
              details = wk.a;
            }
            jg info = details.b;
            if (info == null) {
              info = jg.a;
            }
            int type = je.a(info.b);
            // A zero result becomes je.b before the comparison. An unset type is therefore judged
            // as je.b.
            if (type == 0) {
              type = je.b;
            }
            if (type != je.a) {
              outdoorPanorama = image;
              break;
            }
          }
        }
      }
    }

    return outdoorPanorama;
  }
}
