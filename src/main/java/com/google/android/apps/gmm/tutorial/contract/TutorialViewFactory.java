package com.google.android.apps.gmm.tutorial.contract;

import android.view.View;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.di;
import javax.annotation.Nullable;

import java.util.List;

/** Wrapper interface around tutorial view components. */
public interface TutorialViewFactory {

  /** Creates the view for a tutorial. */
  @Nullable
  @Deprecated
  View createLegacyView(int onClickedStepId, int numSteps, List<Integer> idviews,
      List<View> views, @Nullable TutorialCallbacks onClick);

  /**
   * Nullable, so callers must check the result before use.
   */
  @Nullable
  <V extends di> dg<V> bindComponent(bs<V> result);

  /**
   * Nullable, so callers must handle the case where no view exists.
   */
  @Nullable View getView();

  /** Checks if the tutorial is being shown to the user. */
  boolean isShowing();

  boolean isDismissable();
}
