package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injector for report problem web view plugins. */
public interface ReportProblemInjector extends Component {
  void inject(ReportProblemWebView reportProblemWebView);
}
