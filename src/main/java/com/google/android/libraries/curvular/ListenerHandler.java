package com.google.android.libraries.curvular;

import android.view.View;

/**
 * Lets a view that is itself an {@link EventHandler} apply, or reset, the attributes bound to it
 * before the generic appliers do; any other view is left to them.
 */
final class ListenerHandler implements EventHandler {
  @Override
  public boolean handle(ViewToken valueKey, ViewProperties<?> properties) {
    View view = properties.view;
    return view instanceof EventHandler && ((EventHandler) view).handle(valueKey, properties);
  }

  @Override
  public boolean handleWith(ViewToken valueKey, @f.a.a_2 Object value,
      ViewProperties<?> properties) {
    View view = properties.view;
    return view instanceof EventHandler
        && ((EventHandler) view).handleWith(valueKey, value, properties);
  }
}
