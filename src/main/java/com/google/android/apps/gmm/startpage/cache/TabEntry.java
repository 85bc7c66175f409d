package com.google.android.apps.gmm.startpage.cache;

import com.google.ah.messages.QueryDetails;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import f.meta.a_2;

import java.io.Serializable;

/**
 * Represents a tab of the start page.
 */
public final class TabEntry implements Serializable {

  /**
   * This token keys the tab's cards in StartPageModel; getVisibleCards looks the cards up by it
   * for the selected tab.
   */
  public final PageToken token;
  public final VisualElementRef analytics;

  /**
   * The sort mode associated with this entry.
   */
  public StartPageKey sortMode = StartPageKey.EMPTY;

  @a_2
  public SerializableProto<QueryDetails> queryDetailsHolder;

  public TabEntry(PageToken token, VisualElementRef analytics) {
    this.token = token;
    this.analytics = analytics;
  }

}
