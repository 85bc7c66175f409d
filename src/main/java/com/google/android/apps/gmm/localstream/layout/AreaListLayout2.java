/*
 * Builds a vertical list of area cards. getLayout declares a full-size LinearLayout whose children
 * come from an ItemsBinding on this binder, and populateLayoutListAdapter adds the child specs to
 * the binding context. At most three cards of an AreaCardModel are laid out, and all of them go
 * through one shared LocalStreamLayout2. When the model holds more than three, a single show-more
 * row is added after them.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.LayoutModelPair;
import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.AreaCardModel;
import com.google.android.apps.gmm.localstream.viewmodel.ShowMoreViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ItemsBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.c.en;

import java.util.List;

class AreaListLayout2 extends ViewModelBinder {

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[4];
        // -1 is Android's MATCH_PARENT and is used for both width and height; orientation 1 below
        // is LinearLayout.VERTICAL.
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        nodes[1] = LayoutFactory.layoutHeight(matchParent);
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[3] = LayoutFactory.childLayouts(new ItemsBinding(this, 0));
        return LayoutFactory.linearLayout(nodes);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel model, Context context, BindingContext2 bindingContext) {
        AreaCardModel area = (AreaCardModel) model;
        List<CardData> cards = area.getCards();
        // The later setters override the earlier false values, so the final options hide the
        // header and image and show the title, description and footer.
        LayoutOptions options = new CardLayoutBuilder().setShowHeader(false).setShowImage(false).setShowTitle(false)
                .setShowDescription(false).setShowFooter(false).setShowTitle(true).setShowDescription(true)
                .setShowFooter(true).build();
        LocalStreamLayout2 cardLayout = new LocalStreamLayout2(options);
        // At most three cards are laid out here.
        for (int index = 0; index < Math.min(cards.size(), 3); index++) {
            // With 5 cards the loop adds specs for indices 0 to 2. With an empty list it adds
            // nothing, and because 0 is not above 3 there is no show-more row either.
            CardData card = cards.get(index);
            // A null card stops population with a NullPointerException instead of being skipped,
            // and cards already added stay in bindingContext.items.
            if (card == null) {
                String message = String.valueOf("Null viewModel provided");
                throw new NullPointerException(message);
            }
            BindingSpec spec = LayoutFactory.layoutFor(cardLayout, card);
            bindingContext.items.add(spec);
        }
        // With 4 cards this gives three card specs plus this row; with exactly 3 cards there is no
        // row.
        if (cards.size() > 3) {
            com.google.common.logging.aq veType = com.google.common.logging.aq.yj;
            // The show-more row carries UE3 logging params in which only the client leaf VE is
            // set.
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = veType;
            Ue3LoggingParams params = paramsBuilder.build();
            // The params count as invalid only when both server fields are empty and no client
            // leaf VE is set. That case is logged rather than thrown, and the row is still built.
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            SingleLineTextViewBinder showMoreLayout = new SingleLineTextViewBinder(params);
            ShowMoreViewModel showMore = area.getShowMoreViewModel();
            // The show-more row is passed to StreamItemLayout.layoutItems with a 0.0F argument,
            // and only after the card loop has added its specs.
            StreamItemLayout.layoutItems(bindingContext,
                    en.a(new LayoutModelPair(showMoreLayout, showMore)), 0.0F);
        }
    }
}
