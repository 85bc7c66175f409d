/*
 * Dialog fragment that shows the survey WebView inside the survey_dialog layout. The WebView comes
 * from SurveyManager.getFragment and the container from onCreateView, and both paths call
 * attachWebView, so whichever arrives last does the attaching. Canceling the dialog runs
 * onCancelListener, which SurveyManager sets to report the cancellation.
 */
package com.google.android.libraries.survey;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.apps.maps.R;

/**
 * Implement the Dialog that will contain the survey itself. The internal WebView and the
 * container.
 */
public final class SurveyDialogFragment extends DialogFragment {
  private ViewGroup container;

  public Runnable onCancelListener;

  public WebView webView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    this.c = true;
    Dialog dialog = this.b;
    if (dialog != null) {
      dialog.setCancelable(true);
    }

    View view = inflater.inflate(R.layout.survey_dialog, container, false);
    this.container = (ViewGroup) view.findViewById(R.id.survey_container);
    attachWebView();
    return view;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The null check lets the dialog be canceled before any listener is assigned.
    if (onCancelListener != null) {
      onCancelListener.run();
    }
  }

  /**
   * Moves the WebView into the container once both are present.
   */
  void attachWebView() {
    if (webView != null && container != null) {
      ViewGroup parent = (ViewGroup) webView.getParent();
      // A view can have only one parent, so the WebView is first removed from any earlier
      // container; otherwise addView would throw.
      if (parent != null) {
        parent.removeView(webView);
      }
      container.addView(webView, 0, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }
}
