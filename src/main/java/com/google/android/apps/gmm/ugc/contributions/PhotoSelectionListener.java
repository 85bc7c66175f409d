/*
 * Receives loaded place photo collections and turns them into a summary item list for the
 * contributions view model. The summary holds the collection count and up to four preview
 * entities. An empty input yields the default list, and the view model is unbound afterwards in
 * both cases.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ugc.photo.api.PhotoCollectionCallback;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.ItemList4;
import com.google.au.proto.ItemListBuilder4;
import com.google.au.proto.PlaceCollection;
import com.google.au.proto.PlaceEntity2;

import java.util.List;

final class PhotoSelectionListener implements PhotoCollectionCallback {
    private final ContributionsViewModel view;


    PhotoSelectionListener(ContributionsViewModel contributionsViewModel) {
        view = contributionsViewModel;
    }

    @Override
    public final void onPhotoCollectionsLoaded(List<PlaceCollection> placeCollections) {
        // The default list is used as is, so photoCount stays unset rather than being set to 0.
        if (placeCollections.isEmpty()) {
            view.updatePhotoEntry(ItemList4.DEFAULT_INSTANCE);
        } else {
            int size = placeCollections.size();
            ItemListBuilder4 builder = (ItemListBuilder4) (bl) ItemList4.DEFAULT_INSTANCE.a(br.e, null);
            builder.G();
            ItemList4 itemList = (ItemList4) builder.b_3;
            itemList.fieldPresence |= 1;
            // photoCount is the number of collections, not the number of previews added below.
            itemList.photoCount = size;

            // At most four preview photos are collected.
            for (int i = 0; i < size && ((ItemList4) builder.b_3).photos.size() < 4; ++i) {
                if (placeCollections.get(i).entries.size() > 0) {
                    // Only the first entry of each collection supplies a preview, and a null
                    // entity is replaced by the default entity.
                    PlaceEntity2 placeEntity2 = placeCollections.get(i).entries.get(0).entity;
                    if (placeEntity2 == null) {
                        placeEntity2 = PlaceEntity2.DEFAULT_INSTANCE;
                    }

                    builder.G();
                    ItemList4 itemlist4 = (ItemList4) builder.b_3;
                    if (placeEntity2 == null) {
                        throw new NullPointerException();
                    }

                    if (!itemlist4.photos.a()) {
                        itemlist4.photos = bk.a(itemlist4.photos);
                    }

                    itemlist4.photos.add(placeEntity2);
                }
            }

            ItemList4 builtList = (ItemList4) (bk) builder.L();
            view.updatePhotoEntry(builtList);
        }

        // Runs on both branches, so the view sees the new entry even when the input was empty.
        ViewModelBinder.unbind(view);
    }
}
