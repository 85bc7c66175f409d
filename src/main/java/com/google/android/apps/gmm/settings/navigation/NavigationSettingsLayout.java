/*
 * Builds the view tree for one text row of the navigation settings: a vertical linear layout with
 * side padding that wraps a single text view. The text view's text is bound to the HelperItem view
 * model, which getLayout creates through ViewModelFactory on first use before reading its text.
 * Sizes are passed as packed DimensionValue integers chosen by constant expressions.
 */
package com.google.android.apps.gmm.settings.navigation;

import static com.google.android.apps.gmm.base.components.Typography.menuStyle;
import static com.google.android.libraries.curvular.ViewProperties.gravity;
import static com.google.android.libraries.curvular.ViewProperties.layoutHeight;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidth;
import static com.google.android.libraries.curvular.ViewProperties.linearLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.orientation;
import static com.google.android.libraries.curvular.ViewProperties.paddingLeft;
import static com.google.android.libraries.curvular.ViewProperties.paddingRight;
import static com.google.android.libraries.curvular.ViewProperties.text;
import static com.google.android.libraries.curvular.ViewProperties.textColor;
import static com.google.android.libraries.curvular.ViewProperties.textViewBinder;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout of a single text row in the navigation settings. */
public class NavigationSettingsLayout extends ViewModelBinder<HelperItem> {
  @Override
  protected final PropertyNode getLayout() {
    // Six slots: five layout properties for the linear layout, then the text view binder, added
    // last at index 5.
    Node[] nodes = new Node[6];
    // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT sizes; orientation 1 is
    // LinearLayout.VERTICAL.
    nodes[0] = layoutWidth(-1);
    nodes[1] = layoutHeight(-2);
    nodes[2] = orientation(1);
    // 24.0 is a whole number, so the condition is false and 6145 is always used. 6145 equals 24 <<
    // 8 | 1, while the unused branch would pack 3072 (24 × 128) with low bits 17.
    nodes[3] =
        paddingLeft(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(24.0D)
                    ? (DoubleMath.roundToInt(3072.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
                        | 17
                    : 6145));
    nodes[4] =
        paddingRight(
            new DimensionValue(
                !DoubleMath.isMathematicalInteger(24.0D)
                    ? (DoubleMath.roundToInt(3072.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
                        | 17
                    : 6145));
    Node[] textNodes = new Node[6];
    textNodes[0] = layoutWidth(-1);
    // Same pattern for 48: the literal 12289 equals 48 << 8 | 1 and is always chosen.
    textNodes[1] =
        layoutHeight(
            (Sizeable)
                new DimensionValue(
                    !DoubleMath.isMathematicalInteger(48.0D)
                        ? (DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
                            | 17
                        : 12289));
    // 16 is Gravity.CENTER_VERTICAL.
    textNodes[2] = gravity(16);
    // Lazily create the view model proxy that the bindings read from.
    if (viewModel == null) {
      // For a parameterized view model type the raw class is used, because the factory is given a
      // plain Class.
      Type type = getViewModelType();
      viewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Reads through the view model proxy, so the proxy must exist before this line; the null check
    // above creates it only when none exists yet.
    textNodes[3] = text(viewModel.getText());

    textNodes[4] = menuStyle();
    textNodes[5] = textColor(cachedColor(R.color.qu_google_blue_500));
    nodes[5] = textViewBinder(textNodes);
    return linearLayoutBinder(nodes);
  }
}
