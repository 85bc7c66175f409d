/*
 * Applies the four peep properties bound on a PeepingScrollView when Curvular evaluates them. Only
 * the value-carrying handleWith does any work. It returns true when the token is one of those keys
 * and both the view and the value have the expected types, with null counted as a valid value, and
 * false otherwise. Height changes are stored as pixels and re-run the view's header spacer sizing,
 * while a new content identifier resets the scroll position and the spacer.
 */
package com.google.android.apps.gmm.locationsharing.ui.views;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.drawable.Dimension;

/** Bindings for {@code PeepingScrollView}. */
public final class PeepingScrollViewBinder implements EventHandler {

  @f.b.a_2
  public PeepingScrollViewBinder() {}

  @Override
  public boolean handle(ViewToken token, ViewProperties properties) {
    // The value-less form handles no token.
    return false;
  }

  @Override
  public boolean handleWith(ViewToken token, Object value, ViewProperties properties) {
    boolean result = false;
    View view = properties.view;
    if ((token instanceof ViewPropertyKey)) {
      switch (((ViewPropertyKey) token)) {
        case MIN_PEEP_HEIGHT:
          if ((view instanceof PeepingScrollView) && ((value == null)
              || (value instanceof Dimension))) {
            PeepingScrollView scrollView = (PeepingScrollView) view;
            Dimension dimension = (Dimension) value;
            // A null Dimension sets the height to 0 pixels.
            int height = 0;
            if (dimension != null) {
              height = dimension.getPixelOffset(scrollView.getContext());
            }
            // Only a changed value touches the view. updateHeaderHeight depends only on the
            // measured height and minAntiPeepHeight, so for this key it normally reports no
            // change, and onLayout reads the new value the next time it runs.
            if (scrollView.minPeepHeight != height) {
              scrollView.minPeepHeight = height;
              if (scrollView.updateHeaderHeight()) {
                scrollView.requestLayout();
              }
            }
            result = true;
          }
          break;
        case MIN_ANTI_PEEP_HEIGHT:
          if ((view instanceof PeepingScrollView) && ((value == null)
              || (value instanceof Dimension))) {
            PeepingScrollView scrollView = (PeepingScrollView) view;
            Dimension dimension = (Dimension) value;
            int height = 0;
            if (dimension != null) {
              height = dimension.getPixelOffset(scrollView.getContext());
            }
            if (scrollView.minAntiPeepHeight != height) {
              scrollView.minAntiPeepHeight = height;
              // For example, with a measured height of 1200, raising this from 0 to 400 resizes
              // the spacer from 1200 to 800. updateHeaderHeight then returns true and a new layout
              // is requested.
              if (scrollView.updateHeaderHeight()) {
                scrollView.requestLayout();
              }
            }
            result = true;
          }
          break;
        case MAX_UNSCROLLED_PEEP_HEIGHT:
          if ((view instanceof PeepingScrollView) && ((value == null)
              || (value instanceof Dimension))) {
            PeepingScrollView scrollView = (PeepingScrollView) view;
            Dimension dimension = (Dimension) value;
            int height = 0;
            if (dimension != null) {
              height = dimension.getPixelOffset(scrollView.getContext());
            }
            if (scrollView.maxUnscrolledPeepHeight != height) {
              scrollView.maxUnscrolledPeepHeight = height;
              if (scrollView.updateHeaderHeight()) {
                scrollView.requestLayout();
              }
            }
            result = true;
          }
          break;
        case PEEP_CONTENT_IDENTIFIER:
          if ((view instanceof PeepingScrollView) && ((value == null)
              || (value instanceof Integer))) {
            PeepingScrollView scrollView = (PeepingScrollView) view;
            Integer identifier = (Integer) value;
            // A null identifier is still reported as handled but leaves the view unchanged.
            if (identifier != null) {
              if (scrollView.peepContentId != identifier.intValue()) {
                scrollView.peepContentId = identifier.intValue();
                // Scroll state, the layout offset and the selection are all zeroed, so that
                // onLayout does not shift the new content by the old content's saved position.
                scrollView.scrollState.position = 0;
                scrollView.scrollState.offset = 0;
                scrollView.scrollOffset = 0;
                scrollView.setSelectionFromTop(0, 0);
                ViewGroup.LayoutParams params = scrollView.headerSpacer.getLayoutParams();
                if (params == null) throw new NullPointerException();
                // A spacer height of 0 can differ from the measured height minus
                // minAntiPeepHeight, in which case the next onMeasure's call to updateHeaderHeight
                // resizes the spacer and measures again.
                params.height = 0;
                scrollView.headerSpacer.requestLayout();
                scrollView.requestLayout();
              }
            }
            result = true;
          }
          break;
        default:
          break;
      }
    }
    return result;
  }
}
