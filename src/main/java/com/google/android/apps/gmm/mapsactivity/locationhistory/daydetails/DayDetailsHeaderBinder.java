/*
 * Lays out a horizontal flow of buttons for an ItemGroup. getLayout builds a HorizontalFlowLayout
 * node. Its start margin combines large paddings, a content start offset and the unfilled
 * full-bleed style with a fixed offset. Its end margin sums default paddings and the filled
 * full-bleed style. populateLayoutListAdapter passes the group's items, together with a
 * DayDetailsButtonBinder, to addChildren.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class DayDetailsHeaderBinder extends ViewModelBinder
{

	@Override
	protected final PropertyNode getLayout() {
		// Seven slots: width, height, orientation, gravity, start and end margins, and the
		// LayoutBinding of this binder with key 0.
		Node[] properties = new Node[7];
		properties[0] = LayoutFactory.layoutWidth(-1);
		properties[1] = LayoutFactory.layoutHeight(-2);
		properties[2] = LayoutFactory.orientation(0);
		properties[3] = LayoutFactory.gravity(16);
		Dimension[] outerTerms = new Dimension[1];
		Dimension[] startTerms = new Dimension[3];
		startTerms[0] = Dimensions.largePaddings();
		startTerms[1] = AndroidResource.cachedDimen(R.dimen.timeline_day_details_content_offset_start);
		// The two shared FullBleedCardStyle instances are created on first use and kept in static
		// fields for later builds: unfilled is built with false, filled with true.
		if (FullBleedCardStyle.unfilled == null) {
			FullBleedCardStyle.unfilled = new FullBleedCardStyle(false);
		}
		startTerms[2] = FullBleedCardStyle.unfilled;
		// The three start terms are summed, then wrapped again as the single term of an outer sum;
		// each SumFloatSpec gets the same array twice.
		outerTerms[0] = new SumFloatSpec(startTerms, startTerms);
		SumFloatSpec start = new SumFloatSpec(outerTerms, outerTerms);
		// Fixed offsets of 8 and 4, packed as complex dimension values.
		Dimension[] offsetTerms = {new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
				? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
				new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
				? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)};
		// 8.0 and 4.0 are whole numbers, so isMathematicalInteger is true and each ternary yields
		// its constant, 2049 and 1025; the rounding branch is never taken. Both are summed into
		// one offset.
		SumFloatSpec offset = new SumFloatSpec(offsetTerms, offsetTerms);
		// Start is passed before offset, both in the array and as the two arguments.
		properties[4] = LayoutFactory.layoutMarginStart(new DifferenceFloatSpec(new Object[] {start,
				offset}, start, offset));
		Dimension[] endTerms = new Dimension[2];
		endTerms[0] = Dimensions.defaultPaddings();
		if (FullBleedCardStyle.filled == null) {
			FullBleedCardStyle.filled = new FullBleedCardStyle(true);
		}
		Class<HorizontalFlowLayout> viewType = HorizontalFlowLayout.class;
		endTerms[1] = FullBleedCardStyle.filled;
		// The end margin is a plain two-term sum, with no fixed offset taken from it.
		properties[5] = LayoutFactory.layoutMarginEnd(new SumFloatSpec(endTerms, endTerms));
		properties[6] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
		PropertyNode layout = new ViewTypeNode(viewType, properties);
		return layout;
	}

	@Override
	protected final void populateLayoutListAdapter(int propertyKey, ViewModel viewModel, Context context,
			BindingContext2 bindingContext) {
		// Casts the model to ItemGroup, so any other type throws ClassCastException; propertyKey
		// and context are not used.
		ItemGroup its = (ItemGroup)viewModel;

		// A fresh DayDetailsButtonBinder is created on each call and passed along with the group's
		// items.
		bindingContext.addChildren(new DayDetailsButtonBinder(), its.getItems());
	}

}
