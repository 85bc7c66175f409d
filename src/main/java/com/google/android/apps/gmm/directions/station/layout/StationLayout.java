/*
 * Builds a clickable, full-width station row as a node tree: a leading icon, a one-line title, a
 * details line under the title, and a trailing chevron. getLayout reads the click action, UE3
 * parameters, icon, title and details from a view model proxy, which loadViewModel creates once
 * and then reuses. The four static Placeholders are shared view tags. Each child view is tagged
 * with one, and its siblings' layout rules name those tags to position themselves against it.
 */
package com.google.android.apps.gmm.directions.station.layout;

import android.view.Gravity;

import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.station.view.StationActions;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.FixedWidthDrawable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationLayout extends ViewModelBinder<StationActions> {
  /**
   * iconBinding tags the icon, colorBinding the title text, titleBinding the details text, and
   * textBinding the chevron. A rule can refer to a view only through its tag.
   */
  private static final Placeholder iconBinding;
  private static final Placeholder textBinding;
  private static final Placeholder colorBinding;
  private static final Placeholder titleBinding;

  public StationLayout() {
  }

  static {
    // These are created once when the class loads, so layouts built by any instance share the same
    // four tags.
    iconBinding = new Placeholder();
    textBinding = new Placeholder();
    colorBinding = new Placeholder();
    titleBinding = new Placeholder();
  }

  // Lazily creates the view model proxy from the bound view model type.
  private StationActions loadViewModel() {
    // The first call creates the proxy. Every later call returns that same instance, including the
    // five calls made in getLayout.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A generic view model type arrives as a ParameterizedType, and create takes a Class, so the
      // raw class is unwrapped first.
      viewModel = (StationActions) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }

  /**
   * The first six nodes set attributes of the row itself. The last four are the child views, in
   * order: icon, title, details, chevron.
   */
  @Override
  protected final PropertyNode getLayout() {

    // Trace of the size: isMathematicalInteger(8.0) is true, so the ternary yields the constant
    // 2049, which is 8 shifted left 8 bits with a low byte of 1.
    DrawableValue chevron = TravelModeIcons.RIGHT_CHEVRON;
    // 8dp packed as a complex dimension value
    DimensionValue chevronSize = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

    // The title and details have width 0 and sit between the icon (endOf) and the chevron
    // (startOf), so that gap sets their width. The title ellipsizes on one line instead of
    // wrapping.
    Node[] nodes = {
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.backgroundColor(Backgrounds.grey200OnWhite),
        LayoutFactory.resolveValue(loadViewModel().getClickAction()),
        LayoutFactory.clickable(true),
        ValueBinding.create(
                            ViewPropertyKey.UE3_PARAMS,
                            loadViewModel().getUe3Params(),
                            NoOpBindingListener.noOpListener),
        LayoutFactory.imageViewBinder(
          LayoutFactory.imageBinding(iconBinding),
          LayoutFactory.src(loadViewModel().getIcon()),
          LayoutFactory.layoutWidth(-2),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.ruleAttribute(6), colorBinding), // alignTop
            new Rule(AttributeIds.ruleAttribute(20), null) // alignParentStart
          ),
          LayoutFactory.padding(Dimensions.mediumIconSize())
        ),
        LayoutFactory.textViewBinder(
          LayoutFactory.imageBinding(colorBinding),
          LayoutFactory.layoutWidth(0),
          LayoutFactory.layoutHeight(-2),
          Typography.subtitleStyle(),
          Typography.singleLineEllipsisStyle(),
          LayoutFactory.textAndVisibility(loadViewModel().getTitle()),
          LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.ruleAttribute(17), iconBinding), // endOf
            new Rule(AttributeIds.ruleAttribute(16), textBinding) // startOf
          ),
          LayoutFactory.paddingTop(Dimensions.mediumIconSize()),
          LayoutFactory.paddingBottom(Dimensions.tinyCornerSize())
        ),
        LayoutFactory.textViewBinder(
          LayoutFactory.imageBinding(titleBinding),
          LayoutFactory.layoutWidth(0),
          LayoutFactory.layoutHeight(-2),
          Typography.body1Style(),
          LayoutFactory.textAndVisibility(loadViewModel().getDetails()),
          LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.ruleAttribute(3), colorBinding), // below
            new Rule(AttributeIds.ruleAttribute(17), iconBinding), // endOf
            new Rule(AttributeIds.ruleAttribute(16), textBinding) // startOf
          ),
          LayoutFactory.paddingBottom(Dimensions.mediumIconSize())
        ),
        LayoutFactory.imageViewBinder(
          LayoutFactory.imageBinding(textBinding),
          LayoutFactory.src(new FixedWidthDrawable(new Object[]{chevron, chevronSize}, chevron, chevronSize)),
          LayoutFactory.layoutWidth(-2),
          LayoutFactory.layoutHeight(-2),
          LayoutFactory.relativeLayoutRules(
            new Rule(AttributeIds.ruleAttribute(15), null), // centerVertical
            new Rule(AttributeIds.ruleAttribute(21), null) // alignParentEnd
          ),
          LayoutFactory.padding(Dimensions.smallSize()),
          LayoutFactory.gravity(Gravity.CENTER)
        )
    };

    // The children use relative layout rules, which only take effect inside a relative layout
    // root.
    return LayoutFactory.relativeLayoutBinder(nodes);
  }
}
