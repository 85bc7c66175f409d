/*
 * Component interface with one method that injects a MapIssueFlowController.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface MapIssueFlowInjector extends Component {
  void inject(MapIssueFlowController flow);
}
