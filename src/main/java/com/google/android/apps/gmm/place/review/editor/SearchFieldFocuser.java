/*
 * Finds the review search box inside the host's recycler view by ReviewPageModel.SEARCH_BOX_KEY,
 * focuses it, announces the focus to accessibility services and asks the input method to show the
 * soft keyboard for it; when the recycler view or the box is missing, it does nothing.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.libraries.curvular.ed;

/** Focuses on the review search field. */
final class SearchFieldFocuser implements Runnable {

  /**
   * Host of the review search field that is to be focused.
   */
  private final ReviewPageView host;

  SearchFieldFocuser(ReviewPageView host) {
    this.host = host;
  }

  @Override
  public void run() {
    RecyclerView recyclerView = host.findRecyclerView();
    EditText editText = recyclerView != null ? (EditText) ed.a(recyclerView,
        ReviewPageModel.SEARCH_BOX_KEY, View.class) : null;
    if (editText != null) {
      editText.requestFocus();
      // Announces the focus change to accessibility services explicitly.
      editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      InputMethodManager inputMethodManager =
          (InputMethodManager) host.fragment.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
  }

}
