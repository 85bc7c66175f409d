/*
 * Builds the layout for the places card's "view more" titled card. It is a frame layout holding a
 * height setting, a width setting and a titled card. The card takes its title from a string
 * resource, its click and event code from the bound view model, and start and end margins built
 * from fixed dimensions.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlacesCardLayout3 extends ViewModelBinder<PlacesCardModel4> {
    /**
     * 16 is a whole number, so the ternary takes its else branch and the value is 4097.
     */
    private static final Dimension cardStyle =
            new DimensionValue(!DoubleMath.isMathematicalInteger((double) 16) ?
                    (DoubleMath.roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 :
                    4097);

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        nodes[0] = LayoutFactory.layoutHeight(-1);
        nodes[1] = LayoutFactory.layoutWidth(-2);
        // The string resource is resolved through Evaluators while the layout is built.
        CharSequence title = Evaluators.resolveString(Integer.valueOf(R.string.NEARBY_STATIONS_VIEW_MORE_BUTTON));
        // Lazily creates the proxy of the view model that the layout binds against.
        if (prototype == null) {
            Type type = getViewModelType();
            prototype = (PlacesCardModel4) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read from the proxy, not from a real presenter instance.
        DefaultInstanceHolder onClick = prototype.getOnClick();
        EventCode eventCode = EventCode.PLACES_CARD_VIEW_MORE;
        Node[] cardProperties = new Node[2];
        // The second part takes the else branch as well, because 8 is a whole number, so it is
        // 2049. The start margin is the sum of both parts, while the end margin uses cardStyle
        // alone.
        Dimension[] marginParts = {cardStyle,
                new DimensionValue(!DoubleMath.isMathematicalInteger((double) 8)
                        ? (DoubleMath.roundToInt((double) 1024, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)};
        cardProperties[0] = LayoutFactory.layoutMarginStart(new SumFloatSpec(marginParts, marginParts));
        cardProperties[1] = LayoutFactory.layoutMarginEnd(cardStyle);
        nodes[2] = CardLayouts.buildTitledCard(title, onClick, eventCode, cardProperties);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
