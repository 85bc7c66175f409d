package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardSink;
import com.google.au.proto.PlaceIconConfig;

/**
 * Callbacks that a task card can use to notify its host.
 */
public interface UgcTaskCallbacks extends TaskCardSink {
  /**
   * Both task menus offer the share item only when this returns false, so it must not return null.
   */
  void submitReport(PlaceIconConfig iconConfig, String attributeText);
  /**
   * Both task menus show the share item only when a host is set and this returns false; a null
   * result would fail on unboxing.
   */
  Boolean isEnabled();
  void onClose();
  void onDone();
}
