package com.google.android.apps.gmm.home;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.maps.R;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Utility to detect whether any of the home panel's card stream views have any loading elements.
 * This also detects several other types of states that are collected during the traversal.
 */
public final class ContentLoadingDetector {

  private static final int loadingTag = R.id.home_loading_tag;
  private static final int errorTag = R.id.home_error_tag;
  private static final int imagePlaceholderTag = R.id.image_placeholder_tag;
  private static final int actionableContentTag = R.id.home_actionable_content_tag;

  public static final int tabStripId = R.id.home_tab_strip;
  public static final en<Integer> cardStreamContainerIds =
      en.a(R.id.scrollable_card_stream_container, R.id.explore_tab_home_bottom_sheet,
          R.id.driving_tab_home_bottom_sheet, R.id.transit_tab_home_bottom_sheet,
          R.id.side_panel_card_stream_container);
  public static final en<Integer> bottomSheetIds =
      en.a(R.id.home_bottom_sheet, R.id.explore_tab_home_bottom_sheet,
          R.id.driving_tab_home_bottom_sheet, R.id.transit_tab_home_bottom_sheet);

  public final Activity activity;

  /**
   * 8dp in pixels.
   */
  public final int paddingPx;

  /**
   * Whether tablet mode is enabled.
   */
  public final boolean isTabletMode;

  @f.b.a_2
  public ContentLoadingDetector(Activity activity, HomeConfig homeConfig) {
    this.activity = activity;
    this.isTabletMode = homeConfig.isTabletMode();

    float density = activity.getResources().getDisplayMetrics().density;
    // 8dp rounded to whole pixels. For example, density 2.75 gives 22 px and density 1.5 gives 12
    // px.
    this.paddingPx = Math.round(8 * density);
  }

  /**
   * Checks the view recursively for visible views with the loading tag, and populate state if found.
   *
   * @param viewGroup the root container to check
   * @param screenSize the size of the device
   * @param minBottomSheetHeight the height subtracted from the bottom of the screen
   * @param states the set of states to populate
   * @return false if a visible loading view was found
   */
  final boolean collectLoadingStates(
      ViewGroup viewGroup, Point screenSize, int minBottomSheetHeight, Set<LoadingState> states) {
    // Space children are dropped here, so their tags and subtrees are never inspected.
    List<View> children = getVisibleChildren(viewGroup);

    for (View view : children) {
      boolean isVisible;
      int visibility = view.getVisibility();
      // A child that is not VISIBLE is skipped together with its whole subtree.
      if (visibility != View.VISIBLE) {
        isVisible = false;
      } else {
        int width = view.getWidth();
        int height = view.getHeight();

        // A zero-sized view counts as not visible, even when its visibility is VISIBLE.
        if (width == 0 || height == 0) {
          isVisible = false;
        } else {
          int[] coordinate = new int[2];
          view.getLocationOnScreen(coordinate);
          int x1 = coordinate[0];
          int y1 = coordinate[1];

          // The last pixel column (x1 + width - 1) must lie right of 0 and the first column left
          // of the screen width. For example, x1 = -100 with width 102 passes.
          boolean xWithinScreen = (x1 + (width - 1) > 0) && (x1 < screenSize.x);
          // The bottom minBottomSheetHeight pixels count as off screen. For example, with a 2000
          // px screen and 300 px, a view must start above y = 1700.
          boolean yWithinScreen =
              (y1 + (height - 1) > 0) && (y1 < (screenSize.y - minBottomSheetHeight));

          isVisible = xWithinScreen && yWithinScreen;
        }
      }

      if (!isVisible) {
        continue;
      }

      // These three states are added before the loading check, so a loading view still reports
      // them. States are accumulated into the caller's set and never cleared here.
      if (view.getTag(errorTag) != null) {
        states.add(LoadingState.ERROR);
      }
      // Identity comparison: only the Boolean.TRUE instance matches, which autoboxed true is.
      if (view.getTag(imagePlaceholderTag) == Boolean.TRUE) {
        states.add(LoadingState.IMAGES_LOADING);
      }
      if (view.getTag(actionableContentTag) == Boolean.TRUE) {
        states.add(LoadingState.ACTIONABLE_CONTENT);
      }
      // Any non-null loading tag counts. The first loading view ends the whole traversal, so later
      // siblings add no states.
      if (view.getTag(loadingTag) != null || view instanceof ProgressBar) {
        states.add(LoadingState.CONTENT_LOADING);
        return false;
      }

      // Recursion depth follows the depth of the view hierarchy.
      if (view instanceof ViewGroup) {
        if (!collectLoadingStates(
            (ViewGroup) view, screenSize, minBottomSheetHeight, states)) {
          // A descendant is loading.
          return false;
        }
      }
    }

    // None of the visible views is loading.
    return true;
  }

  /**
   * Returns all the children of the given parent. Space elements are not included.
   */
  static List<View> getVisibleChildren(ViewGroup parent) {
    int childCount = parent.getChildCount();

    List<View> children = new ArrayList<>();
    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      if (!(child instanceof Space)) {
        children.add(child);
      }
    }
    return children;
  }
}
