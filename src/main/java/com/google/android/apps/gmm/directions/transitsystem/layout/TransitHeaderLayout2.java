/*
 * Builds one text view binder for a header line. The constructor stores the logging parameters and
 * the text in fields. getLayout reads both fields each time it assembles its fourteen property
 * nodes. The view is focusable and truncates overflowing text at the end. It takes its look from
 * the shared body2 style and black54 colour.
 */
package com.google.android.apps.gmm.directions.transitsystem.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class TransitHeaderLayout2 extends ViewModelBinder<ViewModel> {

    /**
     * Passed to the view under the UE3_PARAMS key with a no-op binding listener.
     */
    private final Ue3LoggingParams loggingParams;
    private final String text;

    /**
     * objArr goes to the superclass unchanged. The other two arguments are stored without checks.
     */
    TransitHeaderLayout2(Object[] objArr, Ue3LoggingParams ue3LoggingParams, String str) {
        super(objArr);
        this.loggingParams = ue3LoggingParams;
        this.text = str;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[14];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Ue3LoggingParams ue3LoggingParams = this.loggingParams;
        nodeArr[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3LoggingParams, NoOpBindingListener.noOpListener);
        // Packed dimension: an integral value is stored whole, any other in 1/128 steps.
        nodeArr[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // 56.0 is integral, so the value is 56 << 8 | 1 = 14337. The top margin above likewise
        // gives 10 << 8 | 1 = 2561. Both non-integer branches would scale by 128 instead (7168 and
        // 1280) and use 0x11 as the low byte.
        nodeArr[4] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        // Start and end margins share one default padding, so the text is inset equally on both
        // sides.
        nodeArr[5] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        nodeArr[6] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        nodeArr[7] = LayoutFactory.gravity(Integer.valueOf(16));
        nodeArr[8] = LayoutFactory.textAlignment(5);
        nodeArr[9] = LayoutFactory.focusable(Boolean.valueOf(true));
        nodeArr[10] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        nodeArr[11] = Typography.body2Style();
        nodeArr[12] = Typography.black54Color();
        String str = this.text;
        nodeArr[13] = LayoutFactory.text(str);
        return LayoutFactory.textViewBinder(nodeArr);
    }
}
