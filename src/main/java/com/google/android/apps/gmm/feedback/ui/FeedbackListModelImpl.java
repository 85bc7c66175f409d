/*
 * Holds a fixed header and item list for the feedback list view. Both are returned exactly as
 * passed to the constructor.
 */
package com.google.android.apps.gmm.feedback.ui;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Model for showing a list of {@link FeedbackItem}s. */
public final class FeedbackListModelImpl implements FeedbackListModel {
  /**
   * Assigned from an ImmutableList, and returned with the narrower FeedbackItem element type that
   * the interface's wildcard allows.
   */
  private final List<FeedbackItem> items;
  private final ToolbarConfig header;

  public FeedbackListModelImpl(ToolbarConfig header, ImmutableList<FeedbackItem> items) {
    this.header = header;
    this.items = items;
  }

  @Override
  public List<FeedbackItem> getItems() {
    return items;
  }

  @Override
  public ToolbarConfig getHeader() {
    return header;
  }
}
