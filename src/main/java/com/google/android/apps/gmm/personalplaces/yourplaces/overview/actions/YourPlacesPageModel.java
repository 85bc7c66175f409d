/*
 * Card section model for the saved lists, whose behaviour is driven by two public fields, loaded
 * and retryAction. Not loaded with no retry action means loading; not loaded with a retry action
 * means a failed sync; loaded means ready. getPrimaryItem, getOverflowMenu and isLoading each read
 * these fields on every call, and updateSelection swaps a fresh list object into the matching page
 * item.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.Iterators;
import com.google.common.logging.aq;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Section of the Your Places page that shows the saved lists.
 */
public final class YourPlacesPageModel extends CardSection {

    public final PersonalPlacesManager placesRepository;
    public final OverviewItemFactory2 itemFactory;
    /**
     * While loaded is false, a non-null value turns the loading state into the retry state.
     */
    @Nullable
    public Runnable retryAction = null;
    public final StarredPlacesItem mapsCache;
    public final ClockProvider argumentsManager;
    /**
     * Starts false, so a new model reports loading until this or retryAction is set.
     */
    public boolean loaded = false;

    @Inject
    public YourPlacesPageModel(
            BaseFragmentActivity activity,
            ClockProvider argumentsManager,
            DefaultBase defaultBase,
            PersonalPlacesManager placesRepository,
            OverviewItemFactory2 itemFactory,
            StarredPlacesItem mapsCache) {
        super(activity);
        this.argumentsManager = argumentsManager;
        this.placesRepository = placesRepository;
        this.itemFactory = itemFactory;
        this.mapsCache = mapsCache;
    }

    public final void updateSelection(PlaceList2 placeList) {
        // Only the first matching item is updated; with no match nothing changes.
        Optional<?> foundItem =
                Iterators.tryFind(this.items.iterator(), new MatchesListPredicate(placeList));
        if (foundItem.isPresent()) {
            PlaceListPageItem modelItem = (PlaceListPageItem) foundItem.get();
            // The item keeps its place in the items list; only its list reference is replaced.
            modelItem.placeList = placeList;
        }
    }

    @Override
    public final PlaceItem getPrimaryItem() {
        PlaceItem primaryItem = null;
        // The retry card wins only before loading completes; once loaded is true the empty-places
        // header is returned even if a retry action is still set.
        if (!loaded && retryAction != null) {
            Runnable retry = retryAction;
            if (retry == null) {
                throw new NullPointerException();
            }
            primaryItem = new RetrySyncItem(
                    fragment,
                    fragment.getString(R.string.SAVED_PLACES_RETRY_SYNC_HEADLINE_TEXT),
                    AndroidResource.cachedDrawable(R.drawable.yourplaces_illustration_saved),
                    false,
                    retry);
        } else {
            // EmptyPlacesHeader decides for itself whether to show, hiding while loading or when a
            // custom list exists.
            primaryItem = new EmptyPlacesHeader(this,
                    AndroidResource.cachedDrawable(R.drawable.yourplaces_illustration_saved),
                    false);
        }
        return primaryItem;
    }

    @Nullable
    @Override
    public final ItemStyle getOverflowMenu() {
        ItemStyle createListAction = null;
        // Traced case by case, the create button appears only when loaded is true: the loading
        // state makes isLoading true, and the retry state fails the second test.
        if (!isLoading() && (loaded || retryAction == null)) {
            DrawableValue icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_add);
            String title = fragment.getString(R.string.ACCESSIBILITY_CREATE_NEW_LIST_BUTTON);
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = aq.aoi;
            Ue3LoggingParams loggingParams = paramsBuilder.build();
            if (Strings.isNullOrEmpty(loggingParams.serverEi)
                    && Strings.isNullOrEmpty(loggingParams.serverVed)
                    && loggingParams.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // The button gets id 1 and a white-on-blue tint, and receives this model so it can
            // reach the activity and ClockProvider at click time.
            createListAction = new CreateListAction(this,
                    fragment,
                    1,
                    TintStyle.WHITE_ON_BLUE,
                    icon,
                    title,
                    loggingParams);
        }
        return createListAction;
    }

    @Override
    public final Boolean isLoading() {
        return !loaded && retryAction == null;
    }
}
