/*
 * Lays out one log row as a vertical stack: the view model's label passed to error, then a title
 * text view and a subtitle text view with identical styling. getLayout creates and caches the view
 * model on first use, then reads getLabel, getTitle and getSubtitle in that order while building
 * the tree. The first guard fills the cache, so the two later guards find it set and create
 * nothing.
 */
package com.google.android.apps.gmm.settings.ads.logslist.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.settings.ads.logslist.viewmodel.LogItemViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Bound to LogItemViewModel; LogListLayout creates a fresh instance of this binder for each list
 * item.
 */
public class LogItemLayout extends ViewModelBinder<LogItemViewModel> {

    public LogItemLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Six slots, filled in index order: three container properties, the error node and the two
        // text views.
        Node[] layoutBindings = new Node[6];
        // 1 matches LinearLayout.VERTICAL, which stacks the title above the subtitle.
        layoutBindings[0] = LayoutFactory.orientation(1);
        layoutBindings[1] = LayoutFactory.layoutWidth(-1);
        layoutBindings[2] = LayoutFactory.layoutHeight(-2);

        if (this.cachedViewModel == null) {
            Type t = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory
                    .create(t instanceof ParameterizedType ? (Class) ((ParameterizedType) t).getRawType() : (Class) t);
        }

        // getLabel is not declared by LogItemViewModel itself, so it comes through ActionRowBase.
        layoutBindings[3] = LayoutFactory.error(this.cachedViewModel.getLabel());
        if (this.cachedViewModel == null) {
            Type t = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory
                    .create(t instanceof ParameterizedType ? (Class) ((ParameterizedType) t).getRawType() : (Class) t);
        }

        String text = cachedViewModel.getTitle();

        Node[] view = new Node[9];
        view[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        view[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        view[2] = LayoutFactory.layoutWidth(-1);
        view[3] = LayoutFactory.layoutHeight(-2);
        // Both text views share this padding, style, start alignment and end ellipsis; only the
        // bound string differs.
        view[4] = LayoutFactory.padding(new DimensionValue(
                !(com.google.common.o.a_2.a(8.0D)) ? (com.google.common.o.a_2
                        .a(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2049));
        view[5] = Typography.body2Style();
        view[6] = LayoutFactory.textAlignment(5);
        view[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        view[8] = LayoutFactory.text(text);

        layoutBindings[4] = LayoutFactory.textViewBinder(view);


        if (this.cachedViewModel == null) {
            Type t2 = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory
                    .create(t2 instanceof ParameterizedType ? (Class) ((ParameterizedType) t2).getRawType() : (Class) t2);
        }

        String text2 = this.cachedViewModel.getSubtitle();

        Node[] view2 = new Node[9];
        view2[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        view2[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        view2[2] = LayoutFactory.layoutWidth(-1);
        view2[3] = LayoutFactory.layoutHeight(-2);
        view2[4] = LayoutFactory.padding(new DimensionValue(
                !(com.google.common.o.a_2.a(8.0D)) ? (com.google.common.o.a_2
                        .a(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2049));
        view2[5] = Typography.body2Style();
        view2[6] = LayoutFactory.textAlignment(5);
        view2[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // A long subtitle is cut with an ellipsis at its end, the same as the title.
        view2[8] = LayoutFactory.text(text2);

        layoutBindings[5] = LayoutFactory.textViewBinder(view2);

        // The linear container, not a frame, is what stacks the three children.
        return LayoutFactory.linearLayoutBinder(layoutBindings);
    }
}
