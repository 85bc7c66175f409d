package com.google.android.apps.gmm.photo.lightbox;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.apps.gmm.explore.visual.lightbox.layout.LightboxCardLayout;
import com.google.android.apps.gmm.photo.lightbox.layout.LightboxLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;

/**
 * Routes touches on the photo list to the photo background, the text card, or the fragment's
 * listener.
 */
final class LightboxTouchListener implements RecyclerView.OnItemTouchListener {

  private final LightboxFragment2 fragment;

  LightboxTouchListener(LightboxFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {

    // Find the background view of the photo view.
    Placeholder background = LightboxLayout.backgroundKey;
    View backgroundView = CurvularViews.findViewOfType(
        fragment.recyclerView, background, View.class);

    // Find the background view of the text card.
    Placeholder card = LightboxCardLayout.SHARED_ATTRIBUTES;
    View cardView = CurvularViews.findViewOfType(
        fragment.recyclerView, card, View.class);

    // The photo background is tested first, so a touch where both views overlap goes to the photo.
    if (backgroundView != null && LightboxFragment2.isTouchInsideView(event, backgroundView)) {

      // Pass the event to the photo view.
      backgroundView.onTouchEvent(event);

    } else if (cardView != null && LightboxFragment2.isTouchInsideView(event, cardView)) {

      // Pass the event to the text card.
      cardView.onTouchEvent(event);

    } else {

      // Forward the event to the fragment's touch listener.
      fragment.viewTouchListener.onTouch(fragment.rootView, event);
    }
    // Returning false leaves the gesture with the RecyclerView, so its scrolling keeps working.
    return false;
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallow) {}

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent event) {

    // Find the background view of the photo view.
    Placeholder background = LightboxLayout.backgroundKey;
    View backgroundView = CurvularViews.findViewOfType(
        fragment.recyclerView, background, View.class);

    // Find the background view of the text card.
    Placeholder card = LightboxCardLayout.SHARED_ATTRIBUTES;
    View cardView = CurvularViews.findViewOfType(
        fragment.recyclerView, card, View.class);

    // Same routing order as onInterceptTouchEvent: photo background first, then the card, then the
    // fragment.
    if (backgroundView != null && LightboxFragment2.isTouchInsideView(event, backgroundView)) {

      // Pass the event to the photo view.
      backgroundView.onTouchEvent(event);

    } else if (cardView != null && LightboxFragment2.isTouchInsideView(event, cardView)) {

      // Pass the event to the text card.
      cardView.onTouchEvent(event);

    } else {

      // Forward the event to the fragment's touch listener.
      fragment.viewTouchListener.onTouch(fragment.rootView, event);
    }
  }

}
