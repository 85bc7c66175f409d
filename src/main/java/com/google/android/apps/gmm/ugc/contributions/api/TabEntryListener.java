package com.google.android.apps.gmm.ugc.contributions.api;

/** Listener for contributions tab entry point selections. */
public interface TabEntryListener {

  /** Called with the web view name and the entry point that was selected. */
  void onEntryPointSelected(String webViewName, ContributionsTabEntryPoint gowhere);
}
