/*
 * Slider contract: a Float value, a boxed drag flag, optional icon logging data, and a factory
 * that builds a binding holder for a given Float, which may return null.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface SliderModel extends ViewModel {
    @Nullable
    DefaultInstanceHolder createValueBinding(Float f);
    Boolean isDragging();
    Float getValue();
    @Nullable
    Ue3LoggingParams getIcon();
}
