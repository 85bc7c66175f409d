/*
 * Builds a declarative curvular node for a `LinkTextView` that shows caller-supplied text with
 * clickable links. The single static factory bundles fixed padding, caption typography, a muted
 * text colour and a link movement method, so callers get a ready-to-embed node for larger layouts.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import static com.google.android.apps.gmm.base.components.Dimensions.defaultPaddings;
import static com.google.android.apps.gmm.base.components.Dimensions.largePaddings;
import static com.google.android.apps.gmm.base.components.Dimensions.mediumSize;
import static com.google.android.apps.gmm.base.style.TextStyles.black54Color;
import static com.google.android.apps.gmm.base.style.TextStyles.captionStyle;
import static com.google.android.libraries.curvular.Properties.accessibilityDelegate;
import static com.google.android.libraries.curvular.Properties.lineSpacingMultiplier;
import static com.google.android.libraries.curvular.Properties.paddingBottom;
import static com.google.android.libraries.curvular.Properties.paddingEnd;
import static com.google.android.libraries.curvular.Properties.paddingStart;
import static com.google.android.libraries.curvular.Properties.paddingTop;
import static com.google.android.libraries.curvular.Properties.text;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * Layout helpers for text with clickable links.
 */
public final class LinkTextLayouts {
  /**
   * Returns a {@link LinkTextView} layout showing {@code text} with clickable links.
   */
  public static Node createLinkText(CharSequence text) {
    return new ViewTypeNode(
        LinkTextView.class,
        paddingStart(largePaddings()),
        paddingEnd(defaultPaddings()),
        paddingTop(mediumSize()),
        paddingBottom(mediumSize()),
        captionStyle(),
        black54Color(),
        accessibilityDelegate(LinkMovementMethod.getInstance()),
        lineSpacingMultiplier(1.2f),
        text(text));
  }
}
