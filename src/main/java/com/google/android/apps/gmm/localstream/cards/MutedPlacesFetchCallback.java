/*
 * Handles the result of MutedPlacesPage.loadMutedPlaces. On failure it shows a snackbar with a
 * retry action, but only while the fragment is attached and has a view. On success it replaces the
 * page's muted set with one MutedPlaceItem per fetched place and rebinds the page.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.model.ListItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.bj;
import com.google.maps.gmm.proto.AccessInfo;

import java.util.List;
import java.util.Set;

final class MutedPlacesFetchCallback implements bj {
    /**
     * Public so MutedPlacesRetryListener can reach the page and call loadMutedPlaces again.
     */
    public final MutedPlacesPage page;

    MutedPlacesFetchCallback(MutedPlacesPage page) {
        this.page = page;
    }

    @Override
    public final void a(Throwable t) {
        MutedPlacesPage page = this.page;
        BaseFragment fragment = page.fragment;

        // When the fragment is detached or has no view, nothing is shown and no state changes.
        if (fragment.isAttached && fragment.getView() != null) {
            String text = this.page.fragment.getContext().getString(R.string.LOCAL_STREAM_FOLLOW_MANAGEMENT_MUTED_PLACES_FETCH_FAILURE_SNACKBAR_TEXT);
            String actionText = this.page.fragment.getContext().getString(R.string.LOCAL_STREAM_FOLLOW_MANAGEMENT_MUTED_PLACES_FETCH_FAILURE_SNACKBAR_RETRY_ACTION_TEXT);

            View view = this.page.fragment.getView();
            // getView is read a second time here, so this guards the case where it became null
            // after the check above.
            if (view == null) {
                throw new NullPointerException();
            }

            // Retry calls loadMutedPlaces again, which creates a fresh callback of this kind.
            View.OnClickListener listener = new MutedPlacesRetryListener(this);
            Snackbar.a(view, text, -1)
                    .a(actionText, listener)
                    .d();
        }
    }

    @Override
    public final void a_(Object v) {
        List list = (List) v;

        // Clearing first makes each successful fetch replace the set instead of adding to it.
        this.page.mutedPlaces.clear();

        for (AccessInfo place : (List<AccessInfo>) list) {
            MutedPlacesPage page = this.page;
            BaseFragmentActivity activity = page.fragment.activity;
            // While the fragment has no activity, places are skipped, so the set can end up
            // smaller than the fetched list.
            if (activity != null) {
                Set<ListItemModel> mutedPlaces = page.mutedPlaces;
                MutedPlaceItemFactory factory = page.itemFactory;
                // The page is passed as the item's listener, so a successful remove comes back to
                // MutedPlacesPage.onItemClicked; adding to the title-ordered set merges places
                // that share a title.
                mutedPlaces.add(new MutedPlaceItem(
                        MutedPlaceItemFactory.checkNotNull(factory.curvularProvider.a(), 1),
                        MutedPlaceItemFactory.checkNotNull(factory.serviceProvider.a(), 2),
                        MutedPlaceItemFactory.checkNotNull(factory.executorProvider.a(), 3),
                        MutedPlaceItemFactory.checkNotNull(factory.helperProvider.a(), 4),
                        MutedPlaceItemFactory.checkNotNull(activity, 5),
                        MutedPlaceItemFactory.checkNotNull(place, 6),
                        MutedPlaceItemFactory.checkNotNull(page, 7)));
            }
        }

        DefaultBase defaultBase = this.page.curvular;
        MutedPlacesPage page = this.page;

        // One rebind after the loop, so the view sees the whole new set at once.
        CurvularViews.unbind(page);
    }
}
