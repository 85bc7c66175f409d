/*
 * Holds two binding helpers. One renders a DirectionsView into a TextView. The other scrolls a
 * RecyclerView to the first adapter position i whose adapter.a(i) equals an object's hash code,
 * and keeps that hash in a view tag so that rebinding the same id does not search or scroll again.
 */
package com.google.android.apps.gmm.directions.views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.converter.ValueConverter;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Binding helpers for directions views, including scrolling a {@link RecyclerView} to the item
 * whose id equals the hash code of a given object.
 */
public final class ScrollToBinding {
  public static final EventHandler SCROLL_TO_BINDER =
      new ViewAttributeBinder(new ScrollToBinding(), ValueConverter.INSTANCE);

  @Inject
  public ScrollToBinding() {}

  public static boolean bindTextView(
      @Nullable DirectionsView text, TextView textView) {
    DirectionsViewRenderer.render(text, textView);
    return true;
  }

  /**
   * Returns false only for views that are not a RecyclerView. Otherwise it returns true, whether
   * or not a matching item was found.
   */
  public static boolean scrollToId(@Nullable Object id, View v) {
    if (!(v instanceof RecyclerView)) {
      return false;
    }

    RecyclerView recyclerView = (RecyclerView) v;
    if (id != null) {
      int hashCode = id.hashCode();
      Integer alreadyScrolledTo = (Integer) recyclerView.getTag(R.id.scroll_to_id_tag);
      // The tag is written even when no item matches, so the same id is not searched again. A null
      // id clears the tag, so the next non-null id is always handled.
      if (alreadyScrolledTo == null || hashCode != alreadyScrolledTo) {
        ea adapter = recyclerView.g;
        for (int i = 0; i < adapter.a(); i++) {
          if (adapter.a(i) == hashCode) {
            el layoutManager = recyclerView.y;
            if (layoutManager instanceof cu) {
              ((cu) layoutManager).e(i, 0);
            } else {
              layoutManager.e(i);
            }
            break;
          }
        }
        recyclerView.setTag(R.id.scroll_to_id_tag, hashCode);
      }
    } else {
      recyclerView.setTag(R.id.scroll_to_id_tag, null);
    }
    return true;
  }
}
