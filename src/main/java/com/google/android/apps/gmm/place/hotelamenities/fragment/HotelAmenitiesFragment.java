/*
 * Full-page list of the fully populated hotel amenities for a place. After injection supplies the
 * binder, the toolbar gets a fixed title from a string resource. buildContentView then reuses or
 * inflates the container view and binds a two-column model built from the place's feature list.
 * When the place no longer has amenities, the view is returned without a new model.
 */
package com.google.android.apps.gmm.place.hotelamenities.fragment;

import android.support.v4.app.ad;
import android.support.v4.app.y;
import android.support.v4.app.z;
import android.view.View;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.place.hotelamenities.impl.AmenityColumnsImpl;
import com.google.android.apps.gmm.place.hotelamenities.layout.HotelAmenitiesContainerLayout;
import com.google.android.apps.gmm.place.subpage.PlaceSubPageFragment;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.flogger.GoogleLogger;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.FeatureList;
import com.google.au.proto.RouteDetails;
import com.google.maps.lodging.amenity.AmenityInfo;
import javax.inject.Inject;

/** Full-page fragment with more details about hotel amenities. */
public class HotelAmenitiesFragment extends PlaceSubPageFragment {

  /** Logger. */
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/gmm/place/hotelamenities/a/a");

  @Inject
  public Binder2 binder;

  @Override
  public final void injectMembers() {
    // The enclosing component must be a HotelAmenitiesFragmentComponent; any other type fails the
    // cast with a ClassCastException.
    HotelAmenitiesFragmentComponent component = (HotelAmenitiesFragmentComponent) FragmentInjectUtil.findFragmentComponent(this);
    component.inject(this);
  }

  @Override
  protected final ToolbarConfig createHeaderModel() {
    y host = this.z_3;
    // With no host, the toolbar is created with a null first argument and still gets the title.
    return ToolbarConfig.create(host != null ? (android.support.v4.app.s) host.a : null,
        i().getString(R.string.HOTEL_AMENITY_TITLE));
  }

  @Override
  protected final View buildContentView(Place place) {
    View column;
    // Set up the view and view model
    HotelAmenitiesContainerLayout layout = new HotelAmenitiesContainerLayout();
    // A holder already registered for this layout is reused. Its view is first detached from any
    // earlier parent so that it can be attached to this page.
    ViewModelHolder reused = binder.registry.find(layout);
    if (reused != null) {
      binder.viewFactory.setParent(null, reused.properties.view, true);
    }
    if (reused == null) {
      // Otherwise a fresh view is inflated, and it is linked to a new holder in both directions.
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      reused = new ViewModelHolder<>(properties);
      properties.setHolder(reused);
    }
    ViewModelHolder holder = reused;

    if (!place.hasHotelAmenities()) {
      Logger.log("Hotel Placemark no longer has hotel amenities list");
      ad fragmentManager = this.u_3;
      // The fragment manager must exist at this point; a null one raises a NullPointerException
      // before c() is called.
      if (fragmentManager == null) {
        throw new NullPointerException();
      }
      ((z) fragmentManager).c();
      column = holder.properties.view;
    } else {
      FeatureList featureList = place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).featureList;
      // A missing feature list falls back to the default instance's features. Unlike the card,
      // inactive amenities are kept here, because AmenityColumnsImpl filters only by type bits.
      ce<AmenityInfo> amenities = (featureList == null ? FeatureList.DEFAULT_INSTANCE : featureList).features;
      holder.setViewModel(new AmenityColumnsImpl(amenities));
      column = holder.properties.view;
    }
    return column;
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.HOTEL_AMENITIES_PAGE;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }
}
