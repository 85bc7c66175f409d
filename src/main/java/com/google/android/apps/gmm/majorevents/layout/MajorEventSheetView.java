/*
 * A RelativeLayout that hosts the major-event sheet and reports its peek height from the card
 * currently shown in its ViewSwitcher. It forwards configuration changes and window attach and
 * detach to an optional HeroImageLifecycle listener, each after the superclass call. Touches go to
 * HeroImageTouchHelper together with the carousel view found through the Curvular view properties,
 * or null when none is found.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.google.android.apps.gmm.base.layouts.carousel.CarouselLayout;
import com.google.android.apps.gmm.base.animation.PeekHeightSource;
import com.google.android.apps.gmm.place.heroimage.api.HeroImageLifecycle;
import com.google.android.apps.gmm.place.heroimage.util.HeroImageTouchHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ParentScopeMatcher;
import com.google.android.libraries.curvular.PropertyKey;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.bi;

/** Sheet view for major events. */
public class MajorEventSheetView extends RelativeLayout implements PeekHeightSource {
  /**
   * Set from outside and may stay null; every callback checks it before use.
   */
  public HeroImageLifecycle heroImageListener;
  /**
   * Last card height seen; getPeekHeight returns it when no card view is found, and 0 before any
   * was found.
   */
  private int measuredHeight = 0;

  public MajorEventSheetView(Context context, @f.a.a_2 AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * Measures peek height from the card view inside the current view of the sheet's
   * {@link ViewSwitcher}.
   */
  @Override
  public int getPeekHeight() {
    // Finds the switcher by the view property MajorEventSheetLayout2.visibilityBinding, then
    // searches only its current child for a view with MajorEventCardLayout.selectedStyle.
    ViewSwitcher viewSwitcher =
        CurvularViews.findViewOfType(this, MajorEventSheetLayout2.visibilityBinding,
            ViewSwitcher.class);
    ViewGroup cardView = CurvularViews.findViewOfType(viewSwitcher.getCurrentView(),
        MajorEventCardLayout.selectedStyle, ViewGroup.class);
    // If not found, then use cached value instead.
    if (cardView != null) {
      // Uses the measured height, so the value comes from the last measure pass.
      measuredHeight = cardView.getMeasuredHeight();
    }
    return measuredHeight;
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (heroImageListener != null) {
      heroImageListener.onConfigurationChanged();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (heroImageListener != null) {
      heroImageListener.onAttached();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (heroImageListener != null) {
      heroImageListener.onDetached();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Looks up the carousel's view properties on this view or below it.
    PropertyKey carouselKey = CarouselLayout.carouselKey;
    bi carouselMatcher = new ParentScopeMatcher(carouselKey);
    // Starts from the view properties stored in this view's tag: if they are not the carousel
    // scope it searches the children of the view they belong to, and with no tag it searches below
    // this view.
    ViewProperties props = (ViewProperties) getTag(R.id.view_properties);
    if (props != null) {
      if (!carouselMatcher.a(props)) {
        props = ViewProperties.findInChildren(props.view, carouselMatcher);
      }
    } else {
      props = ViewProperties.findInChildren(this, carouselMatcher);
    }
    // Returns whatever HeroImageTouchHelper decides, including when no carousel view was found.
    return HeroImageTouchHelper.handleTouchEvent(props != null ? props.view : null, event);
  }
}
