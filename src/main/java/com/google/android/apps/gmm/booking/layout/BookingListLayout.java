/*
 * Builds a vertical section made of a title taken from a BookingAction and a horizontally
 * scrolling list whose items are booking cards. getLayout reads the title from the lazily created
 * view-model stub and connects an OverflowingHorizontalRecyclerViews list back to this binder
 * through a LayoutBinding. populateLayoutListAdapter then fills that list, adding one card binder
 * per call and choosing between the two card layouts.
 */
package com.google.android.apps.gmm.booking.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.overflowinghorizontalrecyclerview.OverflowingHorizontalRecyclerViews;
import com.google.android.apps.gmm.booking.viewmodel.BookingAction;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Extends the raw ViewModelBinder, so cachedViewModel has no declared type and is cast to
 * BookingAction when read.
 */
public class BookingListLayout extends ViewModelBinder {
    public BookingListLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed as (value << 8) | unit; non-integer values are stored in 1/128 steps.
        Node[] listProperties = new Node[8];
        // Full-width (-1) container with wrap-content height (-2), vertical orientation (1), an 8
        // top margin (2049) and 12 start and end margins (12 << 8 | 1 = 3073).
        listProperties[0] = LayoutFactory.layoutHeight(-2);
        listProperties[1] = LayoutFactory.layoutWidth(-1);
        listProperties[2] = LayoutFactory.orientation(1);
        listProperties[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        listProperties[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        listProperties[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        Node[] titleProperties = new Node[5];
        // Title: 4 start margin (1025), subhead style, black54 color and view-start alignment (5).
        titleProperties[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
        titleProperties[1] = Typography.subheadStyle();
        titleProperties[2] = Typography.black54Color();
        titleProperties[3] = LayoutFactory.textAlignment(5);
        // The view model stub is resolved lazily from the binder's type argument.
        if(this.cachedViewModel == null) {
            Type type = this.resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }

        // The cast to BookingAction is what exposes getTitle on the raw-typed stub.
        titleProperties[4] = LayoutFactory.text(((BookingAction) this.cachedViewModel).getTitle());
        listProperties[6] = LayoutFactory.textViewBinder(titleProperties);
        Node[] emptyProperties = new Node[0];
        // List items are bound through this same binder with index 0, and the list itself gets no
        // extra properties (an empty Node array).
        LayoutBinding itemBinding = new LayoutBinding(this, 0);
        listProperties[7] = OverflowingHorizontalRecyclerViews.create(itemBinding, 12, emptyProperties);
        return LayoutFactory.linearLayoutBinder(listProperties);
    }

    @Override
    protected final void populateLayoutListAdapter(int layoutIndex, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // isCardLayout3 chooses the card: BookingCardLayout3 with getCardLayout3ViewModel when
        // true, otherwise BookingCardLayout2 with getCardLayout2ViewModel; exactly one card is
        // added per call.
        BookingAction action = (BookingAction) viewModel;
        if(action.isCardLayout3()) {
            bindingContext.add(new BookingCardLayout3(), action.getCardLayout3ViewModel());
        } else {
            bindingContext.add(new BookingCardLayout2(), action.getCardLayout2ViewModel());
        }

    }
}
