package com.google.android.apps.gmm.base.layouts.footer;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.node.PropertyNode;

import javax.annotation.Nullable;

/**
 * This widget inflates a view to display a clickable footer element
 * with a wider start padding.
 */
public class FooterWithIcon extends FooterLayoutBase {

  /**
   * Constructs a footer with a wider start padding.
   */
  public FooterWithIcon() {
    // compact is set, which buildFooter turns into the wider padding set, 72 instead of 16 in its
    // first two values.
    super(true, false, false);
  }

  /**
   * Builds the footer layout. The logging parameters are not passed on.
   *
   * @param infoIconViewVisible whether the footer is clickable
   */
  public static PropertyNode create(Boolean infoIconViewVisible, DefaultInstanceHolder infoIconOnClick,
      @Nullable CharSequence text, @Nullable Ue3LoggingParams loggingParams) {
    // These are the same flags the no-argument constructor sets: button style, wide padding and
    // start gravity. loggingParams is not forwarded, so UE3_PARAMS is bound to null.
    return FooterLayoutBase.buildFooter(infoIconViewVisible, infoIconOnClick,
        text, false, true, false, null);
  }
}
