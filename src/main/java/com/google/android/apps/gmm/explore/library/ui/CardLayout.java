/*
 * Builds the frame around each place card in the tourist carousel: a shortlist control bound to
 * the model's shortlist state, a content description, and a card container that embeds the
 * concrete card a subclass supplies. Subclasses provide only createCardBinder, and getLayout
 * passes the binder it returns the same DetailsModel proxy that the shortlist node reads, so both
 * parts describe one model.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarouselSpacerLayout;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.math.RoundingMode;

abstract class CardLayout extends ViewModelBinder<DetailsModel> {
    CardLayout() {
        super(TouristPlacesCarouselLayout.primaryCardWidth, TouristPlacesCarouselLayout.cardMargin,
                TouristPlacesCarouselLayout.cardRadius);
    }

    /**
     * Called from getLayout each time the layout is built; PrimaryCardLayout and
     * SecondaryCardLayout return a new binder on every call, and the result is embedded with the
     * shared DetailsModel proxy.
     */
    abstract ViewModelBinder<DetailsModel> createCardBinder();

    @Override
    protected final PropertyNode getLayout() {
        // cachedViewModel is created once as a proxy of the raw model class (getRawType drops any
        // generic parameters) and then reused, so the shortlist node and the embedded card refer
        // to the same proxy. For the top padding, 3.0 is whole, so the constant branch gives 3 <<
        // 8 | 0x1 = 769.
        return ShortlistableFrameLayout.frameLayout(new Node[] {
                ShortlistableFrameLayout.shortlistable(((DetailsModel) (cachedViewModel == null
                        ? cachedViewModel = (DetailsModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                : (Class) resolveViewModelType())
                        : cachedViewModel)).shortlistViewModel()),
                LayoutFactory.contentDescription(DetailsModel.CONTENT_DESCRIPTION),
                CardLayouts.cardContainer(new Node[] {
                        LayoutFactory.embed(createCardBinder(), (DetailsModel) (cachedViewModel == null
                                ? cachedViewModel = (DetailsModel) ViewModelProxies.create(resolveViewModelType() instanceof ParameterizedType
                                        ? (Class) ((ParameterizedType) resolveViewModelType()).getRawType()
                                        : (Class) resolveViewModelType())
                                : cachedViewModel), new Node[0]),
                        LayoutFactory.layoutWidth(Integer.valueOf(-2)),
                        LayoutFactory.paddingStart(PlaceCarouselSpacerLayout.SPACING),
                        LayoutFactory.paddingEnd(PlaceCarouselSpacerLayout.SPACING),
                        // Packed 3dp value.
                        LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769))
                })
        });
    }
}
