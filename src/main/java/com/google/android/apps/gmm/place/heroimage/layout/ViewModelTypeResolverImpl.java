/*
 * Maps four hero layout binders to the view model types that their getLayout methods read:
 * HeroPhotoLayout to HeroImageCard, HeroCarouselLayout to HeroImageCarousel, HeroImageLayout to
 * HeroImageModel, and HeroCarouselLayout2 to HeroImageWithListener. Any other class falls through
 * to the base resolver.
 */
package com.google.android.apps.gmm.place.heroimage.layout;

import com.google.android.apps.gmm.place.heroimage.model.HeroImageCard;
import com.google.android.apps.gmm.place.heroimage.api.HeroImageCarousel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageModel;
import com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

/** Maps the hero image layout classes to their view model types. */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching uses identity on Class objects, so a subclass of one of these layouts does not
        // match and is passed to the superclass resolver.
        return layoutClass == HeroPhotoLayout.class ? HeroImageCard.class : (layoutClass == HeroCarouselLayout.class ? HeroImageCarousel.class : (layoutClass == HeroImageLayout.class ? HeroImageModel.class : (layoutClass == HeroCarouselLayout2.class ? HeroImageWithListener.class : super.getViewModelTypeFromLayoutClass(layoutClass))));
    }
}
