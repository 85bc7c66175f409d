/*
 * View model that returns a carousel item's content as a BindingSpec with any type argument.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Carousel item.
 */
public interface LocalStreamCarouselItem extends ViewModel {

    BindingSpec<?> getContent();
}
