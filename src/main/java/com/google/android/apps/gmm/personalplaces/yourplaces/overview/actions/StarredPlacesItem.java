/*
 * Card for the built-in starred places list. Its constructor schedules a StarredPlacesCounter on
 * the background pool, which writes starredCount and then triggers a UI refresh, so getSnippet
 * shows 0 until that count arrives. A click opens the list details screen flagged as the starred
 * list, and the overflow menu reuses the default list actions. getSubtitle and getPlaceInfo throw,
 * so callers must not ask this card for them.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.details.PlaceListDetailsFragment;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.sharing.e_2;

import javax.inject.Inject;

public class StarredPlacesItem extends BaseCard {
    /**
     * Public for StarredPlacesCounter, which queries the STARRED_PLACE corpus through it.
     */
    public final PersonalPlacesStore2 placesRepository;
    private final ListTextFormatter detailsFactory;
    private final ListActionsPresenter itemsProvider;
    /**
     * Written by StarredPlacesCounter: it is 0 before the count finishes and also when the store
     * read fails.
     */
    public int starredCount;
    /**
     * Public so the counter can post its UI refresh through the same executor provider.
     */
    public final ExecutorProvider taskRunner;

    @Inject
    public StarredPlacesItem(
            BaseFragmentActivity fragment,
            ExecutorProvider taskRunner,
            PersonalPlacesStore2 placesRepository,
            ClockProvider timeProvider,
            TimelineState mapsActivity,
            ListTextFormatter detailsFactory,
            ListActionsPresenter itemsProvider) {
        super(fragment, timeProvider, mapsActivity);
        this.taskRunner = taskRunner;
        this.placesRepository = placesRepository;
        this.detailsFactory = detailsFactory;
        this.itemsProvider = itemsProvider;
        // Counts the starred places off the UI thread, then refreshes the view.
        this.taskRunner.execute(new StarredPlacesCounter(this), ThreadType.BACKGROUND_THREADPOOL);
    }

    @Override
    public final String getName() {
        return this.fragment.getString(R.string.STARRED_PLACES_BUILT_IN_LIST_TITLE);
    }

    @Override
    public final CharSequence getSnippet() {
        // The label is always built with the PRIVATE sharing value, a grey color and the current
        // starredCount.
        return this.detailsFactory.formatSharingLabel(
                e_2.PRIVATE, b_2.a(R.color.qu_grey_600), this.starredCount);
    }

    @Override
    public final String getSubtitle() {
        // Unsupported on this card, unlike SavedPlacesItem, so any caller that asks for a subtitle
        // gets this exception.
        throw new UnsupportedOperationException("Page title is not supported for 'Lists'");
    }

    @Override
    public final ImageModel getBadge() {
        return new ImageModel(
                null,
                FifeImageMode.FULLY_QUALIFIED,
                b_2.a(R.drawable.ic_qu_save, b_2.a(R.color.qu_grey_white_1000)),
                0);
    }

    @Override
    public final v getImage() {
        return b_2.a(R.color.place_list_starred);
    }

    @Override
    public final dk getClickAction() {
        BaseFragmentActivity fragment = this.fragment;
        PlaceListDetailsFragment instance = new PlaceListDetailsFragment();
        Bundle arguments = new Bundle();
        // The bundle carries only this flag, so the details fragment gets no other list identity
        // from this card.
        arguments.putBoolean("is_starred_places_list", true);
        instance.setArguments(arguments);
        // Navigation happens here as a side effect; the value returned below is fixed and does not
        // depend on it.
        fragment.showFragment(instance, instance.getFragmentTag());
        return dk.a;
    }

    @Override
    public final Place getPlaceInfo() {
        // Throws on every call, so code that handles cards generically must not call this on the
        // starred card.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Ue3LoggingParams getLocation() {
        // Unlike SavedPlacesItem, this code is fixed and does not depend on the activity
        // controller.
        aq eventCode = aq.aov;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return loggingParams;
    }

    @Override
    public final OverflowMenu2 getLayout() {
        OverflowMenuBuilder actionsBuilder = new OverflowMenuBuilder();
        // The default actions come first; only the title is specific to the starred list, built
        // from the same title string that getName returns.
        en<ActionButtonModel> actions = this.itemsProvider.buildDefaultActions();
        actionsBuilder.items.addAll(actions);
        BaseFragmentActivity fragment = this.fragment;
        actionsBuilder.title = fragment.getString(
                R.string.YOUR_PLACES_PLACE_ITEM_OVERFLOW_MENU_CONTENT_DESCRIPTION_FORMAT,
                fragment.getString(R.string.STARRED_PLACES_BUILT_IN_LIST_TITLE));
        return new OverflowMenu2(actionsBuilder);
    }
}
