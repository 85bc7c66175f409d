/*
 * Maps each layout or binder class of this package to the view model type it binds, by checking
 * the class against a fixed chain of identities. Any class not listed falls through to the
 * superclass.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
        // Matching is by identity with ==, so a subclass of a listed class is not matched and goes
        // to the superclass. Both destination row layouts resolve to DestinationCard, and two
        // entries resolve to di.class.
        return clazz == DestinationCardLayout.class ? DestinationCard.class
                : clazz == AddAliasChipLayout.class ? DestinationCard.class
                : clazz == TrafficDestinationChips.class ? TrafficDestinationAction.class
                : clazz == TrafficDestinationCard.class ? TrafficDestinationCard2.class
                : clazz == DestinationCardPaddingSpec.class ? di.class
                : clazz == TrafficDestinationCardPresenter.class ? DestinationCardModel.class
                : clazz == TrafficDestinationCardLayout.class ? TrafficDestinationAction.class
                : clazz == TrafficDestinationCardBuilder.class ? TrafficDestinationCard2.class
                : clazz == DestinationSubtitleBinder.class ? di.class
                : clazz == DestinationCardBinder.class ? DestinationCardModel.class
                : super.getViewModelTypeFromLayoutClass(clazz);
    }

}
