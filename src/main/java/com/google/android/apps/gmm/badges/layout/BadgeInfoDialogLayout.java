/*
 * Builds the view tree of a scrolling dialog for a BadgeSection: a title, a vertical list of item
 * rows, then an action text view. getLayout declares the whole tree through LayoutFactory binders
 * and reads the section's getIcon() for the action's text, gravity, button drawable and UE3
 * logging params. The item list is not built inline. Its listAdapter points back to this binder
 * with index 0, and populateLayoutListAdapter fills it by binding a BadgeInfoItemLayout to the
 * section's getItems().
 */
package com.google.android.apps.gmm.badges.layout;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.badges.model.BadgeSection;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.FixedHeightDrawable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Binds only a BadgeSection. Both getLayout and populateLayoutListAdapter cast the view model to
 * BadgeSection, so binding any other model type fails with a ClassCastException.
 */
public class BadgeInfoDialogLayout extends ViewModelBinder {
  /**
   * The casts and getIcon() calls run while the tree is declared. The scroll view's single child
   * is a vertical LinearLayout holding, in order, the title, the item list and the action view.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Reused by the divider below. Paired with dividerHeight, it only reserves a fixed vertical
    // gap between list items.
    EmptyDrawableValue dividerDrawable = new EmptyDrawableValue(new Object[0]);
    // Every DimensionValue in these layouts uses the same ternary. Here the argument 16.0 is a
    // whole number, so isMathematicalInteger returns true and the literal 4097 is used; the
    // shifted roundToInt branch would be reached only for a fractional argument.
    DimensionValue dividerHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // Width matches the parent while height wraps the content, so the content scrolls once it is
    // taller than the space the parent gives. clipToPadding(false) lets children draw into the
    // padding area while scrolling.
    return LayoutFactory.scrollViewBinder(
        LayoutFactory.layoutWidth(ConstantLayoutSize.matchParent),
        LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),
        LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.clipToPadding(false),
        LayoutFactory.gravity(1),
        LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)),
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.orientation(1),
            LayoutFactory.layoutWidth(ConstantLayoutSize.matchParent),
            LayoutFactory.layoutHeight(ConstantLayoutSize.wrapContent),

            LayoutFactory.textViewBinder(
                LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                    ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
                LayoutFactory.layoutGravity(Gravity.START),
                LayoutFactory.textResource(R.string.BADGE_INFO_DIALOG_TITLE),
                Typography.titleMediumStyle(),
                LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                    ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610)),
                Typography.black87Color()),

            LayoutFactory.linearLayoutBinder(
                LayoutFactory.orientation(1),
                LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent),
                LayoutFactory.layoutGravity(Gravity.START),
                LayoutFactory.showDividers(2),
                // 16dp divider between items
                LayoutFactory.divider(
                    new FixedHeightDrawable(new Object[] {dividerDrawable, dividerHeight},
                        dividerDrawable, dividerHeight)),
                LayoutFactory.listAdapter(new LayoutBinding(this, 0))),

            LayoutFactory.textViewBinder(
                LayoutFactory.layoutSize(ConstantLayoutSize.wrapContent),
                LayoutFactory.minWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
                    ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.layoutGravity(Gravity.END),
                LayoutFactory.gravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM),
                LayoutFactory.background(Typography.hintTextProperty()),
                Typography.body2Style(),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500)),
                LayoutFactory.text(((BadgeSection) getViewModel()).getIcon().getText()),
                LayoutFactory.gravity(((BadgeSection) getViewModel()).getIcon().getGravity()),
                LayoutFactory.buttonDrawable(((BadgeSection) getViewModel()).getIcon().getButtonDrawable()),
                Evaluators.<Ue3LoggingParams>createExpression(ViewPropertyKey.UE3_PARAMS,
                    ((BadgeSection) getViewModel()).getIcon().getUe3Params(), BindingMode.DEFAULT))));
  }

  /**
   * Called for the listAdapter declared with LayoutBinding(this, 0). getLayout declares only that
   * one adapter, so layoutIndex is not consulted and every call binds the section's items.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int layoutIndex, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
    BadgeSection viewModel0 = (BadgeSection) viewModel;
    // One BadgeInfoItemLayout is created per call and passed to addBindings together with the
    // whole getItems() list, which supplies the rows of the inner LinearLayout.
    BadgeInfoItemLayout layout = new BadgeInfoItemLayout();
    bindingContext.addBindings(layout, viewModel0.getItems());
  }
}
