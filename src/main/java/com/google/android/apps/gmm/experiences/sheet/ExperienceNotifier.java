/*
 * Turns experience selections into UI: a plain selection opens an experience sheet for the id, and
 * a selection at a place builds a Place from the feature id and optional coordinate and opens the
 * place page for it. Both presenters are lazy, so neither is obtained until the first selection of
 * its kind.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetOptionBuilderImpl;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTypes;
import com.google.common.logging.aq;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.entity.AddressDefaults;
import com.google.maps.entity.LatLngPoint;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Listener which opens experience sheets and place sheets in response to experience selections.
 */
public final class ExperienceNotifier implements ExperienceListener {
    @Inject
    public ExperienceNotifier(Lazy<ExperienceSheetView> sheetProvider,
            Lazy<PlacePresenter> placeProvider) {
        this.sheetProvider = sheetProvider;
        this.placeSheetProvider = placeProvider;
    }

    @Override
    public void onExperienceChosen(String experienceId) {
        // setFromMapClick is called twice, first with false and last with true; the sheet starts
        // collapsed and is typed as MAJOR_EVENT.
        this.sheetProvider.get().showOption(new ExperienceSheetOptionBuilderImpl()
                .setFromMapClick(false)
                .setMid(experienceId)
                .setKnowledgeEntityType(AddressDefaults.MAJOR_EVENT)
                .setInitiallyExpanded(false)
                .setFromMapClick(true)
                .build());
    }

    @Override
    public void onExperienceChosenAt(String experienceId, FeatureId location, @Nullable LatLngPoint coordinate, @Nullable String addressString) {
        PlaceMarkBuilder placeBuilder = new PlaceMarkBuilder();
        placeBuilder.isCurrent = true;
        // A null location leaves the feature id as an empty string.
        placeBuilder.builder.featureId = location == null ? "" : location.toHexString();
        if (coordinate != null) {
            // Without a coordinate the place carries no geo point. The builder comes from the
            // default GeoPoint instance, and G() is called before each field write.
            GeoPointBuilder geoPointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
            double d = coordinate.latitude;
            geoPointBuilder.G();
            GeoPoint geoPoint = (GeoPoint) geoPointBuilder.b_3;
            // Each write also sets that field's presence bit in flags: 2 for latitude, 1 for
            // longitude.
            geoPoint.flags |= 2;
            geoPoint.latitude_ = d;
            d = coordinate.longitude;
            geoPointBuilder.G();
            GeoPoint geoPoint2 = (GeoPoint) geoPointBuilder.b_3;
            geoPoint2.flags |= 1;
            geoPoint2.longitude_ = d;
            GeoPoint geoPoint3 = (GeoPoint) geoPointBuilder.L();
            placeBuilder.builder.geoPoint = geoPoint3;
        }
        Place place = placeBuilder.build();
        PlaceLaunchParamsBuilder paramsBuilder = new PlaceLaunchParamsBuilder();
        // The built place is handed over directly in the callback, and addressString, which may be
        // null, goes into the place reference.
        paramsBuilder.placeHolder = new ResultCallback<>(null, place, true, true);
        paramsBuilder.placeProto = place.createReference(aq.pj, addressString);
        // The page opens at the list type.
        paramsBuilder.startIndex = PlaceTypes.TYPE_LIST;
        this.placeSheetProvider.get().showPageAnimated(paramsBuilder, false, null);
    }

    private final Lazy<PlacePresenter> placeSheetProvider;
    private final Lazy<ExperienceSheetView> sheetProvider;
}
