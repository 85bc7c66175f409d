/*
 * Extends the toolbar with an overflow image button that stays hidden until the bound
 * ToolbarConfig has menu items; a click then hands the toolbar, the config's menu click listener
 * and those items to a ToolbarMenuClickListener. The base constructor can call setProperties
 * before overflowButton is assigned, so the override returns early then, and the constructor
 * applies the properties again once the button exists. The static helpers let a curvular layout
 * declare this view type and bind a ToolbarConfig to it under TOOLBAR_PROPERTIES. Members are
 * injected through a ModGmmToolbarViewInjector found from the view's context.
 */
package com.google.android.apps.gmm.base.mod.views.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.c.en;

import javax.annotation.Nullable;

/** The material app bar: a {@link GmmToolbarView} that also opens the config's menu items. */
public class ModGmmToolbarView extends GmmToolbarView {
  public final ImageView overflowButton;

  public ModGmmToolbarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    overflowButton = new ImageView(context);
    overflowButton.setImageResource(R.drawable.ic_qu_appbar_overflow);
    overflowButton.setScaleType(ImageView.ScaleType.CENTER);
    overflowButton.setContentDescription(context.getString(R.string.ACCESSIBILITY_OVERFLOW_MENU));
    // Starts hidden; only a config with menu items makes it visible.
    overflowButton.setVisibility(GONE);
    addView(overflowButton, new LayoutParams(dp(48), dp(56)));
    // A config already held from the base constructor is applied again, so the overflow button now
    // reflects its menu items.
    if (properties != null) {
      setProperties(properties);
    }
  }

  @Override
  protected void inject() {
    // The component is looked up from the view's context, so the view must sit in a context that
    // can supply a ModGmmToolbarViewInjector.
    ComponentFinder.findComponent(ModGmmToolbarViewInjector.class, getContext())
        .injectModGmmToolbarView(this);
  }

  /** A material toolbar view with the given attributes. */
  public static com.google.android.libraries.curvular.f.h_2 toolbar(com.google.android.libraries.curvular.node.m... nodes) {
    // Wraps the given attribute nodes in a node that creates a ModGmmToolbarView.
    return new ViewTypeNode(ModGmmToolbarView.class, com.google.android.libraries.curvular.node.h_2.nodes(nodes));
  }

  /** Binds what the toolbar shows. */
  public static <T extends ViewModel> Property2<T> toolbarProperties(@Nullable ToolbarConfig config) {
    // The binding carries no listener, so nothing is notified when the value is applied.
    return Evaluators.createExpression(
        ViewPropertyKey.TOOLBAR_PROPERTIES, config, NoOpBindingListener.noOpListener);
  }

  @Override
  public void setProperties(ToolbarConfig config) {
    super.setProperties(config);
    if (overflowButton == null) {
      // Called from the base constructor, before the overflow button exists.
      return;
    }
    // A null or empty menu item list counts as no menu.
    boolean hasMenu = config.menuItems != null && !config.menuItems.isEmpty();
    overflowButton.setVisibility(hasMenu ? VISIBLE : GONE);
    View.OnClickListener listener = hasMenu
        ? new ToolbarMenuClickListener(this, config.menuClickListener, en.a(config.menuItems))
        : null;
    // With no menu the listener is null, so a hidden button keeps no click handler from an earlier
    // config.
    overflowButton.setOnClickListener(listener);
  }
}
