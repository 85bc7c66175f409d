/*
 * View model read by ExploreLoadingLayout for text, loading flag, visibility and UE3 params;
 * setTextAndLocation and setLoading let callers update the text, a FeatureId location and the
 * loading flag.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.libraries.curvular.di;

public interface ExploreLoadingModel extends di {

    CharSequence getText();

    void setTextAndLocation(@f.a.a_2 CharSequence text,
            @f.a.a_2 FeatureId featureId);

    void setLoading(boolean loading);

    Ue3LoggingParams getVisualElement();

    Boolean isLoading();

    Boolean isVisible();
}
