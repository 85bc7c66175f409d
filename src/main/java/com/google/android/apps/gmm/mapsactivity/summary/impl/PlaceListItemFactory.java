/*
 * Holds five injected providers and rejects any null one at construction with a
 * NullPointerException that names its argument index. Nothing here calls the providers; they are
 * public final fields for other code to read.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.mapsactivity.summary.markers.MarkerManager;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.impl.PlaceListModelFactory;

public final class PlaceListItemFactory {
    public final f.b.b_2<PlaceListModelFactory> placeListProvider;
    public final f.b.b_2<SummaryModel> modelProvider;
    public final f.b.b_2<PlaceItemsFactory> layoutProvider;
    public final f.b.b_2<SummaryModelFactory> viewModelProvider;
    public final f.b.b_2<MarkerManager> itemProvider;
    
    @f.b.a_2
    public PlaceListItemFactory(f.b.b_2<PlaceListModelFactory> placeListProvider,
            f.b.b_2<SummaryModel> model,
            f.b.b_2<PlaceItemsFactory> layoutProvider,
            f.b.b_2<SummaryModelFactory> viewModelProvider,
            f.b.b_2<MarkerManager> itemProvider) {
        // Indexes 1 to 5 follow parameter order, so a failure message shows which argument was
        // null; the field modelProvider takes the parameter named model.
        this.placeListProvider = checkNotNull(placeListProvider, 1);
        this.modelProvider = checkNotNull(model, 2);
        this.layoutProvider = checkNotNull(layoutProvider, 3);
        this.viewModelProvider = checkNotNull(viewModelProvider, 4);
        this.itemProvider = checkNotNull(itemProvider, 5);
    }
    
    /**
     * Returns its argument unchanged when it is non-null, so the check can sit inline in an
     * assignment; 93 is only the builder's starting capacity.
     */
    public static <T> T checkNotNull(T item, int position) {
        if (item == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(position).toString());
        }
        
        return item;
    }
}
