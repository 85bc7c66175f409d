/*
 * Creates PageView instances on a given ColorValue2 background; the second method also takes a
 * containRatingViewContainer flag.
 */
package com.google.android.apps.gmm.place.api;

import com.google.android.libraries.curvular.drawable.ColorValue2;

/** A factory for creating a PageView. */
public interface PageViewFactory {

  PageView createView(ColorValue2 backgroundColor);

  PageView createViewWithOption(ColorValue2 backgroundColor, boolean containRatingViewContainer);
}
