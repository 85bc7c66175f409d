/*
 * Reports the sheet peek height as the current height of a header view, found by searching the
 * header presenter's view tree for InfoDebugLayout.marker.
 */
package com.google.android.apps.gmm.experiences.details;

import android.view.View;

import com.google.android.apps.gmm.base.animation.PeekHeightSource;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoDebugLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModelHolder;

final class HeaderHeightProvider implements PeekHeightSource {

  private final ExperienceDetailsFragment fragment;

  HeaderHeightProvider(ExperienceDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final int getPeekHeight() {
    ExperienceDetailsFragment fragment = this.fragment;
    ViewModelHolder headerPresenter = fragment.headerPresenter;
    // A missing presenter or a missing marked view both yield 0 rather than an exception, and a
    // found view that has not been laid out also reports 0 through getHeight.
    if (headerPresenter != null) {
      ViewBinder curvularRegistry = fragment.curvularRegistry;
      View headerView =
          CurvularViews.findViewOfType(
              headerPresenter.properties.view, InfoDebugLayout.marker, View.class);
      return headerView != null ? headerView.getHeight() : 0;
    } else {
      return 0;
    }
  }
}
