/*
 * Aggregates the malls card sections of a place page: the malls list, the directory search and the
 * indoor map minimap, which it also exposes through getMinimap. setPlace records whether the place
 * is a shopping center, then forwards the same place reference to every section in list order.
 * isVisible combines that flag with each section's results, so the card shows only for shopping
 * centers where at least one section has results.
 */
package com.google.android.apps.gmm.place.malls.model2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.malls.helper.MallsHelper;
import com.google.android.apps.gmm.place.malls.model.MallsMinimapModel;
import com.google.android.apps.gmm.place.malls.model.MallsModel;
import com.google.android.apps.gmm.place.minimap.viewmodel.MinimapViewModel;
import com.google.protos.place.details.MallCollection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public final class MallsCardsModel implements PlaceCardModel, MallsMinimapModel {

    private final List<MallsModel> sections;
    private final MallMinimapPresenter minimapModel;
    /**
     * Set by setPlace; false until the first call.
     */
    private boolean hasIndoorMap;

    @Inject
    public MallsCardsModel(
            MallsPresenter mallsList,
            MallsDirectorySearchPresenter mallsSearch,
            MallMinimapPresenter minimapModel) {
        this.minimapModel = minimapModel;
        this.sections = new ArrayList();
        sections.add(mallsList);
        sections.add(mallsSearch);
        sections.add(minimapModel);
    }

    @Override
    public final MinimapViewModel getMinimap() {
        return minimapModel;
    }

    @Override
    public final Boolean isVisible() {
        // Stops at the first section with results; for a place without the shopping_center type,
        // the sections are not asked at all.
        boolean hasResults = false;
        if (hasIndoorMap) {
            Iterator<MallsModel> iterator = sections.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().hasResults()) {
                    hasResults = true;
                    break;
                }
            }
        }
        return hasResults;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setPlace(ResultCallback<Place> itemRef) {
        Place place = itemRef != null ? itemRef.get() : null;
        boolean hasManyMalls = false;
        // A null reference or a null place gives false.
        hasIndoorMap = place != null && place.getTypes().contains("shopping_center") ? true : false;
        MallCollection mallCollection = MallsHelper.findMallCollection(itemRef);
        if (mallCollection != null && mallCollection.malls.size() >= 5) {
            hasManyMalls = true;
        }
        // Every section receives the same reference, in the order list, search, minimap.
        Iterator<MallsModel> children = sections.iterator();
        while (children.hasNext()) {
            MallsModel section = children.next();
            section.setPlace(itemRef);
        }
    }
}
