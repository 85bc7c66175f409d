/*
 * Shows a PlaceReviewListModel as a list of review photos. getLayout sets up a full-width
 * LinearLayout whose height follows its content, with a linear layout manager and a list adapter
 * that refers back to this binder. appendItems then fills bindingContext.specs with one leading
 * spacer, followed by one ReviewPhotoLayout binding per list item. ReviewDetailLayout binds this
 * to a review's photos model.
 */
package com.google.android.apps.gmm.place.review.leaf.layout;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Marker;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

/**
 * Extends the raw ViewModelBinder, so the model type is checked only by the cast in appendItems.
 */
public class ReviewListLayout extends ViewModelBinder implements Marker {
    @Override
    protected final PropertyNode getLayout() {
        Node[] props = new Node[5];
        props[0] = LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL));
        props[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // -2 is WRAP_CONTENT, so the height follows the rows while the width matches the parent.
        props[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        CompatProperty compatProperty = CompatProperty.LAYOUT_MANAGER;
        LinearLayoutManagerProvider linearLayoutManagerProvider = new LinearLayoutManagerProvider();
        // A new LinearLayoutManagerProvider is created on each getLayout call and set through the
        // compat LAYOUT_MANAGER key.
        props[3] = Evaluators.createExpression(compatProperty, linearLayoutManagerProvider, NoOpBindingListener.noOpListener);
        props[4] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
        return LayoutFactory.linearLayoutBinder(props);
    }

    @Override
    protected final void appendItems(int i, ViewModel viewModel, Context context, BindingContext bindingContext) {
        PlaceReviewListModel placeReviewListModel = (PlaceReviewListModel) viewModel;
        // The spacer goes in before any item, so the default leading padding always precedes the
        // first photo, even when the list is empty.
        bindingContext.specs.add(
                LayoutFactory.viewBinding(new SpacerPairLayout(), SpacerPairLayout.ofLeading(Dimensions.defaultPaddings())));
        // getCount is read on every pass. With a count of 3, specs gain the spacer plus three
        // photo bindings, four entries in all. A count of 0 leaves only the spacer, and a null
        // count throws.
        for (int i2 = 0; i2 < placeReviewListModel.getCount().intValue(); i2++) {
            // Each item gets its own ReviewPhotoLayout instance.
            ReviewPhotoLayout reviewPhotoLayout = new ReviewPhotoLayout();
            PlaceReviewItemModel item = placeReviewListModel.getItem(i2);
            // A null item stops appending with a NullPointerException. The spacer and any earlier
            // photo bindings stay in specs.
            if (item == null) {
                throw new NullPointerException();
            }
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext.specs.add(LayoutFactory.viewBinding(reviewPhotoLayout, item));
        }
    }
}
