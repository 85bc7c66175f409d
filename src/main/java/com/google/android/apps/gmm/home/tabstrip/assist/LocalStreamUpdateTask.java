/*
 * Runs on the executor after a local stream change and sets each FEED tab's visibility to whether
 * the stream is active.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.au.proto.TransitCardCategory;

final class LocalStreamUpdateTask implements Runnable {

  private final AssistiveTabManager owner;

  private final com.google.android.apps.gmm.localstream.api.LocalStream state;

  @Override
  public void run() {
    AssistiveTabManager assistiveTabManager = owner;
    com.google.android.apps.gmm.localstream.api.LocalStream localStream = state;
    TransitCardCategory category = TransitCardCategory.FEED;
    boolean newVisibility = localStream.isActive();
    // Does nothing when the home state does not support the FEED category.
    if (assistiveTabManager.homeState.supportedCategories.contains(category)) {
      for (com.google.android.apps.gmm.home.tabstrip.viewmodel.TabViewModel tabViewModel : assistiveTabManager.homeState.tabModels.tabs) {
        // Only tabs whose visibility actually changes are updated and passed to
        // CurvularViews.unbind, so a repeated notification with the same state causes no view
        // work.
        if (tabViewModel.tabType.equals(category)
            && tabViewModel.visible != newVisibility) {
          tabViewModel.visible = newVisibility;
          CurvularViews.unbind(tabViewModel);
        }
      }
    }
  }

  LocalStreamUpdateTask(AssistiveTabManager owner, com.google.android.apps.gmm.localstream.api.LocalStream state) {
    this.owner = owner;
    this.state = state;
  }
}
