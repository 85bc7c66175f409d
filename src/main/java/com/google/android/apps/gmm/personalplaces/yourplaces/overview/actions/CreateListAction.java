/*
 * Floating action button that starts creation of a new custom list. Clicking builds an empty
 * TileUpdate whose metadata record is marked with the CUSTOM list type, wraps it as a
 * PersonalPlaceList and PlaceList2, and hands that to a new ConstellationEditFragment through its
 * argument bundle. The page model supplies both the activity that shows the fragment and the
 * ClockProvider that writes the bundle.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.content.Context;
import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListRecordBuilder;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileUpdate;
import com.google.maps.proto.TileUpdateBuilder;

/**
 * Create a new list.
 */
final class CreateListAction extends FabButtonBase {
    private final YourPlacesPageModel pageModel;

    CreateListAction(
            YourPlacesPageModel pageModel,
            Context context,
            int id,
            TintStyle tintStyle,
            DrawableValue icon,
            String title,
            Ue3LoggingParams loggingParams) {
        super(context, id, tintStyle, icon, title, loggingParams, true, 0);
        this.pageModel = pageModel;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        YourPlacesPageModel pageModel = this.pageModel;
        BaseFragmentActivity activity = pageModel.fragment;
        ClockProvider clock = pageModel.argumentsManager;

        // The builder comes from the TileUpdate default instance, so the update starts with
        // default fields.
        TileUpdateBuilder updateBuilder = (TileUpdateBuilder) (bl) TileUpdate.DEFAULT_INSTANCE.a(br.e, null);
        ListRecordBuilder recordBuilder = PlaceList2.newMapBuilder();
        recordBuilder.G();
        ListRecord listRecord = (ListRecord) recordBuilder.b_3;
        if (ListType.CUSTOM != null) {
            // The CUSTOM type is stored by its number, with bit value 2 of sortOrder set alongside
            // it.
            listRecord.sortOrder |= 2;
            listRecord.count = ListType.CUSTOM.number;
            updateBuilder.G();
            TileUpdate tileUpdate = (TileUpdate) updateBuilder.b_3;
            // The finished record becomes the update's metadata, and bit value 2 of flags is set
            // with it.
            tileUpdate.metadata = (ListRecord) (bk) recordBuilder.L();
            tileUpdate.flags |= 2;
            TileUpdate update = (TileUpdate) (bk) updateBuilder.L();
            PersonalPlaceList placeList = new PersonalPlaceList(update);
            PlaceList2 newPlace = new PlaceList2(placeList);
            // The new list is wrapped in a ResultCallback, the same wrapping
            // AliasStickerClickListener uses for a place, before being stored.
            ResultCallback<PlaceList2> callback =
                    new ResultCallback<PlaceList2>(null, newPlace, true, true);
            ConstellationEditFragment fragment = new ConstellationEditFragment();
            Bundle bundle = new Bundle();
            ClockProvider clockProvider = clock;
            // The list is written into the bundle under the key arg-my-maps-map by the page
            // model's ClockProvider.
            clockProvider.saveToBundle(bundle, "arg-my-maps-map", callback);
            // Arguments are attached before the fragment is shown so they are in place when it
            // starts.
            fragment.setArguments(bundle);
            activity.showFragment(fragment, fragment.getShowMode());

            return DefaultInstanceHolder.INSTANCE;
        } else {
            throw new NullPointerException();
        }
    }
}
