/*
 * Injected bundle that ExploreViewState reads in its constructor. It holds a renderer, a
 * PostalAddress, the feedback action, an empty-state model and a scheduled executor.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import javax.inject.Inject;

/**
 * Dependencies shared by the Explore view states.
 */
public final class ExploreViewComponents {

  public final DefaultBase renderer;
  public final PostalAddress pageFactory;
  public final EmptyExploreModel rightPage;
  public final ListeningScheduledExecutorService executor;
  /**
   * ExploreViewState wraps leftPage as its header page and rightPage as its footer page. It uses
   * executor for refresh.
   */
  public final SendFeedbackAction leftPage;


  @Inject
  public ExploreViewComponents(DefaultBase renderer,
                               PostalAddress provider,
                               SendFeedbackAction action,
                               ListeningScheduledExecutorService cgRunnable,
                               EmptyExploreModel model) {
    // Values are stored exactly as injected, with no null checks.
    this.renderer = renderer;
    this.pageFactory = provider;
    this.leftPage = action;
    this.rightPage = model;
    executor = cgRunnable;
  }
}
