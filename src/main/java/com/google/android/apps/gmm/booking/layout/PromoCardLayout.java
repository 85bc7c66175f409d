/*
 * Builds a dismissible promo card inside a CardView, holding a 56-unit launcher icon, a vertical
 * title-and-description column and a close button in one relative layout. Clicks on the card and
 * on the close button go to the BookingPromoModel proxy's onCardClicked and onDismissClicked. Each
 * click target carries its own UE3 logging params, built in place. Two static placeholders tag the
 * icon and the close button so the text column can be positioned against both. The texts and the
 * icon are fixed resources; the view model supplies only the two click handlers.
 */
package com.google.android.apps.gmm.booking.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.booking.viewmodel.BookingPromoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CardViewPropertyKey;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PromoCardLayout extends ViewModelBinder<BookingPromoModel> {
    /**
     * Static, so it is shared by every instance and every getLayout call. It tags the icon as an
     * anchor for the text column.
     */
    private static final Placeholder primaryBinding;
    /**
     * Tags the close button; the text column's second rule points at it.
     */
    private static final Placeholder secondaryBinding;

    static {
        Placeholder placeholder = new Placeholder();
        secondaryBinding = placeholder;
        Placeholder placeholder2 = new Placeholder();
        primaryBinding = placeholder2;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Holds nine CardView nodes; the last slot holds the relative layout with all the visible
        // content.
        Node[] nodeArr = new Node[9];
        // Outer margins are 8 above and below (2049 = 8 << 8 | 1) and 16 left and right (4097).
        // The other branches would use 1024 and 2048, which are each value * 128.
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Whole dp/sp values are packed directly, others as 1/128 fixed point.
        nodeArr[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        nodeArr[3] = LayoutFactory.layoutMarginLeft(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr[4] = LayoutFactory.layoutMarginRight(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // A corner radius of 2 packs to 513 (2 << 8 | 1) and an elevation of 1 to 257. Both are
        // set through CardView property keys rather than generic layout keys.
        nodeArr[5] = Evaluators.createExpression(CardViewPropertyKey.CARD_CORNER_RADIUS, new DimensionValue(!a_2.a(2.0)
                ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513), NoOpBindingListener.noOpListener);
        nodeArr[6] = Evaluators.createExpression(CardViewPropertyKey.CARD_ELEVATION, new DimensionValue(!a_2.a(1.0)
                ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257), NoOpBindingListener.noOpListener);
        nodeArr[7] = Evaluators.createExpression(CardViewPropertyKey.CARD_BACKGROUND_COLOR, AndroidResource.color(R.color.qu_grey_white_1000), NoOpBindingListener.noOpListener);
        Node[] nodeArr2 = new Node[8];
        nodeArr2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Match-parent in both directions, so the click target below fills the card's interior.
        nodeArr2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        // Lazily creates a proxy of the bound view model type.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
        }
        // Card clicks go to onCardClicked on the proxy created just above.
        nodeArr2[2] = LayoutFactory.resolveValue(this.cachedViewModel.onCardClicked());
        nodeArr2[3] = LayoutFactory.background(Typography.primaryTextProperty());
        // Each click target builds its own params: the card uses aq.Br as its client leaf, and the
        // close button uses aq.Bs.
        ParamsBuilder2 cardParamsBuilder = Ue3LoggingParams.builder();
        cardParamsBuilder.clientLeafVe = aq.Br;
        Ue3LoggingParams cardParams = cardParamsBuilder.build();
        // The check only logs; the params are bound below whatever its outcome.
        if (bf.a(cardParams.serverEi) && bf.a(cardParams.serverVed) && cardParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nodeArr2[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardParams, NoOpBindingListener.noOpListener);
        // The icon is tagged with primaryBinding and sized 56 by 56 (14337 = 56 << 8 | 1; the
        // other branch uses 7168 = 56 * 128). It has an 8 margin and shows the launcher mipmap.
        nodeArr2[5] = LayoutFactory.imageViewBinder(LayoutFactory.imageBinding(primaryBinding),
                LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(20), null), new Rule(AttributeIds.verb(10), null)),
                LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!a_2.a(56.0)
                ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!a_2.a(56.0)
                ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                LayoutFactory.layoutMargin(new DimensionValue(!a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
                LayoutFactory.src(Integer.valueOf(R.mipmap.madden_launcher_icon)));
        Node[] nodeArr3 = new Node[6];
        // Both rules take placeholders as anchors, one the icon and one the close button. The
        // column's position therefore depends on both of them being tagged.
        nodeArr3[0] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(17), primaryBinding), new Rule(AttributeIds.verb(16), secondaryBinding));
        // Top and bottom padding of 16, packed as 4097.
        nodeArr3[1] = LayoutFactory.paddingTopSize(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[2] = LayoutFactory.paddingBottomSize(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[3] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] nodeArr4 = new Node[5];
        nodeArr4[0] = LayoutFactory.fontFamily(Typography.mediumTypeface);
        nodeArr4[1] = Typography.black87Color();
        // The text size packs with low byte 0x12, or 2 in the fallback 3586 = 14 << 8 | 2. Margins
        // use 0x11 or 1, so the two carry different unit tags.
        nodeArr4[2] = LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
                ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        nodeArr4[3] = LayoutFactory.textAlignment(5);
        // The title and the description are fixed string resources, not values from the view
        // model.
        nodeArr4[4] = LayoutFactory.text(R.string.HOMESCREEN_SHORTCUT_PROMO_TITLE);
        nodeArr3[4] = LayoutFactory.textViewBinder(nodeArr4);
        Node[] nodeArr5 = new Node[6];
        nodeArr5[0] = LayoutFactory.fontFamily(Typography.regularTypeface);
        nodeArr5[1] = Typography.black54Color();
        nodeArr5[2] = LayoutFactory.textSize(new DimensionValue(!a_2.a(14.0)
                ? (a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586));
        nodeArr5[3] = LayoutFactory.textAlignment(5);
        // A line spacing of 2 packs the same way as the text size: 514 = 2 << 8 | 2.
        nodeArr5[4] = LayoutFactory.lineSpacingPadding(new DimensionValue(!a_2.a(2.0)
                ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);
        nodeArr5[5] = LayoutFactory.text(Integer.valueOf(R.string.HOMESCREEN_SHORTCUT_PROMO_DESCRIPTION));
        nodeArr3[5] = LayoutFactory.textViewBinder(nodeArr5);
        nodeArr2[6] = LayoutFactory.linearLayoutBinder(nodeArr3);
        Node[] nodeArr6 = new Node[11];
        // Tagged with secondaryBinding, the anchor that the text column references.
        nodeArr6[0] = LayoutFactory.imageBinding(secondaryBinding);
        nodeArr6[1] = LayoutFactory.relativeLayoutRules(new Rule(AttributeIds.verb(21), null), new Rule(AttributeIds.verb(15), null));
        nodeArr6[2] = LayoutFactory.layoutWidthSize((Sizeable) new DimensionValue(!a_2.a(56.0)
                ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        nodeArr6[3] = LayoutFactory.layoutHeightSize((Sizeable) new DimensionValue(!a_2.a(56.0)
                ? (a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        // Padding of 16 on each side of the 56 box leaves 56 - 2 * 16 = 24 for the close drawable.
        nodeArr6[4] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The content description gives this icon-only button a spoken label.
        nodeArr6[5] = LayoutFactory.contentDescription(AndroidResource.string(R.string.DISMISS));
        nodeArr6[6] = LayoutFactory.src(R.drawable.ic_qu_appbar_close_night);
        nodeArr6[7] = LayoutFactory.tint(AndroidResource.color(R.color.qu_black_alpha_54));
        // The proxy was already set in the card-click step, so this check reuses it.
        if (this.cachedViewModel == null) {
            Type resolveViewModelType2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) com.google.android.libraries.curvular.proxy.ViewModelFactory.create(resolveViewModelType2 instanceof ParameterizedType ? (Class) ((ParameterizedType) resolveViewModelType2).getRawType() : (Class) resolveViewModelType2);
        }
        // Close-button clicks go to onDismissClicked, a handler separate from the card's
        // onCardClicked.
        nodeArr6[8] = LayoutFactory.resolveValue(this.cachedViewModel.onDismissClicked());
        nodeArr6[9] = LayoutFactory.clickable(Boolean.valueOf(true));
        ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
        dismissParamsBuilder.clientLeafVe = aq.Bs;
        Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
        // The same log-only check as for the card params.
        if (bf.a(dismissParams.serverEi) && bf.a(dismissParams.serverVed) && dismissParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nodeArr6[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissParams, NoOpBindingListener.noOpListener);
        nodeArr2[7] = LayoutFactory.imageViewBinder(nodeArr6);
        nodeArr[8] = LayoutFactory.relativeLayoutBinder(nodeArr2);
        // The root is a CardView itself, carrying the card properties and the relative layout as
        // its single child.
        return new ViewTypeNode(CardView.class, nodeArr);
    }
}
