/*
 * Builds a two-line text block for one RoadClosure: a vertical linear layout holding a title and a
 * subtitle text view. Both lines share alignment, end ellipsis and body1 style. They differ only
 * in color: qu_black_alpha_87 for the title, qu_black_alpha_54 for the subtitle. Each line's
 * height is bound from whether its text is empty, via Evaluators.isEmpty3.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosure;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class MajorEventsTextLayout extends ViewModelBinder<RoadClosure> {
    /**
     * The column has seven slots: orientation, width, height, gravity, a text appearance, then the
     * title and subtitle views built from modifiers2 and modifiers3.
     */
    @Override
    protected final PropertyNode getLayout() {
        Node[] modifiers = new Node[7];
        modifiers[0] = LayoutFactory.orientation(Integer.valueOf(1));
        modifiers[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        modifiers[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        modifiers[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
        // The list text appearance is set on the column, while each text view gets its own body1
        // style node.
        modifiers[4] = LayoutFactory.textAppearance(Typography.listTextAppearance());
        Node[] modifiers2 = new Node[6];
        // Resolve the view model lazily from the binder's type argument.
        if (this.cachedViewModel == null) {
            // Lazy lookup of the RoadClosure from the type argument; the three later guards fall
            // through once the field is set.
            Type type = viewModelType();
            this.cachedViewModel = (RoadClosure) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Title height follows whether the title is empty, rather than being a fixed size.
        modifiers2[0] = LayoutFactory.layoutHeight(Evaluators.isEmpty3(this.cachedViewModel.getTitle()));
        modifiers2[1] = LayoutFactory.textAlignment(Integer.valueOf(5));
        // Long titles are truncated with a trailing ellipsis.
        modifiers2[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (RoadClosure) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers2[3] = LayoutFactory.text(this.cachedViewModel.getTitle());
        modifiers2[4] = Typography.body1Style();
        modifiers2[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87));
        modifiers[5] = LayoutFactory.textViewBinder(modifiers2);
        Node[] modifiers3 = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (RoadClosure) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle repeats the title's height rule, alignment and ellipsis, reading
        // getSubtitle instead.
        modifiers3[0] = LayoutFactory.layoutHeight(Evaluators.isEmpty3(this.cachedViewModel.getSubtitle()));
        modifiers3[1] = LayoutFactory.textAlignment(Integer.valueOf(5));
        modifiers3[2] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (this.cachedViewModel == null) {
            Type type = viewModelType();
            this.cachedViewModel = (RoadClosure) DefaultInstanceHolder.get(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        modifiers3[3] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
        modifiers3[4] = Typography.body1Style();
        modifiers3[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        modifiers[6] = LayoutFactory.textViewBinder(modifiers3);
        // Returned unwrapped; no click handler or logging params are attached here.
        return LayoutFactory.linearLayoutBinder(modifiers);
    }
}
