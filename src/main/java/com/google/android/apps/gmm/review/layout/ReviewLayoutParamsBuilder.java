/*
 * Abstract fluent builder for ReviewLayoutParams. Each setter returns the builder so calls can
 * chain, and build returns the params object; subclasses supply the implementations.
 */
package com.google.android.apps.gmm.review.layout;

import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.libraries.curvular.drawable.Dimension;

public abstract class ReviewLayoutParamsBuilder {

  public abstract ReviewLayoutParamsBuilder setLeftMargin(Dimension leftMargin);

  public abstract ReviewLayoutParamsBuilder setRightMargin(Dimension rightMargin);

  public abstract ReviewLayoutParamsBuilder setGravity(Integer gravity);

  public abstract ReviewLayoutParamsBuilder setFiveStarProperties(FiveStarProperties2 fiveStarProperties);

  public abstract ReviewLayoutParams build();
}
