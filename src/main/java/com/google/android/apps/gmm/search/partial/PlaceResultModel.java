/*
 * Turns a Place into the values a partial-result card shows. The constructor does the main work
 * once: it builds the tag list (distance, neighborhood, then address parts picked from the place's
 * details proto), builds logging params indexed by the result's position, and, only when
 * renderSubtitle is set, joins quoted transit header titles into a subtitle. Most getters return
 * these stored values, while getTitle and getBanner read the place on each call, and onClick
 * forwards the place to the click listener.
 */
package com.google.android.apps.gmm.search.partial;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.geocode.DistanceStrings;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.logging.aq;
import com.google.maps.entity.ElementList;
import com.google.maps.entity.TransitHeader;
import com.google.protos.maps.place.Address;
import com.google.protos.maps.place.PlaceEntity;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * View model backing a partial result corresponding to a local place.
 */
public final class PlaceResultModel implements PartialResultModel {

  private final PlaceClickListener clickListener;
  /**
   * Immutable tags in display order: distance, neighborhood, then address parts.
   */
  private final ImmutableList<String> tags;

  private final Place place;
  /**
   * Null only when renderSubtitle was false; hasSubtitle depends on this.
   */
  @Nullable
  private final String subtitle;
  private final Ue3LoggingParams ue3Params;

  public PlaceResultModel(
      Place place, boolean renderSubtitle, PlaceClickListener clickListener, int position,
      @Nullable LocationFix currentLocation,
      DistanceFormatter formatter,
      Resources resources) {
    // Tags are the distance, neighborhood, and street or business summary.
    ImmutableList.Builder<String> tags = ImmutableList.builder();

    String distance = DistanceStrings.formatDistanceFromResponse(
        currentLocation, place.getPosition(), formatter);
    // Null or empty strings are skipped, so a tag appears only when it has text; the neighborhood
    // follows the same rule.
    if (!Strings.isNullOrEmpty(distance)) {
      tags.add(distance);
    }

    String neighborhood = place.getNeighborhood();
    if (!Strings.isNullOrEmpty(neighborhood)) {
      tags.add(neighborhood);
    }

    String body;
    Address postalAddress;
    ArrayList<String> streetAddress = new ArrayList<String>();

    // The address is the details' origin; a null origin falls back to the default instance so the
    // bit-field checks below can run.
    postalAddress = place.detailsProto.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).origin;
    if (postalAddress == null) {
      postalAddress = Address.DEFAULT_INSTANCE;
    }

    // Which labels are added depends on the hasSignal flag.
    body = place.detailsProto.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).textColor;
    // Without hasSignal the parts are: the street if bit 1 is set, otherwise the body when
    // non-empty, then the region if bit 4 is set; for example, no street and body "Near park" give
    // [Near park, region].
    if (!place.detailsProto.get(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasSignal) {
      // Add the street as the first item.
      if ((postalAddress.bitField & 1) != 0) {
        streetAddress.add(postalAddress.street);
      }

      // Without a street, use the body as the label.
      if (streetAddress.isEmpty() && !body.isEmpty()) {
        streetAddress.add(body);
      }

      // Add region after the street.
      if ((postalAddress.bitField & 4) == 4) {
        streetAddress.add(postalAddress.region);
      }

    } else {
      // With hasSignal, body and region are checked against the place title; for example, title
      // "Cafe Roma" and body "Roma" drop the body because the title contains it.
      String businessLabel = place.getTitle();
      boolean highwayAvailable = place.detailsProto.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).hasHighway;

      // If the label is within the business label, do not add it.
      if (!body.isEmpty() && (!businessLabel.contains(body) && !body.contains(businessLabel))) {
        streetAddress.add(body);
      }

      // Skip the region when it equals the business label or, with hasHighway, is part of it.
      if (((postalAddress.bitField & 4) == 4)
          && (!postalAddress.region.equals(businessLabel)
              && !(highwayAvailable && businessLabel.contains(postalAddress.region)))) {
        streetAddress.add(postalAddress.region);
      }
    }

    // Fall back to the other label if this one is empty.
    String label = place.getSecondaryLabel();
    // The secondary label is used only when no address part was added and the label is non-null.
    if (streetAddress.isEmpty() && label != null) {
      streetAddress.add(label);
    }

    // Address parts are appended after distance and neighborhood, which fixes the order of the
    // tags.
    tags.addAll(streetAddress);

    // Set the tags.
    this.tags = tags.build();

    // Set the logging parameters.
    ParamsBuilder2 uiElementBuilder = Ue3LoggingParams.fromVeType(place.getVeType());
    // Sets the client leaf element and records the card's position as its index.
    uiElementBuilder.clientLeafVe = aq.Kf;
    uiElementBuilder.visualElementParams.setIndex(position);
    Ue3LoggingParams params = uiElementBuilder.build();
    // Params that lack all three identifiers are reported as an error but are still stored.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;

    // Set the subtitle if needed.
    String subtitle;
    // With renderSubtitle the subtitle is never null, even when it joins to an empty string, so
    // hasSubtitle reports true.
    if (renderSubtitle) {
      ElementList stopInfo = place.detailsProto.get(
          (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).stopInfo;
      // A null stopInfo falls back to the default instance's elements.
      ce<TransitHeader> headers = (stopInfo == null ? ElementList.DEFAULT_INSTANCE : stopInfo).elements;
      Function<TransitHeader, String> quoteTitle = new Function<TransitHeader, String>() {
        @Override
        public final String apply(TransitHeader header) {
          // Headers with empty titles map to null, which skipNulls drops; titles "A", "", "B" give
          // quoted A and quoted B joined by one space.
          if (!header.title.isEmpty()) {
            return resources.getString(R.string.QUOTED_TEXT, header.title);
          }
          return null;
        }
      };
      Iterable<String> quotedTitles = Iterables.transform(headers, quoteTitle);
      Joiner joiner = Joiner.on(" ").skipNulls();
      subtitle = joiner.appendTo(new StringBuilder(), quotedTitles.iterator()).toString();
    } else {
      subtitle = null;
    }
    this.subtitle = subtitle;

    this.place = place;
    this.clickListener = clickListener;
  }

  @Override
  public final CharSequence getSubtitle() {
    // A null subtitle reaches the view as an empty string.
    return Strings.nullToEmpty(subtitle);
  }

  @Override
  public final Boolean hasSubtitle() {
    return subtitle != null;
  }

  @Override
  public final CharSequence getTitle() {
    return place.getTitle();
  }

  @Override
  public final List<? extends CharSequence> getTags() {
    return tags;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // Each call notifies the listener with the stored place and then returns the shared holder
    // instance.
    clickListener.onPlaceClicked(place);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final ImageModel getBanner() {

    // Return any eligible banner information.
    PlaceEntity banner = place.getBannerPhoto();

    // Requires bit 0x80 of the banner's flags.
    if (banner != null && (banner.kind & 0x80) == 0x80) {
      return new ImageModel(banner.locale, ImageUrls.imageTypeFor(banner), 0, 250);
    }

    // Null when the place has no banner photo or the flag bit is clear.
    return null;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
