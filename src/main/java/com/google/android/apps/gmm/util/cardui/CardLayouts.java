/*
 * Turns card slots into curvular binding specs and builds the shared CardView node tree. addCards
 * walks a slot list and asks the registry's layout selector whether an extra layout belongs
 * between the previous slot and the current one. If so, it appends a spec for that layout bound to
 * the shared placeholder model, before the current slot's own spec. addCard appends a single slot
 * with no such lookup. cardView wraps caller nodes in a CardView with fixed size, elevation,
 * padding and margin, and cardInsets returns the same four inset values.
 */
package com.google.android.apps.gmm.util.cardui;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.common.o.a_2;

import java.math.RoundingMode;
import java.util.List;

public final class CardLayouts {
    /**
     * Shared view model bound to every in-between layout that addCards adds; it carries no data.
     */
    public static final ViewModel placeholderViewModel = new EmptyCardViewModel();

    public final static void addCards(CardLayoutRegistry cardLayoutRegistry, CardModel cardModel, BindingContext2 bindingContext2) {
        // Adds all of the model's card items, in the order getCardItems returns them.
        addCards(cardLayoutRegistry, cardModel.getCardItems(), bindingContext2);
    }

    public final static void addCards(CardLayoutRegistry cardLayoutRegistry, List<CardSlot<?>> list, BindingContext2 bindingContext2) {
        // Previous slot; it is null on the first pass, so the selector is first asked about the
        // pair (null, first slot).
        CardSlot cardSlot = null;
        for (CardSlot<?> cardSlot2 : list) {
            // A null result from the selector adds nothing extra for this slot.
            ViewModelBinder resolveSlotLayout = cardLayoutRegistry.layoutSelector.resolveSlotLayout(cardSlot, cardSlot2);
            if (resolveSlotLayout != null) {
                ViewModel placeholder = placeholderViewModel;
                if (resolveSlotLayout == null) {
                    throw new NullPointerException("Null layout provided");
                }
                if (placeholder == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                // The in-between spec goes before the current slot's spec. For slots A and B the
                // selector sees (null, A) and then (A, B), giving at most [x, A, y, B].
                bindingContext2.bindings.add(LayoutFactory.createBindingSpec(resolveSlotLayout, placeholder));
            }
            ViewModelBinder layout = cardSlot2.layout;
            ViewModel viewModel = cardSlot2.viewModel;
            // A slot missing its layout or view model throws NullPointerException; specs already
            // added for earlier slots stay in the list.
            if (layout == null) {
                throw new NullPointerException("Null layout provided");
            }
            if (viewModel == null) {
                throw new NullPointerException("Null viewModel provided");
            }
            bindingContext2.bindings.add(LayoutFactory.createBindingSpec(layout, viewModel));
            // Remembers this slot so the next iteration passes it to the selector as the previous
            // one.
            cardSlot = cardSlot2;
        }
    }

    /**
     * Appends one slot's spec with the same null checks as addCards, but without asking the
     * selector for an in-between layout.
     */
    public final static <T extends ViewModel> void addCard(CardSlot<T> cardSlot, BindingContext2 bindingContext2) {
        ViewModelBinder<T> layout = cardSlot.layout;
        T viewModel = cardSlot.viewModel;
        if (layout == null) {
            throw new NullPointerException("Null layout provided");
        }
        if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
        }
        bindingContext2.bindings.add(LayoutFactory.createBindingSpec(layout, viewModel));
    }

    // Each DimensionValue packs a size: whole values as (size << 8 | 1), others as (round(size * 128) << 8 | 0x11).
    public final static PropertyNode cardView(Node... nodes) {
        // Eight fixed properties are placed first; addAll appends the caller's nodes after them.
        Node[] nodeArr = new Node[8];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = DayNightPalettes.cardBackgroundColor();
        nodeArr[3] = Evaluators.property(CompatProperty.USE_COMPAT_PADDING, Boolean.valueOf(true), NoOpBindingListener.noOpListener);
        // Maximum elevation of 4: the literal 1025 equals 4 << 8 | 1, which is the whole-value
        // packing of 4.
        nodeArr[4] = Evaluators.property(CompatProperty.MAX_CARD_ELEVATION, new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), NoOpBindingListener.noOpListener);
        // Card elevation of 2: 513 equals 2 << 8 | 1, half the maximum elevation.
        nodeArr[5] = Evaluators.property(CompatProperty.CARD_ELEVATION, new DimensionValue(!a_2.a(2.0) ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), NoOpBindingListener.noOpListener);
        // Padding is 4, 4, 12, 12 in OrientedDimen argument order, since 3073 equals 12 << 8 | 1.
        // cardInsets builds the same four values, so change both together.
        nodeArr[6] = LayoutFactory.padding(new OrientedDimen(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        // Margin repeats the padding values exactly.
        nodeArr[7] = LayoutFactory.margin(new OrientedDimen(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        // Caller nodes come after the defaults in the node list.
        return new ViewTypeNode(CardView.class, nodeArr).addAll(nodes);
    }

    public final static Dimension cardInsets() {
        // Builds a new OrientedDimen on each call, with the same 4, 4, 12, 12 values used for
        // cardView's padding and margin.
        return new OrientedDimen(new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(4.0) ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), new DimensionValue(!a_2.a(12.0) ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    }
}
