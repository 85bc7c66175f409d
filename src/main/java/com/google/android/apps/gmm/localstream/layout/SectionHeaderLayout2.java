/*
 * Binds a stream page view model to a personal score card. The template builds a new
 * PersonalScoreCardLayout on each request and binds it to the page view model itself rather than
 * to a child of it. DIVIDER_SPACING is a shared constant: because 10.0 is a whole number the
 * ternary yields 2561, which is 10 << 8 (2560) with the low unit bits set to 1.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.library.ui.StreamItemLayout;
import com.google.android.apps.gmm.localstream.model.LocalStreamPageView;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/** Stream item layout that binds a {@link PersonalScoreCardLayout}. */
public class SectionHeaderLayout2 extends StreamItemLayout<LocalStreamPageView> {
  // 10dp as a packed complex dimension value
  public static final Dimension DIVIDER_SPACING = new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
      ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561);

  @Override
  protected final PropertyContainer<?> getTemplate() {
    PersonalScoreCardLayout scoreCardBinder = new PersonalScoreCardLayout();
    return LayoutFactory.bindingWithSource(scoreCardBinder, getTemplateView(), new Node[0]);
  }
}
