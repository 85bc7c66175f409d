/*
 * Connects the fetch of a list item's activity sources to the delete confirmation flow. A success
 * passes the external references and source URIs on to the manager. Status KIND_FIVE is treated as
 * a success with empty lists. Any other error runs the caller's onError on the requested thread
 * type through the manager's thread runner.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.DeleteServiceCallbacks;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.requests.GetActivitySourceCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.a.a.messages.ResponseStatus;

import java.util.Collections;
import java.util.List;

final class PlaceListCallback implements GetActivitySourceCallback {
  private final PersonalPlacesManager manager;
  private final ListItem item;
  private final DeleteServiceCallbacks callbacks;
  private final ThreadType threadType;

  PlaceListCallback(
      PersonalPlacesManager manager,
      ListItem item,
      DeleteServiceCallbacks callbacks,
      ThreadType threadType) {
    this.manager = manager;
    this.item = item;
    this.callbacks = callbacks;
    this.threadType = threadType;
  }

  @Override
  public final void onSuccess(List<byte[]> externalReferences, List<String> sourceUris) {
    manager.showDeleteConfirmation(
        externalReferences, sourceUris, item, callbacks, threadType);
  }

  @Override
  public final void onError(int error) {
    if (error == ResponseStatus.KIND_FIVE) {
      // This status still goes on, with no references or sources.
      manager.showDeleteConfirmation(
          Collections.emptyList(), Collections.emptyList(), item, callbacks, threadType);
    } else {
      // Errors skip the confirmation entirely, and only callbacks.onError runs.
      manager.threadRunner.execute(callbacks::onError, threadType);
    }
  }
}
