/*
 * Bundles the injected dependencies that the header's dialog and toast handlers share: a toast
 * manager, a BaseFragmentActivity, a timeline action listener, a review submitter and a
 * PlaceSaveManager. The three fields are Dagger Lazy values, so each object is resolved on its
 * first get() and the same instance comes back afterwards. DismissClickListener,
 * PositiveClickListener, RatingFeedbackRunnable and WriteReviewClickListener each read one or more
 * of these public fields.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.Lazy;

/**
 * Injection factory for dialog-based interactions.
 */
public final class DialogHandlerFactory {
  public final Lazy<ToastManager> toastProvider;
  public final BaseFragmentActivity fragmentFactory;
  public final Lazy<TimelineActionListener> mapsActivityProvider;
  public final Lazy<ReviewSubmitter> reviewProvider;
  public final PlaceSaveManager navigator;

  @f.b.a_2
  public DialogHandlerFactory(
      Lazy<ToastManager> toastProvider,
      BaseFragmentActivity fragmentFactory,
      Lazy<TimelineActionListener> mapsActivityProvider,
      Lazy<ReviewSubmitter> reviewProvider,
      PlaceSaveManager navigator) {
    this.toastProvider = toastProvider;
    this.fragmentFactory = fragmentFactory;
    this.mapsActivityProvider = mapsActivityProvider;
    this.reviewProvider = reviewProvider;
    this.navigator = navigator;
  }
}
