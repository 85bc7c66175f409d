/*
 * Turns review events into navigation. A loaded review either selects the place's reviews tab or,
 * where that tab is unsupported, opens a LegacyReviewSearchFragment. The submitted and failed
 * events each open a ReviewLeafFragment whose arguments are written to a Bundle. Dismissal hands a
 * null result to a ReviewLeafFragment found on top of the fragment stack. The activity, the bundle
 * writer and the lazily obtained PlacePresenter are injected and shared by every method.
 */
package com.google.android.apps.gmm.place.review;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.review.editor.LegacyReviewSearchFragment;
import com.google.android.apps.gmm.place.review.event.PlaceReviewListener;
import com.google.android.apps.gmm.place.review.leaf.ReviewLeafFragment;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.proto.Place6;

import javax.inject.Inject;

public final class ReviewNavigatorImpl implements PlaceReviewListener {

  private final BaseFragmentActivity fragmentManager;

  private final ClockProvider bundleWriter;

  /**
   * dagger.Lazy delays creating the PlacePresenter until the first get(), and later get() calls
   * return that same instance.
   */
  private final dagger.Lazy<PlacePresenter> tabControllerProvider;

  @Inject
  public ReviewNavigatorImpl(BaseFragmentActivity fragmentManager,
                             ClockProvider bundleWriter,
                             dagger.Lazy<PlacePresenter> tabControllerProvider) {
    this.fragmentManager = fragmentManager;
    this.bundleWriter = bundleWriter;
    this.tabControllerProvider = tabControllerProvider;
  }

  @Override
  public final void onReviewLoaded(ResultCallback<Place> placemark) {
    if (tabControllerProvider.get().isTabSupported(PlaceTab.REVIEWS)) {
      tabControllerProvider.get().setSelectedTab(PlaceTab.REVIEWS);
    } else {
      BaseFragmentActivity activity = this.fragmentManager;
      LegacyReviewSearchFragment fragment = LegacyReviewSearchFragment.newInstance(bundleWriter, placemark);
      if (fragment == null) {
        // throw null raises a NullPointerException, so a null fragment stops the call here before
        // showFragment.
        throw null;
      }
      activity.showFragment(fragment, fragment.getFragmentType());
    }
  }

  @Override
  public final void onReviewSubmitted(
      ResultCallback<Place> placemark, Place6 review, String filterText) {
    BaseFragmentActivity activity = this.fragmentManager;
    ClockProvider writer = bundleWriter;
    ReviewLeafFragment fragment = new ReviewLeafFragment();
    Bundle bundle = new Bundle();
    // The placemark is stored through the ClockProvider writer rather than a direct put, and the
    // proto review is wrapped in SerializableProto so the Bundle can hold it as a Serializable.
    writer.writeToBundle(bundle, "placemark", placemark);
    bundle.putSerializable("review", new SerializableProto<>(review));
    bundle.putString("filterText", filterText);
    // isSelfReview is false here and true in onReviewFailed, which also leaves out review and
    // filterText.
    bundle.putBoolean("isSelfReview", false);
    fragment.setArguments(bundle);
    FragmentHelper.attachFragmentIfNeeded(activity, fragment);
  }

  @Override
  public final void onReviewFailed(ResultCallback<Place> placemark) {
    BaseFragmentActivity activity = this.fragmentManager;
    ClockProvider writer = bundleWriter;
    ReviewLeafFragment fragment = new ReviewLeafFragment();
    Bundle bundle = new Bundle();
    writer.writeToBundle(bundle, "placemark", placemark);
    bundle.putBoolean("isSelfReview", true);
    fragment.setArguments(bundle);
    FragmentHelper.attachFragmentIfNeeded(activity, fragment);
  }

  @Override
  public final void onDismiss() {
    Fragment fragment = this.fragmentManager.fragmentStack.peek();
    // Only a ReviewLeafFragment on top of the stack receives the null result; any other top
    // fragment is left untouched.
    if (fragment instanceof ReviewLeafFragment) {
      ((ReviewLeafFragment) fragment).deliverResult((Object) null);
    }
  }
}
