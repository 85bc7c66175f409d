/*
 * Concrete overflow menu button plus Curvular factories for it. createFromViewModel binds a
 * CardBadgesModel through the view-model path. createFromProperties and propertiesBinding bind an
 * OverflowMenu2 under OVERFLOW_MENU_PROPERTIES, and the shared OverflowMenuBinder applies it by
 * calling setProperties. Both factories add the default size, padding and background before the
 * caller's extra attributes. For the badge path, item clicks go to MenuItemClickListener.
 */
package com.google.android.apps.gmm.base.views.overflowmenu;

import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.padding;
import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.viewModel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.CardBadgesModel;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

import javax.annotation.Nullable;

/**
 * Clickable view for launching a popup menu.
 */
public class OverflowMenu extends BaseOverflowMenu {

  public OverflowMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static PropertyNode create(Node... handlers) {
    // Adds no default attributes; the caller supplies them all.
    return new ViewTypeNode(OverflowMenu.class, handlers);
  }

  public static <T extends ViewModel> Property2<T> propertiesBinding(OverflowMenu2 properties) {
    // The binder given here calls setProperties whenever the bound value reaches the view.
    return Evaluators.createExpression(ViewPropertyKey.OVERFLOW_MENU_PROPERTIES, properties, EVENT_HANDLER);
  }

  public static PropertyNode createFromViewModel(
      @Nullable CardBadgesModel badges, Node... extraAttrs) {
    return new ViewTypeNode(OverflowMenu.class, viewModel(badges), defaultAttributes())
        .addAll(extraAttrs);
  }

  public static PropertyNode createFromProperties(
      OverflowMenu2 properties, Node... extraAttrs) {
    return new ViewTypeNode(OverflowMenu.class, propertiesBinding(properties), defaultAttributes())
        .addAll(extraAttrs);
  }

  /**
   * Builds a new composite on each call: a square of the FAB size with 12dp padding.
   */
  private static CompositeProperty defaultAttributes() {
    return new CompositeProperty(
        layoutHeight((Sizeable) Dimensions.fabSize()),
        layoutWidth((Sizeable) Dimensions.fabSize()),
        padding((Object) dp(12)),
        background(Typography.hintTextProperty()));
  }

  /** Encodes a dp value in the complex dimension format. */
  private static DimensionValue dp(double value) {
    // Same encoding as the recycler view helper: dp(12) gives 12 << 8 | 1 = 3073.
    return new DimensionValue(!DoubleMath.isMathematicalInteger(value)
        ? (DoubleMath.roundToInt(value * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) value & 0xffffff) << 8 | 1);
  }

  @Override
  protected final PopupMenu.OnMenuItemClickListener createItemClickListener(
      CardBadgesModel cardBadgesModel) {
    return new MenuItemClickListener(cardBadgesModel);
  }

  /**
   * One stateless binder instance is shared by every propertiesBinding.
   */
  private static final EventHandler EVENT_HANDLER = new OverflowMenuBinder();
}
