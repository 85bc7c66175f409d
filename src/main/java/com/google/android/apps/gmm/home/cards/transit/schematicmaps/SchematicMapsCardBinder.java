/*
 * Builds the home-screen card for schematic transit maps as a CardView with fixed colors, margins
 * and zero elevation, holding one linear layout whose child slot lists the card's rows. The card
 * index and UE3 logging params come from the bound SchematicMapsCardGroup, read through
 * getViewModel while the layout is built. The child slot is filled by bindChildLayout, which
 * passes every item from getItems, together with SchematicMapsContentBinder and a
 * DefaultDividerLayout, to DividerUtils.bindWithDividers.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;

import java.math.RoundingMode;

public class SchematicMapsCardBinder extends ViewModelBinder {

    /**
     * Both casts of getViewModel() assume a SchematicMapsCardGroup is bound, so a model of another
     * type fails with a ClassCastException. The start and end margins use the same expression,
     * whose branch depends on a_2.a(6.0D). One branch rounds 768 (6 × 128) half-even, masks it to
     * 24 bits, shifts it left 8 and sets the low byte to 0x11. The other branch uses 1537, which
     * is (6 << 8) | 1. The bottom margin follows the same pattern for 2: 256 = 2 × 128, and 513 =
     * (2 << 8) | 1.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Dimensions are packed ints: scaled value in the upper bits, unit flags in the low byte.
        return new ViewTypeNode(CardView.class, new Node[] { 
            HomeCardIndexes.cardIndex(((SchematicMapsCardGroup) this.getViewModel()).getCardIndex()),
            LayoutFactory.layoutWidth(-1), 
            LayoutFactory.layoutHeight(-2), 
            Evaluators.attribute(CompatProperty.CARD_BACKGROUND_COLOR, AndroidResource.color(R.color.qu_grey_white_1000), 
            NoOpBindingListener.noOpListener), 
            Evaluators.attribute(CompatProperty.USE_COMPAT_PADDING, Boolean.TRUE, NoOpBindingListener.noOpListener), 
            LayoutFactory.layoutMarginStart(
                    new DimensionValue(!com.google.common.o.a_2.a(6.0D)
                        ? (com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                : 1537)), 
            LayoutFactory.layoutMarginEnd(
                        new DimensionValue(!com.google.common.o.a_2.a(6.0D)
                            ? (com.google.common.o.a_2.a(768.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                    : 1537)), 
            LayoutFactory.elevation(Integer.valueOf(0)), 
            LayoutFactory.layoutMarginBottom(
                                new DimensionValue(!com.google.common.o.a_2.a(2.0D)
                                    ? (com.google.common.o.a_2.a(256.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 
                | 0x11
                        : 513)),
            Evaluators.attribute(ViewPropertyKey.UE3_PARAMS, ((SchematicMapsCardGroup) this.getViewModel()).getCardStyle(), NoOpBindingListener.noOpListener),
            LayoutFactory.linearLayout( LayoutFactory.layoutWidth(-1), 
            LayoutFactory.layoutHeight(-2), 
            LayoutFactory.orientation(Integer.valueOf(1)), 
            LayoutFactory.childLayout(new LayoutBinding(this, 0)))
        });
    }

    /**
     * Fills child layout slot 0 declared in getLayout; index and context are ignored, and each
     * call binds the whole item list of the given model.
     */
    @Override
    protected final void bindChildLayout(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        DividerUtils.bindWithDividers(bindingContext, ((SchematicMapsCardGroup) viewModel).getItems(), new SchematicMapsContentBinder(), new DefaultDividerLayout());
    }

}
