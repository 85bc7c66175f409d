/*
 * Lays out a titled, horizontally scrolling strip of place cards for an AdListModel. getLayout
 * builds one node tree against a proxy of the model: a header with the title and a view-all link,
 * then a scroll view whose inner row uses this binder in its list adapter. For each item, bindView
 * adds a PlaceCardLayout bound to the item's details and a PlaceSummaryLayout bound to the item
 * itself. The proxy lives in cachedViewModel and is created on the first read that finds the field
 * null, which is why every read repeats the same null check.
 */
package com.google.android.apps.gmm.place.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutBindingContext;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ImageCarouselLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        Node[] root = new Node[5];
        root[0] = LayoutFactory.orientation(Integer.valueOf(1));
        // The packed int given to DimensionValue comes from one of two branches, picked by a check
        // on the literal; the same pattern sets every fixed size in this file.
        root[1] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        // -1 and -2 are Android's layout-parameter values for match_parent and wrap_content, as
        // the local names record.
        Integer matchParent = -1;
        root[2] = LayoutFactory.layoutWidth(matchParent);
        // The header matches the parent's width and holds two text views: the title, then the
        // view-all link.
        Node[] header = new Node[3];
        header[0] = LayoutFactory.layoutWidth(matchParent);
        Node[] title = new Node[16];
        title[0] = LayoutFactory.minHeight(new DimensionValue(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        // Lazily creates the view-model proxy the bindings below are built against.
        if (this.cachedViewModel == null) {
            // A parameterized type is reduced to its raw class before the proxy is made; for
            // example, a type Foo<Bar> yields Foo.class, while a plain Class is used as is.
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is bound to the model's title, so an empty title hides the title view and a
        // non-empty one shows it.
        title[1] = LayoutFactory.visibilityToggleGone(Evaluators.isEmpty(((AdListModel) this.cachedViewModel).getTitle()));
        Integer centerVertical = 16;
        title[2] = LayoutFactory.gravity(centerVertical);
        Integer wrapContent = -2;
        title[3] = LayoutFactory.layoutHeight(wrapContent);
        // Width 0 with weight 1 lets the title take the header space the view-all text does not
        // use. The two-line limit with end ellipsis then shortens a long title instead of letting
        // it grow.
        title[4] = LayoutFactory.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        title[5] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        title[6] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        title[7] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        Boolean enabled = true;
        // The same true value later makes the view-all text clickable.
        title[8] = LayoutFactory.focusable(enabled);
        title[9] = LayoutFactory.maxLines(Integer.valueOf(2));
        title[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        Node[] titleStyle = {LayoutFactory.textAppearance(R.style.QuSubhead), LayoutFactory.fontFamily(Typography.mediumTypeface)};
        title[11] = new CompositeProperty(titleStyle);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[12] = LayoutFactory.text(((AdListModel) this.cachedViewModel).getTitle());
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title uses the same model onClick as the view-all text, called here with
        // ViewModelFactory.placeholder() as its argument. Unlike the link, the title is clickable
        // only while isViewAllEnabled is true.
        title[13] = LayoutFactory.resolveValue(((AdListModel) this.cachedViewModel)
                .onClick(ViewModelFactory.placeholder()));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[14] = LayoutFactory.clickable(((AdListModel) this.cachedViewModel).isViewAllEnabled());
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams titleParams = ((AdListModel) this.cachedViewModel).getTitleLoggingParams();
        // Attaches the title's logging params to the view under the UE3_PARAMS key.
        title[15] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, titleParams,
                NoOpBindingListener.noOpListener);
        header[1] = LayoutFactory.textViewBinder(title);
        Node[] viewAll = new Node[12];
        Integer descriptionRes = R.string.ACCESSIBILITY_IMAGE_CAROUSEL_VIEW_ALL;
        Object[] descriptionArgs = new Object[1];
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionArgs[0] = ((AdListModel) this.cachedViewModel).getTitle();
        // The accessibility description formats the view-all string resource with the model's
        // title as its only argument.
        viewAll[0] = LayoutFactory.contentDescription(descriptionRes, descriptionArgs);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean viewAllEnabled = ((AdListModel) this.cachedViewModel).isViewAllEnabled();
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility depends on isViewAllEnabled and showViewAllButton together, combined by
        // Evaluators.andPair.
        viewAll[1] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(viewAllEnabled, ((AdListModel) this.cachedViewModel).showViewAllButton()));
        viewAll[2] = LayoutFactory.gravity(centerVertical);
        viewAll[3] = LayoutFactory.layoutHeight(matchParent);
        viewAll[4] = LayoutFactory.layoutWidth(wrapContent);
        viewAll[5] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        viewAll[6] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        Node[] viewAllStyle = {Typography.buttonStyle(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500))};
        viewAll[7] = new CompositeProperty(viewAllStyle);
        // The link's text is a fixed string resource, not a value from the model.
        viewAll[8] = LayoutFactory.text(Evaluators.resolveString(Integer.valueOf(R.string.IMAGE_CAROUSEL_VIEW_ALL)));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        viewAll[9] = LayoutFactory.resolveValue(((AdListModel) this.cachedViewModel).onClick(ViewModelFactory.placeholder()));
        // The link is clickable regardless of isViewAllEnabled, although its visibility is still
        // gated by the condition above.
        viewAll[10] = LayoutFactory.clickable(enabled);
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // View-all clicks carry their own logging params, separate from the title's.
        Ue3LoggingParams viewAllParams = ((AdListModel) this.cachedViewModel).getViewAllLoggingParams();
        viewAll[11] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, viewAllParams,
                NoOpBindingListener.noOpListener);
        header[2] = LayoutFactory.textViewBinder(viewAll);
        root[3] = LayoutFactory.linearLayoutBinder(header);
        // The scroll view fills the width, wraps its content's height, hides scrollbars and is
        // shown only when hasImages is true.
        Node[] scroller = new Node[5];
        scroller[0] = LayoutFactory.layoutWidth(matchParent);
        scroller[1] = LayoutFactory.layoutHeight(wrapContent);
        scroller[2] = LayoutFactory.scrollbars(Boolean.valueOf(false));
        if (this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        scroller[3] = LayoutFactory.visibilityToggleVisible(((AdListModel) this.cachedViewModel).hasImages());
        // The inner row pads both ends with the same packed size and sits above a tiny bottom
        // margin. It passes this binder to LayoutBinding as its list adapter, which ties the row's
        // items to this class.
        scroller[4] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutHeight(wrapContent), LayoutFactory.layoutWidth(wrapContent),
                LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.layoutMarginBottom(Dimensions.tinySize()), LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
        root[4] = LayoutFactory.horizontalScrollViewBinder(scroller);
        // The root gets five nodes in order: orientation, top padding, full width, the header and
        // the scroller.
        return LayoutFactory.linearLayoutBinder(root);
    }

    @Override
    protected final void bindView(int viewIndex, ViewModel viewModel, Context viewContext, LayoutBindingContext bindingContext) {
        // viewIndex is never read, so every item gets the same two bindings: a PlaceCardLayout
        // child for getDetails() and a PlaceSummaryLayout spec for the item model.
        AdListModel impressionItemModel = (AdListModel) viewModel;
        bindingContext.addChild(new PlaceCardLayout(), impressionItemModel.getDetails());
        PlaceSummaryLayout summaryLayout = new PlaceSummaryLayout();
        // A null model throws with this message, and the summary spec is never added.
        if (impressionItemModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec imageSpec = LayoutFactory.viewBinding(summaryLayout, impressionItemModel);
        bindingContext.specs.add(imageSpec);
    }
}
