package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * Builder class to support parameterized creation of {@link PagerLayoutSource}.
 */
public abstract class ViewBuilder {

  /**
   * Returns a builder so calls can be chained before build().
   */
  public abstract ViewBuilder withDimension(Dimension horizontalPadding);

  public abstract PagerLayoutSource build();
}
