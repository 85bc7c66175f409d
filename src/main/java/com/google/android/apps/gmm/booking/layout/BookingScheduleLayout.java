/*
 * Lays out one BookingItemModel as a fixed-width relative layout holding three children: a title,
 * a description positioned by a rule anchored on the title, and a full-height vertical divider.
 * The column width comes from the float given to the constructor. The title and the description
 * are both read from the view model proxy, which is created once and reused.
 */
package com.google.android.apps.gmm.booking.layout;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.booking.viewmodel.BookingItemModel;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

final class BookingScheduleLayout extends ViewModelBinder<BookingItemModel> {
    /**
     * Column width, packed like the fixed sizes; nothing here scales it.
     */
    private final float density;

    /**
     * obj is forwarded to the superclass unchanged.
     */
    BookingScheduleLayout(Object[] obj, float f) {
        super(obj);
        this.density = f;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[6];
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(0));
        // Worked example: 80.0 packs to (80 << 8) | 1 = 20481. 72.5 gives 72.5 * 128 = 9280, then
        // (9280 << 8) | 0x11 = 2375697.
        double d = this.density;
        // Whole dp values are packed directly, others as 1/128 fixed point.
        nodeArr[1] = LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!a_2.a(d)
                ? (a_2.a(d * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) d & 0xffffff) << 8 | 1));
        // Match-parent height lets the divider below span the whole column.
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        Node[] nodeArr2 = new Node[7];
        // Tags the title with BookingScheduleIds.bookingColumn. The description's rule uses the
        // same id as its anchor, so changing one requires changing the other.
        nodeArr2[0] = LayoutFactory.imageBinding(BookingScheduleIds.bookingColumn);
        nodeArr2[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr2[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // A top margin of 6 packs to 1537 (6 << 8 | 1); the other branch uses 768 = 6 * 128.
        nodeArr2[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(6.0)
                ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        nodeArr2[4] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(14), null), new Rule(AttributeIds.verb(10), null));
        nodeArr2[5] = Typography.body2Style();
        // Lazily creates a proxy of the bound view model type.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        nodeArr2[6] = LayoutFactory.bindText(this.cachedViewModel.getTitle());
        nodeArr[3] = LayoutFactory.textViewBinder(nodeArr2);
        Node[] nodeArr3 = new Node[5];
        nodeArr3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // The second rule's anchor is the title's id, which ties the description's position to the
        // title.
        nodeArr3[2] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(14), null), new Rule(AttributeIds.verb(3), BookingScheduleIds.bookingColumn));
        nodeArr3[3] = Typography.body1Style();
        // The proxy already exists from the title step, so getDescription is read from the same
        // instance.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        nodeArr3[4] = LayoutFactory.bindText(this.cachedViewModel.getDescription());
        nodeArr[4] = LayoutFactory.textViewBinder(nodeArr3);
        // The divider's rules take no anchor view, so it is positioned against the parent alone.
        nodeArr[5] = DividerViews.verticalDivider(LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(21), null), new Rule(AttributeIds.verb(15), null)));
        return LayoutFactory.relativeLayoutBinder(nodeArr);
    }
}
