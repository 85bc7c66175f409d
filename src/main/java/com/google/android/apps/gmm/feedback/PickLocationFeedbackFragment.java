/*
 * Lets the user pick a point on the map as the location to give feedback about, and sends it back
 * as a CoordinatePair result. shouldShowFeature turns a tapped map object's world point into a
 * latitude and longitude, places a marker there and marks the card as having a selection. When the
 * card action runs, onCardShown builds the result from the stored point, delivers it and then asks
 * the fragment manager to go back.
 */
package com.google.android.apps.gmm.feedback;

import android.os.Bundle;

import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkCardModel;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkFragment;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.en;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;

import java.util.List;

public final class PickLocationFeedbackFragment extends PlacemarkFragment {

    /**
     * Null until a tap is accepted by shouldShowFeature, and while it is null onCardShown delivers
     * no result.
     */
    private LatLng2 pickedPoint;

    @f.b.a_2 public MarkerManager mapController;

    // PlacemarkFragment methods.
    @Override
    protected final String getTitle() {
        return i().getString(R.string.LOCATION_FEEDBACK_TITLE);
    }

    @Override
    protected final String getSubtitle() {
        return i().getString(R.string.LOCATION_FEEDBACK_HINT_PICK_LOCATION);
    }

    @Override
    protected final String getActionText() {
        return i().getString(R.string.DONE);
    }

    @Override
    protected final void onCardShown() {
        // When no point has been picked, no result is delivered, but the fragment manager is still
        // told to go back.
        final LatLng2 point = this.pickedPoint;
        if (point != null) {
            CoordinatePairBuilder builder =
                    (CoordinatePairBuilder) CoordinatePair.DEFAULT_INSTANCE.a(br.e, null);
            double latitude = point.latitude;
            builder.G();
            CoordinatePair latitudeInstance = (CoordinatePair) builder.b_3;
            // Bits 1 and 2 of bitField0_ record that latitude and longitude are set; each is
            // written on the builder's instance after G().
            latitudeInstance.bitField0_ |= 1;
            latitudeInstance.latitude = latitude;
            double longitude = point.longitude;
            builder.G();
            CoordinatePair longitudeInstance = (CoordinatePair) builder.b_3;
            longitudeInstance.bitField0_ |= 2;
            longitudeInstance.longitude = longitude;
            deliverResult((CoordinatePair) builder.L());
        }
        // With no fragment manager this throws a NullPointerException instead of delivering the
        // back step.
        android.support.v4.app.ad fragmentManager = this.u_3;
        if (fragmentManager == null) {
            throw new NullPointerException();
        }
        ((android.support.v4.app.z) fragmentManager).d();
    }

    @Override
    protected final boolean shouldShowFeature(final MapObjectHolder mapObject) {
        // Inactive fragments reject every tap and keep their previous pickedPoint.
        if (isActive) {
            WorldPoint wp = mapObject.point;
            // Inverse Mercator projection of the world y coordinate to a latitude in degrees.
            double halfLatitude = Math.atan(Math.exp(wp.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            // Doubling and multiplying by 57.29577951308232 (180/π) gives degrees; for wp.y = 0,
            // atan(exp(0)) is π/4, so halfLatitude is 0 and the latitude is 0.
            pickedPoint = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232,
                    WorldPoint.xToLongitude(wp.x));
            MapOptions mapObjectOpts = null;
            List<MapOptions> mapObjectOptsList = this.mapController.addMarkers(en.a(MapMarker.fromLatLng(pickedPoint)), true);
            // Only the first returned option is used; an empty list means no marker was placed,
            // and the tap is then rejected.
            if (!mapObjectOptsList.isEmpty()) {
                mapObjectOpts = mapObjectOptsList.get(0);
            }
            if (mapObjectOpts == null) {
                return false;
            }
            // The card is marked as having a selection and rebound only when it has a holder, then
            // cleared.
            selectedFeature = mapObjectOpts;
            PlacemarkCardModel model = cardModel;
            model.hasSelection = true;
            ViewModelHolder<ListItem> holder = model.cardHolder;
            if (holder != null) {
                holder.setViewModel(model);
            }
            clearCard();
            return true;
        }
        return false;
    }

    public static PlacemarkFragment newInstance() {
        // Arguments are an empty bundle, so the fragment's setup does not depend on any argument
        // values.
        Bundle bundle = new Bundle();
        PlacemarkFragment fragment = new PickLocationFeedbackFragment();
        fragment.f(bundle);
        return fragment;
    }

    @Override
    public final void performInjection() {
        PickLocationFeedbackComponent component =
                (PickLocationFeedbackComponent)FragmentInjectUtil.findFragmentComponent(this);
        component.inject(this);
    }
}
