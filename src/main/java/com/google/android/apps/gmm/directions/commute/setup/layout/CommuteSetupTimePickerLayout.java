/*
 * Builds a full-screen white time-picker page wrapped in a shadow frame. A vertical column holds
 * three things: a horizontally scrolling row of trip chips, a group that includes two
 * CommuteSetupLayout sections bound to the section's first and second items, and a disclaimer text
 * that takes the remaining height. The chip row is declared with a child binding, which
 * populateLayoutListAdapter later fills by adding one chip per trip alongside a shared spacer.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.viewmodel.pair.PairModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ExpandableSection;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TripModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder is declared without a type argument, so the proxy and the bound view model are cast
 * to ExpandableSection wherever their getters are needed.
 */
public class CommuteSetupTimePickerLayout extends ViewModelBinder {
    // 8dp as a complex dimension value.
    private static final PairModel spacer = SpacerPairLayout.ofLeading(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0d)
            ? (DoubleMath.roundToInt(1024.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArr = new Node[5];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr[2] = LayoutFactory.clickable(Boolean.valueOf(true));
        nodeArr[3] = LayoutFactory.background(AndroidResource.color(R.color.google_white));
        Node[] nodeArr2 = new Node[9];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        nodeArr2[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr2[3] = LayoutFactory.gravity(Integer.valueOf(1));
        nodeArr2[4] = LayoutFactory.paddingStart(ModSpacing.itemSpacing());
        nodeArr2[5] = LayoutFactory.paddingEnd(ModSpacing.itemSpacing());
        Node[] nodeArr3 = new Node[5];
        nodeArr3[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr3[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr3[2] = LayoutFactory.padding(ModSpacing.itemSpacing());
        nodeArr3[3] = LayoutFactory.scrollBarEnabled(Boolean.valueOf(false));
        // Trip chips are added by populateLayoutListAdapter.
        nodeArr3[4] = LayoutFactory.linearLayout(LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)), ModSpacing.defaultStyle(),
                LayoutFactory.orientation(Integer.valueOf(0)),
                LayoutFactory.childBinding(new LayoutBinding(this, 0)));
        // The scroll view wraps the chip row so that a long list of trips can be scrolled
        // sideways; its scroll bar is turned off.
        nodeArr2[6] = LayoutFactory.horizontalScrollView(nodeArr3);
        Node[] nodeArr5 = new Node[7];
        nodeArr5[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        nodeArr5[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr5[2] = ModSpacing.defaultStyle();
        nodeArr5[3] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr5[4] = LayoutFactory.gravity(Integer.valueOf(16));
        // Each include gets its own CommuteSetupLayout instance, one for the first item and one
        // for the second.
        CommuteSetupLayout firstItemLayout = new CommuteSetupLayout();
        // Lazily resolve the proxy view model used to declare bindings.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The first item gets a 20dp top margin: 20.0 is integral, so 5121, that is 20 << 8 | 1,
        // is used. The second item gets the item spacing instead.
        nodeArr5[5] = LayoutFactory.include(firstItemLayout,
                ((ExpandableSection) viewModelProxy).getFirstItem(),
                new Node[]{LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0d)
                ? (DoubleMath.roundToInt(2560.0d, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121))});
        CommuteSetupLayout secondItemLayout = new CommuteSetupLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr5[6] = LayoutFactory.include(secondItemLayout,
                ((ExpandableSection) viewModelProxy).getSecondItem(),
                new Node[]{LayoutFactory.layoutMarginTop(ModSpacing.itemSpacing())});
        nodeArr2[7] = LayoutFactory.linearLayout(nodeArr5);
        // With weight 1, the disclaimer takes the column's leftover height after the chips and
        // items, and its text is limited to four lines.
        nodeArr2[8] = LayoutFactory.textView(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWeight(Float.valueOf(1.0f)), LayoutFactory.gravity(Integer.valueOf(80)), LayoutFactory.text(Integer.valueOf(R.string.TIME_PICKER_DISCLAIMER)), LayoutFactory.maxLines(Integer.valueOf(4)), LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Caption)));
        nodeArr[4] = LayoutFactory.linearLayout(nodeArr2);
        // The root is wrapped by ShadowFrameLayout before being returned, so the returned node is
        // the wrapper rather than the root itself.
        return ShadowFrameLayout.wrap(LayoutFactory.rootLayout(nodeArr));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The cast assumes the bound model is an ExpandableSection; any other type throws
        // ClassCastException.
        ExpandableSection expandableSection = (ExpandableSection) viewModel;
        // One spacer layout and one chip layout are created per call and passed with every trip in
        // the loop.
        SpacerPairLayout spacerPairLayout = new SpacerPairLayout();
        CommuteSetupChipLayout commuteSetupChipLayout = new CommuteSetupChipLayout();
        // Trips are added in the order getTrips returns them; an empty list adds no chips and no
        // spacers.
        for (TripModel tripModel : expandableSection.getTrips()) {
            // For each trip, DividerUtils receives the binding context, the trip and its chip
            // layout, plus the static spacer model and its layout.
            DividerUtils.addWithDivider(bindingContext2, tripModel, commuteSetupChipLayout, spacer, spacerPairLayout);
        }
    }
}
