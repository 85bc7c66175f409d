/*
 * Model for the muted-places page: a title-sorted set of MutedPlaceItem rows, a close action and
 * the loading of that set. Nothing is fetched at construction. loadMutedPlaces must be called, and
 * its callback fills the set and rebinds the page. Each row reports a successful unmute through
 * onItemClicked, which removes it from the set.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ButtonModel;
import com.google.android.apps.gmm.localstream.model.ItemClickListener;
import com.google.android.apps.gmm.localstream.model.ListItemModel;
import com.google.android.apps.gmm.localstream.model.ListModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public final class MutedPlacesPage implements ButtonModel, ListModel, ItemClickListener {
    /**
     * Sorted by title through MutedPlaceComparator, so getMutedPlaces yields rows in title order
     * with at most one row per title.
     */
    public final Set<ListItemModel> mutedPlaces = new TreeSet<>(new MutedPlaceComparator());
    private final PlaceListService service;
    public final MutedPlaceItemFactory itemFactory;
    private final LocalStreamModel actionHandler;
    private final BaseFragmentActivity activity;
    private final ExecutorProvider executor;
    public final BaseFragment fragment;
    public final DefaultBase curvular;

    public MutedPlacesPage(DefaultBase curvular, PlaceListService service, MutedPlaceItemFactory itemFactory, BaseFragmentActivity activity, LocalStreamModel actionHandler, ExecutorProvider executor, BaseFragment fragment) {
        this.curvular = curvular;
        this.service = service;
        this.itemFactory = itemFactory;
        this.activity = activity;
        this.actionHandler = actionHandler;
        this.executor = executor;
        this.fragment = fragment;
    }

    @Override
    public final en<ListItemModel> getMutedPlaces() {
        return en.a(this.mutedPlaces);
    }

    public final void loadMutedPlaces() {
        // Each call issues a new fetch; on success the callback replaces the whole set.
        cc future = this.service.fetchMutedPlaces();
        MutedPlacesFetchCallback callback = new MutedPlacesFetchCallback(this);
        Executor executor = this.executor.getExecutor();
        // The callback runs on an executor taken from the provider.
        future.a(new bl<>(future, callback), executor);
    }

    @Override
    public final DefaultInstanceHolder onCloseClicked() {
        this.actionHandler.closePage(true);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getPageTitle() {
        return this.activity.getString(R.string.LOCAL_STREAM_FOLLOW_MANAGEMENT_MUTED_PLACES_PAGE_TITLE);
    }

    @Override
    public final void onItemClicked(ListItemModel itemModel) {
        // The TreeSet locates the item through MutedPlaceComparator, so removal matches by title,
        // not by identity.
        this.mutedPlaces.remove(itemModel);
        // Only the page is rebound, because the removed row no longer appears in it.
        CurvularViews.unbind(this);
    }
}
