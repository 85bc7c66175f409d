/*
 * Builds the declarative view tree for one event-category card. A CardView wraps a vertical linear
 * layout that holds a title and subtitle block, a divider and a nested MajorEventsSectionLayout
 * bound to the same EventCategory. Inner modifier arrays are filled first, then wrapped by
 * LayoutFactory binders into a slot of the enclosing array, so the nesting runs card, column, text
 * block, text views. The view model is resolved lazily through DefaultInstanceHolder from the
 * binder's type argument, with the same null guard repeated before each getter call.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCategory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class MajorEventsCardLayout extends ViewModelBinder<EventCategory> {
    /**
     * modifiers holds the card's eight properties, modifiers2 the card's column, modifiers3 the
     * title/subtitle block, and modifiers4 and modifiers5 the two text views. Slot 7 of modifiers
     * and slot 2 of modifiers2 are assigned only after the arrays they wrap are fully filled.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] modifiers = new Node[8];
        modifiers[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        modifiers[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Whole dp values pack as value << 8 | 1, others as round(value * 128) << 8 | 0x11.
        modifiers[2] = LayoutFactory.layoutMargin(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        // The 8 dp margin above and this 2 dp corner radius follow the packing rule: the constants
        // are 2049 = 8 << 8 | 1 and 513 = 2 << 8 | 1. The rounded branches start from 1024.0 = 8 *
        // 128 and 256.0 = 2 * 128.
        modifiers[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, new DimensionValue(!a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513), NoOpBindingListener.noOpListener);
        modifiers[4] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.cachedColor(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
        // Elevation uses the same 2 dp value as the corner radius.
        modifiers[5] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, new DimensionValue(!a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 513), NoOpBindingListener.noOpListener);
        // Maximum elevation is 4 dp: 1025 = 4 << 8 | 1, or 512.0 = 4 * 128 on the rounded branch.
        modifiers[6] = Evaluators.createExpression(CompatProperty.MAX_CARD_ELEVATION, new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025), NoOpBindingListener.noOpListener);
        // Five slots, filled in this order below: orientation, gravity, the text block, a divider
        // and the section binding.
        Node[] modifiers2 = new Node[5];
        modifiers2[0] = LayoutFactory.orientation(Integer.valueOf(1));
        modifiers2[1] = LayoutFactory.gravity(Integer.valueOf(16));
        // Text block column with a medium margin on every side; slots 5 and 6 receive the title
        // and subtitle views.
        Node[] modifiers3 = new Node[7];
        modifiers3[0] = LayoutFactory.orientation(Integer.valueOf(1));
        modifiers3[1] = LayoutFactory.layoutMarginTop(Dimensions.mediumSize());
        modifiers3[2] = LayoutFactory.layoutMarginBottom(Dimensions.mediumSize());
        modifiers3[3] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        modifiers3[4] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        Node[] modifiers4 = new Node[6];
        // Resolve the view model lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (EventCategory) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title view's height is bound from Evaluators.isEmpty3 of the title, so it follows
        // whether the title is empty rather than being fixed.
        modifiers4[0] = LayoutFactory.layoutHeight(Evaluators.isEmpty3(this.cachedViewModel.getTitle()));
        // This guard and each later one repeat the lazy lookup; once the field is non-null they
        // fall straight through to the getter.
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (EventCategory) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers4[1] = LayoutFactory.text(this.cachedViewModel.getTitle());
        modifiers4[2] = LayoutFactory.allCaps(Boolean.valueOf(true));
        modifiers4[3] = Typography.headlineStyle();
        modifiers4[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        modifiers4[5] = LayoutFactory.textAlignment(Integer.valueOf(5));
        modifiers3[5] = LayoutFactory.textViewBinder(modifiers4);
        Node[] modifiers5 = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (EventCategory) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Subtitle height follows whether the subtitle is empty, the same way as the title.
        modifiers5[0] = LayoutFactory.layoutHeight(Evaluators.isEmpty3(this.cachedViewModel.getSubtitle()));
        // 4 dp gap above the subtitle: the constant is 1025 = 4 << 8 | 1.
        modifiers5[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1025));
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (EventCategory) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers5[2] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
        modifiers5[3] = Typography.body1Style();
        // The subtitle pairs qu_black_alpha_54 with body1, against the title's qu_black_alpha_87
        // with headline style and all caps.
        modifiers5[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        modifiers5[5] = LayoutFactory.textAlignment(Integer.valueOf(5));
        modifiers3[6] = LayoutFactory.textViewBinder(modifiers5);
        modifiers2[2] = LayoutFactory.linearLayoutBinder(modifiers3);
        // Divider between the text block and the section list, built with false as its only
        // argument.
        modifiers2[3] = DefaultDividerLayout.buildDividerLayout(Boolean.valueOf(false));
        MajorEventsSectionLayout sectionLayout = new MajorEventsSectionLayout();
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (EventCategory) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The section receives the card's own EventCategory with no extra modifiers, so its list
        // rows and see-more row read from the same model as the title.
        modifiers2[4] = LayoutFactory.bindingWithSource(sectionLayout, this.cachedViewModel, new Node[0]);
        modifiers[7] = LayoutFactory.linearLayoutBinder(modifiers2);
        // Root node: a support CardView carrying all eight card modifiers, the last being the
        // column built above.
        return new ViewTypeNode(CardView.class, modifiers);
    }
}
