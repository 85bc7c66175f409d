/*
 * Lays out one event category as a vertical column: a padded list of subsection rows, then a
 * divider and a tappable see-more row. Visibility of both the divider and the row follows the
 * category's hasMore(). The binder is untyped, so the cached view model is held as a plain
 * ViewModel and cast to EventCategory at each use. populateLayoutListAdapter supplies the list
 * rows: it casts its argument the same way and adds one EventListLayout binding per RoadClosures
 * subsection, in iteration order.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosures;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventsSectionLayout extends ViewModelBinder {
    /**
     * Returns the outer column, whose eight slots are orientation, width, height, top padding,
     * bottom padding, the item list, the divider and the see-more row.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] modifiers = new Node[8];
        modifiers[0] = LayoutFactory.orientation(Integer.valueOf(1));
        modifiers[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        modifiers[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Top padding is fixed at smallSpacing. The bottom padding in the next slot is chosen by
        // hasMore(): true gives 0 dp (constant 1 = 0 << 8 | 1), false gives smallSpacing. The
        // shown see-more row, as the last child, therefore gets no padding below it.
        modifiers[3] = LayoutFactory.paddingTop(Dimensions.smallSpacing());
        // Resolve the view model lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            // Same lazy lookup as the other binders, but cast to ViewModel because this class has
            // no type argument.
            Type type = viewModelType();
            this.cachedViewModel = (ViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Whole dp values pack as value << 8 | 1, others as round(value * 128) << 8 | 0x11.
        modifiers[4] = Evaluators.selectExpression(((EventCategory) this.cachedViewModel).hasMore(), LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(0.0) ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)), LayoutFactory.paddingBottom(Dimensions.smallSpacing()));
        // Item list: a vertical column with medium horizontal padding whose items come from
        // LayoutBinding(this, 0), that is, from this binder.
        modifiers[5] = LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(Integer.valueOf(1)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.paddingStart(Dimensions.mediumSize()), LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.listItems(new LayoutBinding(this, 0)));
        Node[] dividerModifiers = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (ViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The divider and the see-more row both bind visibility to hasMore(), so they appear and
        // disappear together.
        dividerModifiers[0] = LayoutFactory.visibilityToggleVisible(((EventCategory) this.cachedViewModel).hasMore());
        modifiers[6] = DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false), dividerModifiers);
        // Horizontal see-more row: visibility, background, minimum height, logging params, click
        // handler, then an icon and a label.
        Node[] modifiers2 = new Node[8];
        modifiers2[0] = LayoutFactory.orientation(Integer.valueOf(0));
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (ViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers2[1] = LayoutFactory.visibilityToggleVisible(((EventCategory) this.cachedViewModel).hasMore());
        modifiers2[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_50));
        // Minimum height is 56 dp: constant 14337 = 56 << 8 | 1, or 7168.0 = 56 * 128 on the
        // rounded branch.
        modifiers2[3] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(56.0) ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 14337));
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (ViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging params and click handler are the category's see-more ones, not those of its
        // subsections.
        modifiers2[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((EventCategory) this.cachedViewModel).getSeeMoreUe3Params(), NoOpBindingListener.noOpListener);
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (ViewModel) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers2[5] = LayoutFactory.onClick(((EventCategory) this.cachedViewModel).getSeeMoreClickHandler());
        Node[] modifiers3 = new Node[5];
        // The arrow icon is a smallSize square, placed with the same gravity value as the label
        // and inset by mediumSize from the start.
        modifiers3[0] = LayoutFactory.layoutWidth((Sizeable) Dimensions.smallSize());
        modifiers3[1] = LayoutFactory.layoutHeight((Sizeable) Dimensions.smallSize());
        modifiers3[2] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        modifiers3[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        modifiers3[4] = LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.quantum_ic_arrow_downward_grey600_24));
        modifiers2[6] = LayoutFactory.imageViewBinder(modifiers3);
        // Label: full width, showing the SEE_MAP_FOR_MORE string with an end ellipsis. It has 4 dp
        // top and bottom padding (1025 = 4 << 8 | 1, or 512.0 = 4 * 128) and sits smallSpacing
        // from the icon.
        modifiers2[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutMarginStart(Dimensions.smallSpacing()), LayoutFactory.paddingTop(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)), LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025)), LayoutFactory.text(Integer.valueOf(R.string.SEE_MAP_FOR_MORE)), LayoutFactory.ellipsize(TextUtils.TruncateAt.END), Typography.body1Style(), LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)), LayoutFactory.textAlignment(Integer.valueOf(5)));
        modifiers[7] = LayoutFactory.linearLayoutBinder(modifiers2);
        // The column is returned as is, not wrapped in a card; MajorEventsCardLayout puts the card
        // around it.
        return LayoutFactory.linearLayoutBinder(modifiers);
    }

    /**
     * viewModel must be an EventCategory, since it is cast unchecked. One EventListLayout binding
     * is added per subsection, and an empty list adds nothing. A null subsection throws
     * NullPointerException after the bindings of earlier subsections have already been added.
     */
    @Override
    protected final void populateLayoutListAdapter(int viewType, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        for (RoadClosures roadClosures : ((EventCategory) viewModel).getSubsections()) {
            EventListLayout eventListLayout = new EventListLayout();
            if (roadClosures == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec viewBinding = LayoutFactory.viewBinding(eventListLayout, roadClosures);
            bindingContext.bindings.add(viewBinding);
        }
    }
}
