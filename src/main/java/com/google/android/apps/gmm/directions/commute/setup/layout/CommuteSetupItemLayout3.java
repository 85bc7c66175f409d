/*
 * Lays out one schedule row of the commute setup screen as a horizontal strip: a list of transit
 * vehicles that takes the spare width, followed by a fixed-size edit pencil. getLayout builds the
 * node tree and hands this binder to the vehicle list as its item binding. bindItem then receives
 * a ScheduleRowModel, binds its vehicles and queues an ellipsis spec for the same model.
 * CommuteSetupLayout2 includes this layout as the tappable schedule row of a commute leg.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.CachedDrawable;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.layout.TransitVehicleItemLayout2;
import com.google.android.apps.gmm.directions.layout.library.EllipsisLayout;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.directions.views.TransitVehiclesList;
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
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

class CommuteSetupItemLayout3 extends ViewModelBinder {
    CommuteSetupItemLayout3() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // Five children, all filled below. They are orientation 0 (horizontal in Android's
        // LinearLayout), width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), the vehicle list and
        // then the edit icon, which sits after the list at the row's end.
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.orientation(0);
        nodeArr[1] = LayoutFactory.layoutWidth(-1);
        nodeArr[2] = LayoutFactory.layoutHeight(-2);
        // Weight 1 on the list, with its height fixed to the shared wideInset, gives the list
        // whatever width the fixed-size icon leaves, so the icon keeps its size.
        Node[] nodeArr2 = {LayoutFactory.height((Sizeable) CommuteSetupLegLayout.wideInset), LayoutFactory.layoutWeight(Float.valueOf(1.0f))};
        Class<TransitVehiclesList> cls = TransitVehiclesList.class;
        Node[] nodeArr3 = new Node[5];
        nodeArr3[0] = LayoutFactory.padding(Dimensions.hairlineSize());
        Dimension hairlineSize = Dimensions.hairlineSize();
        // The hairline is used both as the list's padding and as the minimum gap between items.
        nodeArr3[1] = Evaluators.customProperty(ViewPropertyKey.ITEM_MARGINS_MINIMUM, hairlineSize, NoOpBindingListener.noOpListener);
        DrawableValue nextArrowTinted = TravelModeIcons.NEXT_ARROW_TINTED;
        // The tinted next-arrow is the list's middle divider. Unlike the other custom properties
        // here, it uses ScrollToBinding.SCROLL_TO_BINDER as its listener rather than the no-op
        // one.
        nodeArr3[2] = Evaluators.customProperty(DirectionsBindingKey.MIDDLE_DIVIDER, nextArrowTinted, ScrollToBinding.SCROLL_TO_BINDER);
        Integer ellipsisViewId = R.id.ellipsis_view;
        // Gives the list the id of its ellipsis view, and bindItem adds an EllipsisLayout spec for
        // each row model it binds.
        nodeArr3[3] = Evaluators.customProperty(ViewPropertyKey.ELLIPSIS_VIEW_ID, ellipsisViewId, NoOpBindingListener.noOpListener);
        // Passing this binder makes it the list's item binding; bindItem below is the override
        // that binds each item.
        nodeArr3[4] = LayoutFactory.itemBinding(new LayoutBinding(this, 0));
        nodeArr[3] = new ViewTypeNode(cls, nodeArr3).withProperties(nodeArr2);
        // Seven properties for the edit icon. Width and height both use 18dp, a whole number, so
        // each packs to 4609 (18 << 8 = 4608, plus 1), which makes the icon square.
        Node[] nodeArr4 = new Node[7];
        // Packed dp size: whole values as (dp << 8) | 1, others as ((dp * 128) << 8) | 0x11.
        nodeArr4[0] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        nodeArr4[1] = LayoutFactory.height((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        // 14dp padding is whole too, so it packs to 3585 (14 << 8 = 3584, plus 1).
        nodeArr4[2] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        nodeArr4[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // Gravity 16 is Android's CENTER_VERTICAL, which centers the icon within the row's height.
        nodeArr4[4] = LayoutFactory.layoutGravity(16);
        nodeArr4[5] = LayoutFactory.contentDescription(R.string.EDIT_ICON_CONTENT_DESCRIPTION);
        DrawableValue editIcon = AndroidResource.tintedDrawable(R.drawable.quantum_gm_ic_edit_black_18,
                AndroidResource.cachedColor(R.color.mod_grey650));
        // CachedDrawable receives the tinted icon both as the sole element of its key array and as
        // the drawable to show.
        nodeArr4[6] = LayoutFactory.imageDrawable(new CachedDrawable(new Object[]{editIcon}, editIcon));
        nodeArr[4] = LayoutFactory.imageView(nodeArr4);
        return LayoutFactory.linearLayout(nodeArr);
    }

    @Override
    protected final void bindItem(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The cast assumes every model bound here is a ScheduleRowModel; any other type throws
        // ClassCastException.
        ScheduleRowModel scheduleRowModel = (ScheduleRowModel) viewModel;
        // Binds the row's transitVehicles() with TransitVehicleItemLayout2 into this binding
        // context. The ellipsis spec is appended to the same context afterwards.
        bindingContext2.bind(new TransitVehicleItemLayout2(), scheduleRowModel.transitVehicles());
        EllipsisLayout ellipsisLayout = new EllipsisLayout();
        if (scheduleRowModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The spec pairs EllipsisLayout with this same row model and is added to bindingSpecs, so
        // it follows the vehicle binding made above.
        BindingSpec bindingSpec = LayoutFactory.bindingSpec(ellipsisLayout, scheduleRowModel);
        bindingContext2.bindingSpecs.add(bindingSpec);
    }
}
