/*
 * Static factories that turn toolbar template values into Property2 objects. Each one pairs a
 * ToolbarAttribute with its value and the one shared ToolbarBinder as handler. createToolbar
 * builds the node for a Toolbar view from its children. applyTitleTextAppearance holds the
 * text-appearance logic that ToolbarBinder's TITLE_TEXT_APPEARANCE case calls.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import f.meta.RuntimeMarker;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.g.MethodRefs;
import com.google.android.libraries.curvular.node.ListenerBinding;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

/** Includes utility methods for use in toolbar templates. */
public final class ToolbarBindings {

  /**
   * Built once, when the class is initialised, with the converter's INSTANCE, and shared by every
   * property this class creates.
   */
  private static final EventHandler binder =
      new ToolbarBinder(
          new ToolbarBindings(),
          com.google.android.libraries.curvular.converter.ValueConverter.INSTANCE);

  public static PropertyNode createToolbar(Node... children) {
    return new ViewTypeNode(Toolbar.class, children);
  }

  public static boolean applyTitleTextAppearance(Integer titleTextAppearance, Toolbar toolbar) {
    Context context = toolbar.getContext();
    // The style id is stored in y first, so it is kept even when A is null; it is applied to the
    // TextView in A only when A exists, and the result is always true.
    int i = toolbar.y = titleTextAppearance;
    TextView navigationButton = toolbar.A;
    if (navigationButton != null) {
        navigationButton.setTextAppearance(context, i);
    }
    return true;
  }

  public static <T extends ViewModel> Property2<T> titleTextAppearance(
      Integer titleTextAppearance) {
    return Evaluators.createExpression(
        ToolbarAttribute.TITLE_TEXT_APPEARANCE, titleTextAppearance, binder);
  }

  public static <T extends ViewModel>
      Property2<T> navigationContentDescription(
          @RuntimeMarker StringSpec navigationContentDescription) {
    return Evaluators.createExpression(
        ToolbarAttribute.NAVIGATION_CONTENT_DESCRIPTION, navigationContentDescription, binder);
  }

  public static <T extends ViewModel>
      Property2<T> navigationOnClickListener(
          @RuntimeMarker dk navigationOnClickListener) {
    // The click listener goes through ListenerBinding rather than createExpression; a null
    // argument gives a null reference instead of calling MethodRefs.create.
    return new ListenerBinding<>(
        ToolbarAttribute.NAVIGATION_ON_CLICK_LISTENER,
        navigationOnClickListener != null
            ? MethodRefs.create(navigationOnClickListener, Evaluators.EMPTY_CLASSES)
            : null,
        binder,
        true);
  }

  public static <T extends ViewModel>
      Property2<T> navigationIcon(
          @RuntimeMarker DrawableValue navigationIcon) {
    return Evaluators.createExpression(ToolbarAttribute.NAVIGATION_ICON, navigationIcon, binder);
  }

  public static <T extends ViewModel>
      Property2<T> title(CharSequence title) {
    // A plain CharSequence is one of the forms the TITLE case accepts directly, without resolving.
    return Evaluators.createExpression(ToolbarAttribute.TITLE, title, binder);
  }

  public static <T extends ViewModel>
      Property2<T> titleTextColor(
          com.google.android.libraries.curvular.drawable.ColorValue2 titleTextColor) {
    return Evaluators.createExpression(ToolbarAttribute.TITLE_TEXT_COLOR, titleTextColor, binder);
  }
}
