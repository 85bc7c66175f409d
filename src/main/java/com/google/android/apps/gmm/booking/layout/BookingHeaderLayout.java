/*
 * Builds the clickable "see schedule" button for a BookingScheduleInfo header, with centered blue
 * text. Its click handler and logging params are read from the view model proxy. The caller
 * supplies one extra Property node and a float that becomes both the start and the end padding.
 * getLayout first builds the button from fourteen nodes, then appends the two padding nodes to the
 * finished binder.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.booking.viewmodel.BookingScheduleInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class BookingHeaderLayout extends ViewModelBinder<BookingScheduleInfo> {
    /**
     * Caller-supplied node, placed right after the background in the button's node list.
     */
    private final Property headerElement;
    /**
     * Used only as the button's start and end padding, packed like the fixed dimensions.
     */
    private final float density;

    /**
     * obj is forwarded to the superclass unchanged.
     */
    BookingHeaderLayout(Object[] obj, Property property, float f) {
        super(obj);
        this.headerElement = property;
        this.density = f;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[14];
        nodeArr[0] = LayoutFactory.backgroundColor(new ColorValue(0));
        nodeArr[1] = this.headerElement;
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[3] = LayoutFactory.paddingTop(Integer.valueOf(0));
        // Vertical padding is zero. For the minimum height that follows, 0.0 encodes zero in both
        // branches: the fallback literal 1 is 0 << 8 | 1.
        nodeArr[4] = LayoutFactory.paddingBottom(Integer.valueOf(0));
        // Whole dp values are packed directly, others as 1/128 fixed point.
        nodeArr[5] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        // Gravity 16 is Android's center-vertical value.
        nodeArr[6] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        nodeArr[7] = Typography.buttonStyle();
        nodeArr[8] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500));
        nodeArr[9] = LayoutFactory.textAlignment(4);
        nodeArr[10] = LayoutFactory.text(R.string.SEE_SCHEDULE_BUTTON_TEXT);
        nodeArr[11] = LayoutFactory.clickable(Boolean.valueOf(true));
        // Lazily creates a proxy of the bound view model type.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // The click handler and the logging params are both taken from the same cached proxy; the
        // second null check reuses the proxy created just above.
        nodeArr[12] = LayoutFactory.resolveValue(this.cachedViewModel.onSeeScheduleClicked());
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        Ue3LoggingParams loggingParams = this.cachedViewModel.getSeeScheduleLoggingParams();
        nodeArr[13] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        // The padding nodes are appended after the binder is built instead of being listed in
        // nodeArr, so they follow all fourteen button properties.
        PropertyNode buttonBinder = LayoutFactory.buttonBinder(nodeArr);
        Node[] nodeArr2 = new Node[2];
        double d = this.density;
        // Worked example: 12.0 takes the whole branch and gives (12 << 8) | 1 = 3073. 2.5 takes
        // the other branch, where 2.5 * 128 = 320, giving (320 << 8) | 0x11 = 81937. Masking to 24
        // bits before the shift keeps the packed value within an int.
        nodeArr2[0] = LayoutFactory.paddingStart(new DimensionValue(!a_2.a(d)
                ? (a_2.a(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) d & 0xffffff) << 8 | 1));
        double d1 = this.density;
        // End padding repeats the same conversion, so both sides always match.
        nodeArr2[1] = LayoutFactory.paddingEnd(new DimensionValue(!a_2.a(d1)
                ? (a_2.a(d1 * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) d1 & 0xffffff) << 8 | 1));
        buttonBinder.appendNodes(nodeArr2);
        return buttonBinder;
    }
}
