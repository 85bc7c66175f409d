/*
 * Supplies the data for the Tango navigation row. The title and content description come from one
 * string resource, the icon from a raw resource, and the logging params are built once in the
 * constructor. setPlace caches the current place and reads an edit flag from its RouteDetails
 * message. Every onClick call returns dk.a, and isEnabled and isSelected always return false.
 */
package com.google.android.apps.gmm.place.tango.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.tango.TangoIntents;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.au.proto.RouteDetails;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.aq;

public class TangoNavigationViewModel
    implements ExtendedItem, PlaceCardModel {
  private static final c_2 logger =
      c_2.a("com/google/android/apps/gmm/place/aa/c/a");
  private final Activity activity;
  private final ServerParameters netConfig;
  private final Ue3LoggingParams ue3Params;

  /**
   * Null until setPlace receives a callback with a loaded place; onClick checks it before use.
   */
  @f.a.a_2
  private Place place;

  private final boolean enabled;
  private boolean hasEditOption;

  @f.b.a_2
  public TangoNavigationViewModel(Activity activity, ServerParameters netConfig) {
    this.activity = activity;
    this.netConfig = netConfig;

    // The params carry only event code Sh. The check below logs when all identifiers are missing,
    // but the params are kept anyway.
    aq eventCode = aq.Sh;
    ParamsBuilder builder = Ue3LoggingParams.builder();
    builder.eventCode = eventCode;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;

    this.enabled = false;
    this.place = null;
    this.hasEditOption = false;
  }

  @Override
  public final Boolean isEnabled() {
    return false;
  }

  @Override
  public final dk onClick() {
    if (Boolean.valueOf(false)) {
      Place currentPlace = place;
      if (currentPlace != null) {
        LatLng2 placeLocation = currentPlace.getLatLng();
        // Inside the branch, the label uses the structured address text when a structured address
        // exists, and otherwise the place name.
        String label = place.getStructuredAddress() != null
            ? place.getStructuredAddressText()
            : place.getName();
        if (placeLocation != null) {
          Intent navigatorIntent = TangoIntents.createNavigatorIntent(placeLocation, label);
          try {
            // An intent is built only when the place has coordinates. A missing handler activity
            // is reported through Logger instead of being thrown to the caller.
            activity.startActivity(navigatorIntent);
          } catch (ActivityNotFoundException e) {
            Logger.report(e);
          }
        }
      }
    }
    return dk.a;
  }

  @Override
  public final void setPlace(ResultCallback<Place> placeRef) {
    // A null callback or a callback with no place leaves place null, and then hasEditOption is
    // false.
    this.place = placeRef != null ? placeRef.get() : null;
    Place currentPlace = this.place;
    // The flag is the V field of the place's RouteDetails message, with the default instance used
    // as the fallback.
    this.hasEditOption = currentPlace != null
        ? currentPlace.details.getMessage((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).V
        : false;
  }

  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  @f.a.a_2
  public final CharSequence getTitle() {
    // getContentDescription returns this same string, so the visible title and the accessibility
    // text always match.
    return activity.getResources().getString(PlaceConstants.TANGO_AR_NAVIGATION_AVAILABLE);
  }

  @Override
  @f.a.a_2
  public final ag getIcon() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The resource id and options appear both in the base array and as direct constructor
    // arguments.
    return new IconDrawable(new Object[] { Integer.valueOf(R.raw.tango_navigator), options },
        R.raw.tango_navigator, options);
  }

  @Override
  @f.a.a_2
  public final CharSequence getContentDescription() {
    return activity.getResources().getString(PlaceConstants.TANGO_AR_NAVIGATION_AVAILABLE);
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  @f.a.a_2
  public final ag getSecondaryIcon() {
    // The row has no secondary icon.
    return null;
  }

  @Override
  public final void refresh() {
    // Do nothing.
  }
}
