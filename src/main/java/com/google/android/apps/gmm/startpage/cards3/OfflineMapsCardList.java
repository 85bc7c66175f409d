/*
 * Groups offline region items into one list card that shows at most three of them. The title is a
 * fixed string when collapsed; otherwise it is a plural string that counts every region. The
 * card's action opens the OfflineProvider's full list of regions. The list passed to the
 * constructor is stored as the same reference, not copied.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.startpage.viewmodel.ListCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

import javax.inject.Provider;

public final class OfflineMapsCardList implements ListCardModel
{
    private final Activity activity;
    private final AccountManager2 eventLogger;
    private final Provider<OfflineProvider> offlineManagerProvider;
    private final List<ExtendedItem> regions;
    private final boolean collapsed;

    public OfflineMapsCardList(Activity activity, AccountManager2 eventLogger,
            Provider<OfflineProvider> offlineManagerProvider, List<ExtendedItem> regionList, boolean collapsed) {
        this.activity = activity;
        this.eventLogger = eventLogger;
        this.offlineManagerProvider = offlineManagerProvider;
        this.regions = regionList;
        this.collapsed = collapsed;
    }

    @Override
    public List<ExtendedItem> getItems() {
        // A list of four or more is cut to a view of its first three entries. For example, 5
        // regions give items 0 to 2, while 2 regions return the list itself. subList returns a
        // view backed by regions, so later changes to that list show through.
        return (this.regions.size() > 3) ? this.regions.subList(0, 3) : this.regions;
    }

    @Override
    public CharSequence getTitle() {
        CharSequence title;
        Activity activity = this.activity;
        if (this.collapsed) {
            title = activity.getString(R.string.OFFLINE_MAPS_TITLE);
            return title;
        }
        // Resources is fetched only on the expanded path, because the collapsed title needs a
        // single plain string.
        Resources resources = activity.getResources();
        int size = this.regions.size();
        // The count is the full number of regions, not the capped number of items. With 5 regions,
        // the plural form for 5 is chosen and 5 is its argument, even though only 3 rows appear.
        title = resources.getQuantityString(R.plurals.OFFLINE_MAPS_CARD_TITLE, size, Integer.valueOf(size));
        return title;
    }

    @Override
    public DefaultInstanceHolder getAction() {
        // With eventLogger inactive nothing opens, but the shared INSTANCE is returned on both
        // paths.
        if (!this.eventLogger.isActive()) {
            return DefaultInstanceHolder.INSTANCE;
        }
        OfflineProvider outer = this.offlineManagerProvider.get();
        outer.showAllRegions();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isCollapsed() {
        return this.collapsed;
    }
}
