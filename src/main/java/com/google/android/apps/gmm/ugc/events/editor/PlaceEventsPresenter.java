/*
 * Presents the editor's item section, which holds a list of EventItemModel items, the chosen
 * photos and a map of selected descriptions. All three are replaced wholesale rather than edited
 * in place. Selecting an item starts either the general photo upload flow or a place photo picker,
 * depending on whether a place with a non-zero feature id is set. Items are removed through
 * itemBinder, and setPlace prunes events when the place is cleared or changed. Both paths call
 * CurvularViews.unbind on this presenter after updating the fields.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.model.EventFieldsSectionModel;
import com.google.android.apps.gmm.ugc.events.model.EventItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.nw;
import com.google.contributions.proto.photos.upload.PhotoUploadEntryPoint;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

public final class PlaceEventsPresenter implements EventFieldsSectionModel {

    public final PhotoFactory photoHelper;

    /**
     * Created during field initialization with this presenter, so the remover always edits the
     * instance that owns it.
     */
    public final ViewModelViewCallback itemBinder = new EventItemRemover(this);

    private final com.google.android.apps.gmm.base.fragments.BaseFragment fragment;

    private final com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentContext;

    private final dagger.Lazy<com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider> pickerProvider;

    private final dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoUploadFlowProvider;

    /**
     * Both EventItemRemover and setPlace match event names against the values of this map, never
     * its keys.
     */
    public Map<String, String> selectedDescriptions;

    /**
     * Filtered by name in EventItemRemover. A non-empty photo list on its own makes hasChanges
     * true.
     */
    public List<com.google.android.apps.gmm.photo.media.Photo> photos;

    /**
     * The first element is the selected item.
     */
    public List<EventItemModel> events;

    /**
     * While null, onItemSelected starts the general photo upload flow instead of the place picker.
     */
    @Nullable
    private com.google.android.apps.gmm.base.placedata.Place place;

    public PlaceEventsPresenter(com.google.android.apps.gmm.base.fragments.BaseFragment fragment, com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity context, DefaultBase resources, dagger.Lazy<com.google.android.apps.gmm.photo.media.PhotoCache> photoUploadFlowProvider, dagger.Lazy<com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerProvider> pickerProvider, PhotoFactory photoHelper) {
        this.fragment = fragment;
        this.fragmentContext = context;
        this.photoUploadFlowProvider = photoUploadFlowProvider;
        this.photoHelper = photoHelper;
        this.pickerProvider = pickerProvider;
        this.selectedDescriptions = (Map<String, String>) (Map) nw.b;
        this.photos = en.c();
        this.events = en.c();
    }

    @Override
    public final List<EventItemModel> getItems() {
        return events;
    }

    @Nullable
    @Override
    public final EventItemModel getSelectedItem() {
        // Only the first event counts as selected. An empty list gives null.
        return !events.isEmpty() ? events.get(0) : null;
    }

    @Override
    public final DefaultInstanceHolder onItemSelected() {
        // With no place, or one whose feature id is FeatureId.ZERO, there is nothing to pick from,
        // so the upload flow starts with the event sheet entry point. Otherwise the picker
        // receives the place's feature id as a string and a prompt formatted with the place's
        // name.
        if (place == null || place.getFeatureId() == com.google.android.apps.gmm.map.geometry.FeatureId.ZERO) {
            photoUploadFlowProvider.get().startPhotoFlow(com.google.android.apps.gmm.photo.media.PhotoFlowOptions.builder().setAction(com.google.android.apps.gmm.photo.media.PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW).setEntryPoint(PhotoUploadEntryPoint.EVENT_SHEET).build(), fragment);
        } else {
            // Regular place object
            pickerProvider.get().showPicker(fragment, new com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerParamsBuilder().setQuery("").setEntryPoint(PhotoUploadEntryPoint.UNKNOWN_ENTRY_POINT).setMode(com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerMode.DISABLED).setPlaceId(place.getFeatureId().toString()).setTitle(fragmentContext.getString(com.google.android.apps.gmm.experiences.ExperiencesUtil.SUGGEST_PHOTOS_BUTTON)).setMode(com.google.android.apps.gmm.photo.placephotopicker.api.PhotoPickerMode.SELECT_PHOTO).setPrompt(fragmentContext.getString(R.string.SUGGEST_PHOTO_FROM_A_PLACE, place.getName())).build());
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        com.google.common.logging.aq veType = com.google.common.logging.aq.aiI;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        // Params without any identifying data are reported, but still returned.
        if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final Boolean hasChanges() {
        // True once there is at least one event or one photo. Selected descriptions alone do not
        // count. For example, no events and one photo gives true.
        return !events.isEmpty() || !photos.isEmpty();
    }

    /**
     * Stores the new place. Events are pruned when the new place is null, or when both places are
     * set and their feature ids differ. For example, switching from place X to place Y with
     * descriptions {k: "A"} and events A, B leaves only B. Setting a first place over null prunes
     * nothing, because oldPlace is null.
     */
    final void setPlace(@Nullable com.google.android.apps.gmm.base.placedata.Place place) {
        // The old place is kept so the feature ids can still be compared after the field is
        // overwritten.
        com.google.android.apps.gmm.base.placedata.Place oldPlace = this.place;
        this.place = place;
        if (place == null || (oldPlace != null && !oldPlace.getFeatureId().equals(place.getFeatureId()))) {
            // The place was removed or changed: drop the events named by the selected descriptions.
            gc<String> builder = new gc<String>();
            // The names are collected before the map is reset, because the filter below still
            // needs them.
            builder.a(this.selectedDescriptions.values());
            gb<String> selection = (gb<String>) builder.a();
            this.selectedDescriptions = (Map<String, String>) (Map) nw.b;
            // Photos are left untouched here, unlike in EventItemRemover.
            eh eventsHelper = en.g();
            for (EventItemModel event : events) {
                if (!selection.contains(event.getName())) {
                    eventsHelper.b(event);
                }
            }
            this.events = (en) eventsHelper.a();
            // Rebinding happens only on this pruning path. Setting the same feature id again
            // triggers nothing.
            com.google.android.libraries.curvular.CurvularViews.unbind(this);
        }
    }
}
