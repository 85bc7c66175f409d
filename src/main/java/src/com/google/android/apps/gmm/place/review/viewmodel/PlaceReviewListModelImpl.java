/*
 * Builds one PlaceReviewItemModelImpl per Config in a Place6, in order. It then gives every item
 * the same list of all their protos, so any item can open a viewer over all of them. The count,
 * the overflow label and positional lookup all read the item list, and equality compares item
 * lists.
 */
package com.google.android.apps.gmm.place.review.viewmodel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.review.model.PlaceReviewClickListener;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.common.base.Objects;
import com.google.maps.proto.Config;
import com.google.maps.proto.Place6;
import com.google.au.proto.PlaceEntity2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public final class PlaceReviewListModelImpl implements PlaceReviewListModel {
    /**
     * Items in the Place6's order; filled only by the constructor.
     */
    private final List<PlaceReviewItemModelImpl> items = new ArrayList<>();

    public PlaceReviewListModelImpl(PlaceReviewItemModelFactory placeReviewItemModelFactory, ResultCallback<Place> place, Place6 placeReviews, PlaceReviewClickListener actionListener) {
        List<PlaceEntity2> allReviews = new ArrayList<>();
        // size is the total count passed to each item for its subtitle, while size2 is the item's
        // own index, read before the item is appended, so indices run 0, 1, 2 and so on.
        int size = placeReviews.items.size();
        for (Config config : placeReviews.items) {
            int size2 = this.items.size();
            PlaceReviewItemModelImpl create = new PlaceReviewItemModelImpl(
                    PlaceReviewItemModelFactory.checkNotNull(config, 1), size2, size,
                    PlaceReviewItemModelFactory.checkNotNull(place, 4),
                    PlaceReviewItemModelFactory.checkNotNull(actionListener, 5),
                    PlaceReviewItemModelFactory.checkNotNull(placeReviewItemModelFactory.photoManager.get(), 6),
                    PlaceReviewItemModelFactory.checkNotNull(placeReviewItemModelFactory.fragment.get(), 7),
                    PlaceReviewItemModelFactory.checkNotNull(placeReviewItemModelFactory.taskRunner.get(), 8),
                    PlaceReviewItemModelFactory.checkNotNull(placeReviewItemModelFactory.netManager.get(), 9),
                    PlaceReviewItemModelFactory.checkNotNull(placeReviewItemModelFactory.reviewHolder.get(), 10));
            this.items.add(create);
            allReviews.add(create.reviewProto);
        }
        // allReviews is assigned only after the loop so every item sees the complete list; the
        // same list instance is given to every item.
        for (PlaceReviewItemModelImpl itemModel : this.items) {
            itemModel.allReviews = allReviews;
        }
    }

    @Override
    public final Integer getCount() {
        return Integer.valueOf(this.items.size());
    }

    @Override
    @Nullable
    public final String getOverflowText() {
        // Labels the items beyond the first four; for example, 7 items give "+3", and four or
        // fewer give null; Locale.US fixes the digit format.
        return this.items.size() > 4 ? String.format(Locale.US, "+%d", new Object[]{Integer.valueOf(this.items.size() - 4)}) : null;
    }

    @Override
    @Nullable
    public final PlaceReviewItemModel getItem(int position) {
        // Out-of-range positions, including negatives, return null rather than throwing.
        return (position < 0 || position >= this.items.size()) ? null : (PlaceReviewItemModel) this.items.get(position);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof PlaceReviewListModelImpl) && Objects.equal(this.items, ((PlaceReviewListModelImpl) obj).items);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.items});
    }
}
