/*
 * Lays out a list of receipt items as an outer vertical GmmLinearLayout at full width, with medium
 * spacing and a background, that contains a horizontal HorizontalFlowLayout padded on both sides.
 * The flow layout's children come from a LayoutBinding on this binder, and
 * populateLayoutListAdapter fills the binding list with one ReceiptItemLayout per view model taken
 * from a ReceiptViewModelsSource.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts;

import android.content.Context;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.gsashared.common.views.horizontalflowlayout.HorizontalFlowLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.util.Iterator;

public class ReceiptListLayout extends ViewModelBinder {
    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final PropertyNode getLayout() {
        // Six slots: width, height, orientation, spacing, background and the flow layout.
        Node[] nodes = new Node[6];
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, the width of both the outer and the flow
        // layouts.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[3] = GmmLinearLayout.spacing(Dimensions.mediumSize());
        nodes[4] = LayoutFactory.background(Typography.primaryTextProperty());
        Node[] flowNodes = new Node[6];
        flowNodes[0] = LayoutFactory.layoutWidth(matchParent);
        flowNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // 0 is LinearLayout.HORIZONTAL, unlike the outer layout's vertical 1.
        flowNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
        // Start padding sums large paddings, the day-details start offset and the shared start
        // inset.
        Dimension[] startPaddings = new Dimension[3];
        startPaddings[0] = Dimensions.largePaddings();
        startPaddings[1] = AndroidResource.cachedDimen(R.dimen.timeline_day_details_content_offset_start);
        // The shared insets are created on first use.
        if (FullBleedCardStyle.startInset == null) {
            // The start inset is built with false and the end inset with true; both are kept in
            // static fields and reused by later layouts.
            FullBleedCardStyle.startInset = new FullBleedCardStyle(false);
        }
        startPaddings[2] = FullBleedCardStyle.startInset;
        flowNodes[3] = LayoutFactory.paddingStart(new SumFloatSpec(startPaddings, startPaddings));
        Dimension[] endPaddings = new Dimension[2];
        endPaddings[0] = Dimensions.defaultPaddings();
        if (FullBleedCardStyle.endInset == null) {
            FullBleedCardStyle.endInset = new FullBleedCardStyle(true);
        }
        endPaddings[1] = FullBleedCardStyle.endInset;
        flowNodes[4] = LayoutFactory.paddingEnd(new SumFloatSpec(endPaddings, endPaddings));
        flowNodes[5] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
        nodes[5] = new ViewTypeNode(HorizontalFlowLayout.class, flowNodes);
        return new ViewTypeNode(GmmLinearLayout.class, nodes);
    }

    @Override // com.google.android.libraries.curvular.ViewModelBinder
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The view model must be a ReceiptViewModelsSource, the type ViewModelTypeResolverImpl
        // returns for this layout; anything else fails the cast.
        Iterator it = ((ReceiptViewModelsSource) viewModel).getViewModels().iterator();
        while (it.hasNext()) {
            ReceiptItemViewModel receiptItemViewModel = (ReceiptItemViewModel) it.next();
            // Each item gets its own ReceiptItemLayout, paired with its view model in one binding.
            ReceiptItemLayout receiptItemLayout = new ReceiptItemLayout();
            if (receiptItemViewModel != null) {
                bindingContext2.bindings.add(LayoutFactory.viewBinding(receiptItemLayout, receiptItemViewModel));
            } else {
                // A null item stops population with NullPointerException, while bindings added for
                // earlier items stay; an empty source adds none.
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
        }
    }
}
