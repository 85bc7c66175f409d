/*
 * Handles the activity result of the Google Play services place picker. On RESULT_OK it notifies
 * the PlacePickerResultListener component and reads the selected place from the intent's
 * "selected_place" byte extra. It converts that place to a PickedPlace and passes it, wrapped in a
 * PlacePickerResult, to the top fragment of the FragmentStack when that fragment is a
 * BaseFragment. Other result codes are ignored.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.google.ag.ew;
import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.placeid.PlaceIdCodec;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.gms.internal.dh;
import com.google.android.gms.location.places.e_2;
import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.au.proto.AliasTarget;
import com.google.common.a.ct;
import com.google.common.a.dc;
import com.google.protos.geo.feature.model.FeatureIdProto;

public class PlacePickerResultHandler implements ActivityResultHandler {
    @f.a.a_2
    @f.b.a_2
    public transient FragmentStack fragmentHost;

    @Override // com.google.android.apps.gmm.activityresult.request.ActivityResultHandler
    public final ActivityRequestType getRequestType() {
        return ActivityRequestType.GMSCORE_PICK_PLACE;
    }

    @Override // com.google.android.apps.gmm.activityresult.request.ActivityResultHandler
    public final void onResult(Activity activity, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; cancellation and any other code leave everything untouched.
        if (resultCode == -1) {
            // The listener is called with this handler before fragmentHost is read.
            ComponentFinder.find(PlacePickerResultListener.class, activity).onPlacePicked(this);
            FragmentStack fragmentStack = this.fragmentHost;
            Object[] objArr = new Object[0];
            // A null fragment host throws instead of silently dropping the picked place.
            if (fragmentStack == null) {
                throw new dc(ct.a("expected a non-null reference", objArr));
            }
            android.support.v4.app.k_2 fragment = fragmentStack.currentFragment();
            if (fragment instanceof BaseFragment) {
                if (intent == null) {
                    throw new NullPointerException(String.valueOf("intent must not be null"));
                }
                if (activity == null) {
                    throw new NullPointerException(String.valueOf("context must not be null"));
                }
                Parcelable.Creator creator = PlaceEntity.CREATOR;
                byte[] byteArrayExtra = intent.getByteArrayExtra("selected_place");
                // The extra holds a marshalled PlaceEntity that is rebuilt with its Parcelable
                // CREATOR.
                PickedPlace pickedPlace = toPickedPlace((e_2) (byteArrayExtra != null
                        ? dh.a(byteArrayExtra, creator) : null));
                ((BaseFragment) fragment).onFragmentResult(new AutoValue_PlacePickerResult(pickedPlace));
                fragment.getClass();
            }
        }
    }

    @f.a.a_2
    private static PickedPlace toPickedPlace(e_2 place) {
        FeatureId featureId;
        try {
            // The place id is decoded to recover its cdoc feature id; an unset cdocId falls back
            // to the default proto.
            FeatureIdProto cdocId = PlaceIdCodec.decode(place.a()).cdocId;
            featureId = FeatureId.fromCdocProto(cdocId == null ? FeatureIdProto.DEFAULT_INSTANCE : cdocId);
        } catch (IllegalArgumentException | ew e) {
            place.a();
            featureId = null;
        }
        // The name comes from c() and the coordinates from d(); the icon URL is null and the
        // tracking info is the default instance.
        return new AutoValue_PickedPlace(featureId, new LatLng2(place.d().a, place.d().b), place.c().toString(), null, AliasTarget.DEFAULT_INSTANCE);
    }
}
