/*
 * Builds the partial-matches section: a grey frame holding a vertical header that stacks a white
 * title block, with a heading and an optional query line, above a snapping card carousel. Values
 * come from a PartialInterpretationModel: its description labels the title block, isVisible drives
 * both the query line's gone toggle and its all-caps, getAuxiliary supplies the carousel's scroll
 * listener, and getItems feeds the adapter. Each item is bound by model type, PartialResultModel
 * to PartialResultCardView and ContentModel to PartialUnderstandingAapLayout. The carousel view is
 * PartialInterpretationLayout$CarouselRecyclerView, whose onLayout sets the end padding.
 */
package com.google.android.apps.gmm.search.partial;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.recycler.CenterSnapHelperFactory;
import com.google.android.apps.gmm.search.model.ContentModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout for the carousel of partial interpretations. */
public class PartialInterpretationLayout extends ViewModelBinder<PartialInterpretationModel> {

    /**
     * Assigned as the carousel's id in carouselProperties[0]; being public, other code can look
     * the scroll view up by it.
     */
    public static final int scrollViewId = R.id.partial_interpretation_scroll_view;

    /** Returns layout node. */
    @Override
    protected final PropertyNode getLayout() {
        // Each Node array is sized to exactly the slots it fills; changing a size needs matching
        // assignments, or a null slot is left in the array.
        Node[] rootProperties = new Node[2];
        rootProperties[0] = LayoutFactory.backgroundDrawable(
                (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_100));
        Node[] headerProperties = new Node[6];
        headerProperties[0] = LayoutFactory.id(Integer.valueOf(R.id.header));
        // vertical, matchParent and wrapContent are reused by the title block, and matchParent and
        // wrapContent also by the carousel, so changing one local changes every use.
        Integer vertical = 1;
        headerProperties[1] = LayoutFactory.orientation(vertical);
        Integer matchParent = -1;
        headerProperties[2] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        headerProperties[3] = LayoutFactory.layoutHeight(wrapContent);
        Node[] titleProperties = new Node[8];
        titleProperties[0] = LayoutFactory.orientation(vertical);
        titleProperties[1] = LayoutFactory.layoutWidth(matchParent);
        titleProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        titleProperties[3] = LayoutFactory.padding((Object) Dimensions.mediumSize());
        titleProperties[4] = LayoutFactory.backgroundDrawable(
                (DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // Lazily creates the view model proxy for the bound view model type.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title block carries the model's description as its content description, while both
        // text children below set an accessibility importance of 2.
        titleProperties[5] = LayoutFactory.contentDescription((CharSequence) viewModel.getDescription());
        Node[] headingProperties = new Node[5];
        headingProperties[0] = Typography.subtitleStyle();
        headingProperties[1] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        headingProperties[2] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        // two is shared by both importantForAccessibility calls and by the query's maxLines and
        // textStyle, so editing it changes all four.
        Integer two = 2;
        headingProperties[3] = LayoutFactory.importantForAccessibility(two);
        headingProperties[4] = LayoutFactory.textRes(R.string.PARTIAL_UNDERSTANDING_PARTIAL_MATCHES);
        titleProperties[6] = LayoutFactory.textViewBinder(headingProperties);
        Node[] queryProperties = new Node[8];
        // Repeats the lazy guard; it acts only if viewModel is still null at this point.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The gone toggle takes the negation of isVisible while allCaps below takes it directly,
        // so both follow the same model flag in opposite senses.
        queryProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.isVisible()));
        queryProperties[1] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        queryProperties[2] = LayoutFactory.maxLines(two);
        queryProperties[3] = Typography.black54Color();
        queryProperties[4] = LayoutFactory.textSize(AndroidResource.cachedDimen(R.dimen.text_size_xmicro));
        queryProperties[5] = LayoutFactory.textStyle(two);
        queryProperties[6] = LayoutFactory.importantForAccessibility(two);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The query line sets no text property of its own, only style, limits and these two
        // bindings.
        queryProperties[7] = LayoutFactory.allCaps(viewModel.isVisible());
        titleProperties[7] = LayoutFactory.textViewBinder(queryProperties);
        // The title block goes in headerProperties[4], ahead of the carousel in [5].
        headerProperties[4] = LayoutFactory.linearLayoutBinder(titleProperties);
        Node[] carouselProperties = new Node[12];
        carouselProperties[0] = LayoutFactory.id(Integer.valueOf(scrollViewId));
        carouselProperties[1] = LayoutFactory.layoutWidth(matchParent);
        carouselProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // disabled holds false and is passed to both scrollbars and clipToPadding.
        Boolean disabled = false;
        carouselProperties[3] = LayoutFactory.scrollbars(disabled);
        Object[] layoutManagerArguments = new Object[0];
        // Built with an empty argument array and applied through the CompatProperty.LAYOUT_MANAGER
        // custom property with no binding callback.
        VerticalLinearLayoutManagerProvider layoutManager =
                new VerticalLinearLayoutManagerProvider(layoutManagerArguments);
        carouselProperties[4] = Evaluators.customProperty(CompatProperty.LAYOUT_MANAGER, layoutManager,
                NoOpBindingListener.DEFAULT);
        // Tiny padding on top, bottom and start only; the end padding is left to
        // CarouselRecyclerView.onLayout, which keeps it at least as large as the start padding.
        carouselProperties[5] = LayoutFactory.paddingTop(Dimensions.tinySize());
        carouselProperties[6] = LayoutFactory.paddingBottom(Dimensions.tinySize());
        carouselProperties[7] = LayoutFactory.paddingStart(Dimensions.tinySize());
        // With clipToPadding false, items draw into the padding area, including the end padding
        // set during layout.
        carouselProperties[8] = LayoutFactory.clipToPadding(disabled);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's auxiliary value serves as the carousel's scroll listener.
        ScrollListener scrollListener = viewModel.getAuxiliary();
        carouselProperties[9] = Evaluators.customProperty(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
                NoOpBindingListener.DEFAULT);
        // The snap helper is built with PartialResultCardView.endMargin, the same dimension
        // PartialUnderstandingAapLayout uses as its content padding.
        Dimension endMargin = PartialResultCardView.endMargin;
        Object[] snapHelperArguments = new Object[0];
        CenterSnapHelperFactory snapHelper = new CenterSnapHelperFactory(snapHelperArguments, endMargin);
        carouselProperties[10] = Evaluators.customProperty(CompatProperty.SNAP_HELPER, snapHelper,
                NoOpBindingListener.DEFAULT);
        // Same guard again before getItems is read.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Naming the subclass as the view class gives the carousel its onLayout end padding logic.
        Class<PartialInterpretationLayout$CarouselRecyclerView> viewClass =
                PartialInterpretationLayout$CarouselRecyclerView.class;
        // getItems is read through a cast to PartialInterpretationModel; each item picks its
        // binder by runtime type, so only PartialResultModel and ContentModel items have a binder
        // here.
        carouselProperties[11] = LayoutFactory.listAdapterBinding(
                ((PartialInterpretationModel) viewModel).getItems(),
                LayoutFactory.typedBinder(PartialResultModel.class, new PartialResultCardView()),
                LayoutFactory.typedBinder(ContentModel.class, new PartialUnderstandingAapLayout()));
        // The carousel is a ViewTypeNode so the node carries the custom RecyclerView class
        // together with its twelve properties.
        headerProperties[5] = new ViewTypeNode(viewClass, carouselProperties);
        rootProperties[1] = LayoutFactory.linearLayoutBinder(headerProperties);
        return LayoutFactory.frameLayoutBinder(rootProperties);
    }

}
