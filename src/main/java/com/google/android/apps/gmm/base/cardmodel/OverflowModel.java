/*
 * View-model contract for an overflow entry: boxed-value getters, binding holders, and a factory
 * that builds an IconText from an Integer. Only the subtitle and the logging parameters are marked
 * nullable.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

public interface OverflowModel extends ViewModel {
    IconText createOverflowBinding(Integer num);
    Boolean isEnabled();
    Float getScore();
    String getTitle();
    @Nullable
    String getSubtitle();
    Boolean isVisible();
    dk getClickBinding();
    @Nullable
    Ue3LoggingParams getLoggingParams();
    Boolean isChecked();
    DefaultInstanceHolder getSecondaryBinding();
    DefaultInstanceHolder getActionBinding();
}
