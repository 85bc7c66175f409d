/*
 * Follows a delete-activity request for a list item. When a server name arrives it may be stored
 * as the profile's account id, and then a DeleteDataSourcesRunnable is queued on the manager's
 * task executor with the same item, callbacks and thread type. Plain completion reports success on
 * the chosen thread.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.DeleteActionCallbacks;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.requests.DeleteActivityCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.bf;

final class PlaceNameCallback implements DeleteActivityCallback {
  private final PersonalPlacesManager manager;
  private final ListItem item;
  private final DeleteActionCallbacks callbacks;
  private final ThreadType threadType;

  PlaceNameCallback(
      PersonalPlacesManager manager,
      ListItem item,
      DeleteActionCallbacks callbacks,
      ThreadType threadType) {
    this.manager = manager;
    this.item = item;
    this.callbacks = callbacks;
    this.threadType = threadType;
  }

  @Override
  public final void onCompleteWithName(String serverName) {
    // The account id is set only when bf.a returns false for the name, and the runnable is queued
    // in either case.
    if (!bf.a(serverName)) {
      manager.userProfile.setAccountId(serverName);
    }
    manager.taskExecutor.execute(
        new DeleteDataSourcesRunnable(manager, item, callbacks, threadType));
  }

  @Override
  public final void onComplete() {
    manager.threadRunner.execute(callbacks::onSuccess, threadType);
  }
}
