/*
 * Renders a BadgeBundle as an optional title above a horizontally scrolling row of at most five
 * badge views, with spacers between them. The constructor's two flags and three dimensions are
 * kept in fields and used in two places. showTitle and showIcon shape the outer layout in
 * getLayout. showTitle and the three dimensions are also passed to each BadgeProgressLayout
 * created in populateLayoutListAdapter. That method runs for the row's listAdapter, which refers
 * back to this binder with index 0, and appends one binding per badge plus one SpacerPairLayout
 * binding between neighbours. The visibility of the whole view follows whether the bundle's badge
 * list is empty.
 */
package com.google.android.apps.gmm.badges.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.badges.model.BadgeBundle;
import com.google.android.apps.gmm.badges.model.BadgeDetail;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPair;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.LayoutSize;
import com.google.android.libraries.curvular.drawable.ScaledFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.Iterator;

public class BadgeListLayout extends ViewModelBinder {
  /**
   * Chooses the horizontal scroll view's layout gravity: centered when true, start-aligned when
   * false.
   */
  private final boolean showIcon;
  /**
   * Controls three things: whether the title TextView exists at all, the start and end padding of
   * the scroll view, and the visible flag passed to each BadgeProgressLayout.
   */
  private final boolean showTitle;
  /**
   * Passed on as each BadgeProgressLayout's first dimension, which sizes its circular frame.
   */
  private final Dimension primaryBinding;
  /**
   * Passed on as the width of each BadgeProgressLayout's caption.
   */
  private final Dimension secondaryBinding;
  /**
   * Passed on as each BadgeProgressLayout's outer padding. It also feeds the size of the spacer
   * between badges.
   */
  private final Dimension tertiaryBinding;

  public BadgeListLayout(boolean showIcon, boolean showTitle, Dimension primaryBinding,
      Dimension secondaryBinding, Dimension tertiaryBinding) {
    // The same five values go to the superclass constructor as well as to the fields below.
    super(showIcon, showTitle, primaryBinding, secondaryBinding, tertiaryBinding);
    this.showIcon = showIcon;
    this.showTitle = showTitle;
    this.primaryBinding = primaryBinding;
    this.secondaryBinding = secondaryBinding;
    this.tertiaryBinding = tertiaryBinding;
  }

  /**
   * Used for both the title's start and end margins and the scroll view's start and end padding,
   * so the title and the first badge share the same inset. Because 27.0 is a whole number, the
   * literal 6913 is used.
   */
  private static final DimensionValue textPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(27.0)
      ? (DoubleMath.roundToInt(3456.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6913);

  @Override
  protected final PropertyNode getLayout() {
    // When showTitle is true, the title TextView gets a bottom margin appended through
    // addProperties. When it is false, Node.NONE fills the argument slot without adding a view.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.orientation(1),
        LayoutFactory.layoutWidth(ConstantLayoutSize.matchParent),
        LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),
        LayoutFactory.visibilityToggleGone(Evaluators.isEmpty3(((BadgeBundle) getViewModel()).getBadges())),
        LayoutFactory.gravity(Gravity.START),
        LayoutFactory.clipChildren(false),
        LayoutFactory.clipToPadding(false),

        showTitle
            ? (PropertyNode) LayoutFactory.textViewBinder(
                    LayoutFactory.rawLayoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT),
                    LayoutFactory.rawLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT),
                    LayoutFactory.layoutMarginStart(textPadding),
                    LayoutFactory.layoutMarginEnd(textPadding),
                    Typography.subtitleStyle(),
                    LayoutFactory.textColor(
                        AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                    LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(14.0)
                        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586)),
                    LayoutFactory.text(((BadgeBundle) getViewModel()).getTitle()))
                .addProperties(
                    LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)))
            : Node.NONE,

        LayoutFactory.horizontalScrollViewBinder(
            LayoutFactory.layoutWidth(ConstantLayoutSize.wrapContent),
            LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),
            Evaluators.selectNode(showIcon, LayoutFactory.layoutGravity(Gravity.CENTER_HORIZONTAL),
                LayoutFactory.layoutGravity(Gravity.START)),
            Evaluators.selectNode(
                showTitle, new CompositeProperty(
                    LayoutFactory.paddingStart(textPadding), LayoutFactory.paddingEnd(textPadding)),
                new CompositeProperty()),
            LayoutFactory.clipToPadding(false),
            LayoutFactory.clipChildren(false),
            LayoutFactory.scrollbars(false),

            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(0),
                LayoutFactory.layoutWidth(ConstantLayoutSize.wrapContent),
                LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),
                LayoutFactory.listAdapter(new LayoutBinding(this, 0)),
                LayoutFactory.clipChildren(false),
                LayoutFactory.clipToPadding(false))));
  }

  /**
   * Fills the horizontal LinearLayout by appending to bindingContext.bindings in display order,
   * each badge followed by its spacer.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int layoutIndex, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    BadgeBundle viewModel0 = (BadgeBundle) viewModel;
    // Caps the row at five badges. With eight badges, count is 5 and subList(0, 5) leaves out the
    // last three. With none, count is 0 and the loop never runs.
    int count = Math.min(5, viewModel0.getBadges().size());
    Iterator<BadgeDetail> iterator = viewModel0.getBadges().subList(0, count).iterator();
    while (iterator.hasNext()) {
      // Creates a fresh BadgeProgressLayout per badge, with showTitle as its visible flag and the
      // three dimensions in the same order.
      BadgeProgressLayout layout = new BadgeProgressLayout(showTitle, primaryBinding, secondaryBinding, tertiaryBinding);
      BadgeDetail viewModel1 = iterator.next();
      // A null entry among the shown badges stops population with a NullPointerException rather
      // than binding an empty item.
      if (viewModel1 == null) {
        throw new NullPointerException(String.valueOf(("Null viewModel provided")));
      }
      BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, viewModel1);
      bindingContext.bindings.add(bindingSpec);

      // Spacer between badges, none after the last one.
      if (iterator.hasNext()) {
        // This branch runs only while a later badge remains after next(), so n shown badges get n
        // - 1 spacers and none follows the last.
        SpacerPairLayout layout0 = new SpacerPairLayout();
        // Because 20.0 is a whole number, the literal 5121 is used.
        DimensionValue spacing = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
        Dimension tertiary = tertiaryBinding;
        Float scale = 2.0F;
        // tertiaryBinding is each badge's own padding. The spacer size is a DifferenceFloatSpec
        // built from the spacing and that padding scaled by 2.0, so the gap depends on the padding
        // of both adjacent badges.
        ScaledFloatSpec scaledSpec = new ScaledFloatSpec(new Object[] {tertiary, scale}, tertiary, scale);
        DifferenceFloatSpec dimension = new DifferenceFloatSpec(
            new Object[] {spacing, scaledSpec}, spacing, scaledSpec);
        LayoutSize layoutSize = ConstantLayoutSize.matchParent;
        if (layoutSize == null) {
          throw new NullPointerException();
        }
        // The spacer pairs that computed size with matchParent as its other dimension.
        BindingSpec bindingSpec0 = LayoutFactory.viewBinding(layout0, new SpacerPair(dimension, layoutSize));
        bindingContext.bindings.add(bindingSpec0);
      }
    }
  }
}
