package com.google.android.apps.gmm.reportaproblem.common.focus;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Placeholder;

import javax.annotation.Nullable;

/**
 * The focus state of a report form's page: which form field has focus. Fields record themselves
 * here when they gain focus, and ask for the focus back when they are clicked.
 */
public class FocusHolder {
  /** The page that shows the form fields. */
  public final BaseFragment fragment;

  /** The placeholder of the field that has focus, or null when none has. */
  @Nullable public Placeholder focusedPlaceholder;

  public FocusHolder(BaseFragment fragment) {
    this.fragment = fragment;
  }

  /** Gives the focus to the field bound to the placeholder, when the page shows it. */
  public void onFieldClicked(Placeholder placeholder) {
    View rootView = fragment.getView();
    if (rootView == null) {
      return;
    }
    View fieldView = CurvularViews.findView(rootView, placeholder);
    if (fieldView != null && fieldView.requestFocus()) {
      focusedPlaceholder = placeholder;
    }
  }
}
