package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.apps.maps.R;
import com.google.common.c.en;

import f.meta.RuntimeMarker;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * View click and long click listener that takes registered listeners and
 * calls them all on a click.
 * It is stored on the view by way of R.id.click_manager
 *
 */
public class ClickListenerManager implements View.OnClickListener, View.OnLongClickListener {
  /**
   * Both maps stay null until the first non-null listener is set for them.
   */
  @RuntimeMarker
  private Map<Box<View.OnClickListener>, View.OnClickListener> clickListeners;
  @RuntimeMarker
  private Map<Box<View.OnClickListener>, View.OnLongClickListener> longClickListeners;

  @Override
  public final void onClick(View ignored) {

    if (this.clickListeners != null) {
      // Listeners run in the map's iteration order, which IdentityHashMap leaves unspecified.
      for (View.OnClickListener onClickListener : en.a(this.clickListeners.values())) {
        onClickListener.onClick(ignored);
      }
    }

  }

  @Override
  public final boolean onLongClick(View ignored) {

    // The result is true whenever any long-click listener is registered; the listeners' own return
    // values are ignored.
    boolean result = false;
    if (this.longClickListeners != null) {
      List<View.OnLongClickListener> listeners = en.a(this.longClickListeners.values());
      for (View.OnLongClickListener onLongClickListener : listeners) {
        onLongClickListener.onLongClick(ignored);
      }
      result = !(listeners.isEmpty());
    }
    return result;

  }

  /**
   * Returns the click manager attached to this view, attaching a new one if necessary.
   */
  public static final ClickListenerManager attachTo(View view) {

    // One manager per view: later calls return the same instance, so listeners from different
    // bindings accumulate in it.
    ClickListenerManager clickManager = (ClickListenerManager) view.getTag(R.id.click_manager);

    if (clickManager == null) {

      // Read before setOnLongClickListener, which makes the view long clickable.
      boolean wasLongClickable = view.isLongClickable();
      clickManager = new ClickListenerManager();
      view.setOnClickListener(clickManager);
      view.setOnLongClickListener(clickManager);
      view.setTag(R.id.click_manager, clickManager);

      // Setting a long click listener makes the view long clickable; restore the previous state.
      if (!wasLongClickable) {
        view.setLongClickable(false);
      }
    }

    return clickManager;
  }

  /**
   * Add a click listener to be triggered when a click happens. Setting the listener to null
   * removes the listener.
   *
   * @param accessor
   *            a box which identifies a unique listener instance to track; an
   *            existing listener with the same accessor box is removed
   * @param listener
   *            listener to add
   */
  public final void setClickListener(Box<View.OnClickListener> accessor, @RuntimeMarker View.OnClickListener listener) {

    if (listener == null) {

      if (clickListeners != null) {
        clickListeners.remove(accessor);
      }

    } else {

      if (clickListeners == null) {
        // Identity keys: an equal but different Box instance is a different entry, so replacing or
        // removing a listener needs the same Box.
        clickListeners = new IdentityHashMap<Box<View.OnClickListener>, View.OnClickListener>();
      }
      clickListeners.put(accessor, listener);
    }
  }

  /**
   * Add a long click listener to be triggered when a long click happens. Setting the listener to null
   * removes the listener.
   *
   * @param accessor
   *            a box which identifies a unique listener instance to track; an
   *            existing listener with the same accessor box is removed
   * @param listener
   *            listener to add
   */
  public final void setLongClickListener(Box<View.OnClickListener> accessor, @RuntimeMarker View.OnLongClickListener listener) {

    if (listener == null) {

      if (longClickListeners != null) {
        longClickListeners.remove(accessor);
      }

    } else {

      if (longClickListeners == null) {
        longClickListeners = new IdentityHashMap<Box<View.OnClickListener>, View.OnLongClickListener>();
      }

      // Separate map from click listeners, so one box can carry both a click and a long-click
      // listener.
      longClickListeners.put(accessor, listener);
    }
  }
}
