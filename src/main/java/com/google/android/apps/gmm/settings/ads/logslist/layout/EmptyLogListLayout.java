/*
 * Builds the placeholder row shown when the logs list is empty: a wrap-height frame with one text
 * view carrying a fixed hint message. It reads nothing from its view model, so LogListLayout binds
 * it to an EmptyViewModel and the resolver maps it to plain ViewModel.
 */
package com.google.android.apps.gmm.settings.ads.logslist.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.math.RoundingMode;

public class EmptyLogListLayout extends ViewModelBinder<ViewModel> {

    public EmptyLogListLayout() {}

    @Override
    protected final PropertyNode getLayout() {
        Node[] layoutBindings = new Node[3];
        layoutBindings[0] = LayoutFactory.layoutWidth(-1);
        // -2 keeps the frame only as tall as the message, unlike the data screen's full-height
        // frame.
        layoutBindings[1] = LayoutFactory.layoutHeight(-2);

        Node[] view = new Node[9];
        view[0] = LayoutFactory.layoutMarginStart(Dimensions.mediumSize());
        view[1] = LayoutFactory.layoutMarginEnd(Dimensions.mediumSize());
        view[2] = LayoutFactory.layoutWidth(-1);
        view[3] = LayoutFactory.layoutHeight(-2);
        view[4] = LayoutFactory.padding(new DimensionValue(
                !(com.google.common.o.a_2.a(8.0D)) ? (com.google.common.o.a_2
                        .a(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11
                        : 2049));
        view[5] = Typography.body2Style();
        // 5 is Android's View.TEXT_ALIGNMENT_VIEW_START, so the text begins at the start edge for
        // the current layout direction.
        view[6] = LayoutFactory.textAlignment(5);
        view[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // The message is a literal here, so changing it needs no view model change.
        view[8] = LayoutFactory.text("No logs yet. Make sure to turn on 'Store ad logs' in previous screen.");

        layoutBindings[2] = LayoutFactory.textViewBinder(view);

        return LayoutFactory.frameLayoutBinder(layoutBindings);
    }
}
