/*
 * Builds a recycler list of a place's reviews: getLayout configures the recycler view, and
 * populateLayoutListAdapter appends one binding per row to the binding context, in the order the
 * rows appear. The rows are a review summary item, an optional topics row, a divider, the review
 * input section from ReviewSectionsHelper, and, only when the page shows a sort button, a page
 * header, the review rows and a trailing ReviewListLayout binding. Both methods cast their view
 * model to ReviewContainerModel, so a model of another type fails with ClassCastException.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.review.model2.ReviewContainerModel;
import com.google.android.apps.gmm.place.review.model2.ReviewListModel;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutSource;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlaceReviewListComponent extends ViewModelBinder {
    /**
     * One placeholder instance is shared by every PlaceReviewListComponent, and getLayout binds it
     * as the first node.
     */
    public static final Placeholder ITEM_KEY = new Placeholder();

    @Override
    protected final PropertyNode getLayout() {
        LayoutSource layoutSource = new LayoutSource(this, 0);
        // The array size must equal the number of slots assigned below, so adding a node means
        // enlarging it.
        Node[] nodes = new Node[6];
        nodes[0] = LayoutFactory.imageBinding(ITEM_KEY);
        nodes[1] = Evaluators.createExpression(CompatProperty.ITEM_ANIMATOR, null,
                NoOpBindingListener.noOpListener);
        LinearLayoutManagerProvider layoutManagerProvider = new LinearLayoutManagerProvider();
        nodes[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerProvider,
                NoOpBindingListener.noOpListener);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the list spans the parent's width.
        nodes[3] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // The model is created lazily from the binder's resolved type, and a parameterized type is
        // reduced to its raw class because ViewModelFactory.create takes a Class.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The scroll listener is read from the cached model's getCardView() once, while the layout
        // is built, not from each model that is later bound.
        BindingItemAnimator dotXml = ((ReviewContainerModel) cachedViewModel).getCardView();
        nodes[5] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, dotXml, NoOpBindingListener.noOpListener);
        return GmmRecyclerView.createView(layoutSource, nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        ReviewContainerModel reviewContainerModel = (ReviewContainerModel) viewModel;
        ReviewItemComponent reviewItemComponent = new ReviewItemComponent();
        BindingSpec binding;
        if (reviewContainerModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        binding = LayoutFactory.viewBinding(reviewItemComponent, reviewContainerModel);
        bindingContext2.bindings.add(binding);
        ReviewListModel reviewList = reviewContainerModel.getReviewList();
        // The topics row is added only when a review list exists and reports shouldShow(); a null
        // list skips the row.
        if (reviewList != null && reviewList.shouldShow()) {
            ReviewTopicsLayout reviewTopicsLayout = new ReviewTopicsLayout();
            if (reviewList == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = LayoutFactory.viewBinding(reviewTopicsLayout, reviewList);
            bindingContext2.bindings.add(binding);
        }
        // The divider carries no data, so it is bound to ViewModel.EMPTY_VIEW_MODEL.
        DefaultDividerLayout defaultDividerLayout = new DefaultDividerLayout();
        ViewModel viewModel2 = ViewModel.EMPTY_VIEW_MODEL;
        if (viewModel2 == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        binding = LayoutFactory.viewBinding(defaultDividerLayout, viewModel2);
        bindingContext2.bindings.add(binding);
        // Passing false means no section header is added; the returned flag tells whether the
        // section added any binding, and it decides the extra divider below.
        boolean sectionAdded = ReviewSectionsHelper.addReviewSection(bindingContext2, reviewContainerModel.getInput(), false);
        ReviewPageModel page = reviewContainerModel.getPage();
        // getPage() must return non-null here or this call throws; when no sort button is shown,
        // the list ends after the review input section.
        if (page.shouldShowSortButton()) {
            // The second divider goes only between an added review section and the header; with no
            // section, the first divider already sits directly above the header.
            if (sectionAdded) {
                DefaultDividerLayout defaultDividerLayout2 = new DefaultDividerLayout();
                viewModel2 = ViewModel.EMPTY_VIEW_MODEL;
                if (viewModel2 == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                binding = LayoutFactory.viewBinding(defaultDividerLayout2, viewModel2);
                bindingContext2.bindings.add(binding);
            }
            // Stores the current binding count, which is the index the header binding is about to
            // take: item, divider, section and divider give 4, and a topics row makes it 5.
            page.setSelectedSortIndex(bindingContext2.bindings.size());
            // ReviewTabLayout is used while page.isUpdating() is true, otherwise
            // PlaceReviewLayout2.
            ViewModelBinder placeReviewLayout2 = page.isUpdating().booleanValue()
                    ? new ReviewTabLayout() : new PlaceReviewLayout2();
            if (page == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = LayoutFactory.viewBinding(placeReviewLayout2, page);
            bindingContext2.bindings.add(binding);
            // Review rows are appended after the header and before the ReviewListLayout binding.
            ReviewListPopulator.populateReviews(bindingContext2, page, Integer.MAX_VALUE);
            ReviewListLayout reviewListLayout = new ReviewListLayout();
            if (page == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            binding = LayoutFactory.viewBinding(reviewListLayout, page);
            bindingContext2.bindings.add(binding);
        }
    }
}
