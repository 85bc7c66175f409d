/*
 * Supplies the content of a contribution page header: an icon, its 50 dp size and derived offset,
 * a title and subtitle, a text colour, and logging params and click actions for a primary and a
 * secondary element. addLayout binds ContributionCardLayout7 to this same model, so the layout
 * reads its values through these getters. Each click handler runs its stored Runnable when one is
 * present and returns the shared DefaultInstanceHolder either way.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionCardLayout7;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public final class ContributionHeaderModel implements ContributionPageModel {

  private final DrawableValue imageSpec;
  private final Ue3LoggingParams primaryElement;
  private final Ue3LoggingParams secondaryElement;
  private final String title;
  private final String subtitle;
  private final double iconSize;
  private final Runnable onPrimaryClickAction;
  private final Runnable onSecondaryClickAction;

  /**
   * The logging params come secondary first and then primary, the reverse of the order of the
   * click actions; swapping them at a call site attaches each element's params to the other.
   */
  public ContributionHeaderModel(
          DrawableValue imageSpec, Ue3LoggingParams secondaryElement, Ue3LoggingParams primaryElement,
          String title, String subtitle, Runnable onPrimaryClickAction, Runnable onSecondaryClickAction) {
    this.imageSpec = imageSpec;
    // The size is fixed rather than passed in, and both getIconSize and getIconOffset derive from
    // it.
    this.iconSize = 50.0D;
    this.primaryElement = primaryElement;
    this.secondaryElement = secondaryElement;
    this.title = title;
    this.subtitle = subtitle;
    this.onPrimaryClickAction = onPrimaryClickAction;
    this.onSecondaryClickAction = onSecondaryClickAction;
  }

  @Override
  public DrawableValue getIcon() { return this.imageSpec; }

  // Encodes the dp value in the complex dimension format, with a fractional radix when needed.
  @Override
  public DimensionValue getIconSize() {
    // For the fixed 50.0 the integer branch runs: (50 & 0xffffff) << 8 | 1 gives 12801. A
    // fractional size such as 50.5 would instead round 50.5 * 128 = 6464 and OR the shifted value
    // with 0x11.
    double size = this.iconSize;
    return new Dimension(!DoubleMath.isMathematicalInteger(size)
            ? (DoubleMath.roundToInt(size * 128.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) size & 0xffffff) << 8 | 1);
  }

  @Override
  public DimensionValue getIconOffset() {
    // With iconSize 50 the offset is 36 - 25 = 11, an integer, encoded as 11 << 8 | 1 = 2817; an
    // odd size such as 51 would give 10.5 and take the fractional branch.
    double offset = 36.0D - this.iconSize / 2.0D;
    return new Dimension(!DoubleMath.isMathematicalInteger(offset)
            ? (DoubleMath.roundToInt(offset * 128.0D, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : ((int) offset & 0xffffff) << 8 | 1);
  }

  @Override
  public Ue3LoggingParams getSecondaryLoggingParams() { return this.secondaryElement; }

  @Override
  public Ue3LoggingParams getPrimaryLoggingParams() { return this.primaryElement; }

  @Override
  public String getTitle() { return this.title; }

  @Override
  public String getSubtitle() { return this.subtitle; }

  @Override
  public ColorValue2 getTextColor() { return AndroidResource.cachedColor(R.color.qu_black_alpha_54); }

  @Override
  public DefaultInstanceHolder onPrimaryClick() {
      // With a null action the click does nothing but return the holder.
      if(onPrimaryClickAction != null) {
          onPrimaryClickAction.run();
      }
      return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onSecondaryClick() {
    if(onSecondaryClickAction != null) {
        onSecondaryClickAction.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public void addLayout(BindingContext2 context) {
    BindingSpec binding = LayoutFactory.viewBinding(new ContributionCardLayout7(), this);
    context.bindings.add(binding);
  }
}
