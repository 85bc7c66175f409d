/*
 * Converts the stored numeric content type into a tab category and selects that tab, doing nothing
 * when no category matches.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.maps.proto.content.ContentType;
import com.google.au.proto.TransitCardCategory;
import com.google.au.proto.ZoneInfo;

final class ContentTypeActionTask implements Runnable {
  private final ContentTypeActionFactory owner;
  private final ZoneInfo content;

  @Override
  public void run() {
    ContentType contentType = ContentType.forNumber(content.contentType);
    // A number with no ContentType constant makes forNumber return null, which becomes
    // UNKNOWN_CONTENT; that key is not one of the three paired in the factory, so the null check
    // below skips the tab switch.
    TransitCardCategory category =
        ContentTypeActionFactory.contentTypeMap.get(
            contentType == null ? ContentType.UNKNOWN_CONTENT : contentType);
    if (category != null) {
      owner.tabStripProvider.get().selectTab(category);
    }
  }

  ContentTypeActionTask(ContentTypeActionFactory owner, ZoneInfo content) {
    this.owner = owner;
    this.content = content;
  }
}
