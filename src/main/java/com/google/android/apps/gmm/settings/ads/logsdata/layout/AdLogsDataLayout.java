/*
 * Builds a full-size frame holding one scrollable text view that shows the bound view model's logs
 * text. getLayout creates and caches the view model on first use from the type the binder
 * resolves. It then reads getLogsText() once while assembling the node tree, so the shown text is
 * whatever the model held when the layout was built.
 */
package com.google.android.apps.gmm.settings.ads.logsdata.layout;

import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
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

public class AdLogsDataLayout extends ViewModelBinder<com.google.android.apps.gmm.settings.ads.logsdata.viewmodel.AdLogsDataViewModel> {

    public AdLogsDataLayout() {}

    @Override
    protected final PropertyNode getLayout() {
        Node[] layoutBindings = new Node[3];
        // The values -1 and -2 used across these layouts match Android's MATCH_PARENT and
        // WRAP_CONTENT, so this frame fills its parent in both directions.
        layoutBindings[0] = LayoutFactory.layoutWidth(-1);
        layoutBindings[1] = LayoutFactory.layoutHeight(-1);
        Node[] view = new Node[9];
        view[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        view[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        // The same padding expression recurs in EmptyLogListLayout and LogItemLayout, so a spacing
        // change means editing every copy.
        view[2] = LayoutFactory.padding(new DimensionValue(
                !(com.google.common.o.a_2.a(8.0D)) ? (com.google.common.o.a_2
                        .a(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2049));
        view[3] = Typography.body2Style();
        view[4] = LayoutFactory.textAlignment(5);
        view[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // Scrollbars plus ScrollingMovementMethod let long log text scroll inside the view instead
        // of being clipped.
        view[6] = LayoutFactory.scrollbars(true);
        view[7] = LayoutFactory.movementMethod(ScrollingMovementMethod.getInstance());

        // Creates the view model on first use: a parameterized type is reduced to its raw class
        // before ViewModelFactory.create, and the result is kept for later calls.
        if (this.cachedViewModel == null) {
            Type t = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory
                    .create(t instanceof ParameterizedType ? (Class) ((ParameterizedType) t).getRawType() : (Class) t);
        }

        view[8] = LayoutFactory.text(cachedViewModel.getLogsText());
        
        layoutBindings[2] = LayoutFactory.textViewBinder(view);

        return LayoutFactory.frameLayoutBinder(layoutBindings);
    }
}
