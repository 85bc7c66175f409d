/*
 * Adapts one saved entry of a list into the row model the list details screen shows, building its
 * title, subtitle, description and an optional hero image and footer card from the entry and its
 * optional place details. Clicking the footer card opens place details, and the overflow menu
 * offers a single remove action handled by PlaceRemoveClickListener. The remove flow and its undo
 * toast read this item's public fields (store, executors, toast manager, host activity, saved
 * entry and name), so those fields are shared with RemovalCompleteCallback,
 * RemovedPlaceToastRunnable and UndoRemoveClickListener.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationNameModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.viewmodel.PlacePageViewModel;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.logging.EventCode;
import com.google.maps.sharing.SharingState;

import javax.annotation.Nullable;

public final class PlaceListItem implements ConstellationPlaceModel {
    private final ConstellationPlaceCardFactory cardFactory;
    /**
     * Public because PlaceRemoveClickListener takes the executor for the removal listener from its
     * executorProvider.
     */
    public final ClockProvider taskScheduler;
    /**
     * Store that receives the removed copy of the entry, and later the restored copy when undo is
     * tapped.
     */
    public final PersonalPlacesStore4 dispatcher;
    /**
     * Passed to YourPlacesItems.showPlaceDetails when the card is clicked.
     */
    private final PlacePresenter placePreferences;
    public final ToastManager toastManager;
    private final DistanceFormatter formatter;
    public final BackgroundRunner executors;
    public final BaseFragmentActivity fragment;
    public final SavedList personalPlace;
    /**
     * Passed as the first argument to showPlaceDetails and inserted into the removal toast text.
     */
    public final String placeName;
    private final int listId;
    @Nullable
    private final DetailsModel placeEntity;
    @Nullable
    private final Integer durationSeconds;

    // Copy of the place entity flagged for display inside the list.
    @Nullable
    private final DetailsModel buildPlaceForDisplay() {
        // Nothing is cached, so getHeroImage and getFooter each build their own presenter. The
        // cast requires placeEntity to be a PlacePageViewModel, otherwise it throws
        // ClassCastException.
        if (placeEntity != null) {
            PageFlags flags = new PageFlags();
            flags.isLoaded = true;
            PlacePagePresenterFactory pageProvider =
                ((PlacePageViewModel) placeEntity).buildViewModel();
            // Both flags are set on the factory before createPresenter runs, so the returned model
            // is built with them.
            pageProvider.isTransit = true;
            pageProvider.placeState = flags;
            return pageProvider.createPresenter();
        }
        return null;
    }

    PlaceListItem(
            BaseFragmentActivity fragment,
            ClockProvider taskScheduler,
            PersonalPlacesStore4 dispatcher,
            PlacePresenter placePreferences,
            DistanceFormatter formatter,
            ToastManager toastManager,
            BackgroundRunner executors,
            ConstellationPlaceCardFactory cardFactory,
            SavedList personalPlace,
            String placeName,
            int listId,
            @Nullable DetailsModel placeEntity,
            @Nullable Integer durationSeconds) {
        this.fragment = fragment;
        this.taskScheduler = taskScheduler;
        this.dispatcher = dispatcher;
        this.placePreferences = placePreferences;
        this.formatter = formatter;
        this.toastManager = toastManager;
        this.executors = executors;
        this.personalPlace = personalPlace;
        this.placeName = placeName;
        this.listId = listId;
        this.placeEntity = placeEntity;
        this.durationSeconds = durationSeconds;
        this.cardFactory = cardFactory;
    }

    @Override
    public Boolean isShared() {
        return true;
    }

    @Override
    public Boolean isPrivate() {
        // True only when place details are present and the saved entry is not empty; a row built
        // without placeEntity always reports false.
        return placeEntity != null && !personalPlace.isEmpty();
    }

    @Override
    public String getPlaceTitle() {
        // An entry without a valid feature id shows the dropped pin string instead of its own
        // title.
        if (FeatureId.isValid(personalPlace.getFeatureId())) {
            return personalPlace.getTitle(null);
        }

        return fragment.getString(R.string.DROPPED_PIN);
    }

    @Override
    public String getPlaceSubtitle() {
        // Mirrors getPlaceTitle: the entry's name for a valid feature id, otherwise the UI event
        // string from its logging params.
        if (FeatureId.isValid(personalPlace.getFeatureId())) {
            return personalPlace.getName();
        }
        return personalPlace.getLoggingParams().getUiEvent();
    }

    @Override
    public String getDescription() {
        // Stays empty when there is no duration or when roundDistance returns null; otherwise the
        // rounded value is turned into text by formatRounded.
        String duration = "";
        if (durationSeconds != null) {
            RoundedDistance2 distance =
                formatter.roundDistance(durationSeconds.intValue(), null, true);
            if (distance != null) {
                CharSequence sequence =
                    formatter.formatRounded(distance, true, null, null);
                duration = sequence.toString();
            }
        }
        return duration;
    }

    @Override
    @Nullable
    public ConstellationNameModel getNameModel() {
        return null;
    }

    @Override
    public CharSequence getCaption() {
        return "";
    }

    @Override
    public HashtagSupport getHashtags() {
        return HashtagSupport.NONE;
    }

    @Override
    @Nullable
    public final HeroImageWithListener getHeroImage() {
        // Null whenever placeEntity is null, because buildPlaceForDisplay returns null then.
        DetailsModel place = buildPlaceForDisplay();
        if (place != null) {
            return place.getHeroImage();
        }
        return null;
    }

    @Override
    @Nullable
    public Place getPlace() {
        // Rebuilt from the entry's name, feature id and logging params on every call, and may be
        // null as the annotation allows.
        return YourPlacesItems.createPlaceEntity(
            personalPlace.getName(), personalPlace.getFeatureId(),
            personalPlace.getLoggingParams());
    }

    @Override
    public OverflowMenu2 getOverflowMenu() {
        // A new menu with exactly one remove item is built on each call; its listener keeps this
        // item so the remove flow can reach the shared fields.
        OverflowMenuBuilder builder = new OverflowMenuBuilder();
        ActionButtonBuilder removeAction = new ActionButtonBuilder();
        removeAction.titleResId = R.string.REMOVE_PLACE_OVERFLOW_MENU_TEXT;
        removeAction.title = fragment.getText(R.string.REMOVE_PLACE_OVERFLOW_MENU_TEXT);
        removeAction.loggingParams = Ue3LoggingParams.EMPTY;
        removeAction.onClick = new PlaceRemoveClickListener(this);
        builder.items.add(new ActionButtonModel(removeAction));
        return new OverflowMenu2(builder);
    }

    @Override
    @Nullable
    public ViewModel getFooter() {
        DetailsModel place = buildPlaceForDisplay();
        if (place != null) {
            // The display copy is turned back into a page view model and handed to the card
            // factory with its children; the card reaches getClickListener through the method
            // reference, so navigation happens only when the card invokes it.
            PlacePagePresenterFactory pagePresenter =
                ((PlacePageViewModel) place).buildViewModel();
            return cardFactory.create(
                pagePresenter, this::getClickListener,
                place.getChildren(), EventCode.SAVED_PLACE_CARD);
        }
        return null;
    }

    @Override
    public DefaultInstanceHolder getClickListener() {
        // Calling this opens place details as a side effect whenever the Place can be built,
        // passing placeName, private sharing state, listId and the place presenter; a null Place
        // skips navigation. Either way it returns the shared DefaultInstanceHolder instance.
        Place p = YourPlacesItems.createPlaceEntity(
            personalPlace.getName(), personalPlace.getFeatureId(),
            personalPlace.getLoggingParams());
        if (p != null) {
            YourPlacesItems.showPlaceDetails(
                placeName, SharingState.PRIVATE, listId, p, placePreferences);
        }
        return DefaultInstanceHolder.INSTANCE;
    }
}
