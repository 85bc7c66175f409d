/*
 * Reports whether an offer post has expired by comparing the post's expiry time with the clock's
 * current time, and supplies accessibility strings numbered from one. For offer posts isEnabled
 * and isSelected are complements; for any other post type both are false.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostDetails;
import com.google.maps.fuel.PostType;

import java.util.concurrent.TimeUnit;

public final class OfferExpiryState implements PostOptionsModel {
  private final Context context;
  private final Clock clock;
  private final LocalPost post;
  private final int index;

  public OfferExpiryState(Activity activity, Clock clock, LocalPost post, int index) {
    this.context = activity;
    this.clock = clock;
    this.post = post;
    this.index = index;
  }

  @Override
  public Boolean isEnabled() {
    PostType type = PostType.forNumber(post.postType);
    // A null type counts as UNKNOWN_POST_TYPE, so non-offer and unrecognized posts give false;
    // offers give true while not expired.
    return (type == null ? PostType.UNKNOWN_POST_TYPE : type).equals(PostType.OFFER)
        ? !isExpired()
        : Boolean.FALSE;
  }

  @Override
  public Boolean isSelected() {
    PostType type = PostType.forNumber(post.postType);
    return (type == null ? PostType.UNKNOWN_POST_TYPE : type).equals(PostType.OFFER)
        ? isExpired()
        : Boolean.FALSE;
  }

  @Override
  public CharSequence getLabel() {
    // index is zero-based, so the string receives index + 1; the offer at index 2 is described as
    // 3.
    return context.getString(R.string.OFFER_POST_EXPIRED_TAG_CONTENT_DESCRIPTION, this.index + 1);
  }

  @Override
  public CharSequence getDetail() {
    return context.getString(R.string.OFFER_POST_ICON_CONTENT_DESCRIPTION, this.index + 1);
  }

  /**
   * Without bit 0x80 in post.flags the offer never counts as expired. Otherwise the clock's
   * milliseconds are converted to seconds to build the current time, and the post's expiryTime is
   * compared against a value derived from it. Missing details fall back to the default instance.
   */
  private boolean isExpired() {
    boolean isExpired = false;
    if ((post.flags & 0x80) == 0x80) {
      org.b.a.u now = new org.b.a.u(TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()));
      org.b.a.a.c_2 expiry =
          new org.b.a.u(
              (post.details == null ? PostDetails.DEFAULT_INSTANCE : post.details).expiryTime);
      long offset = org.b.a.g_2.a(now);
      isExpired = (expiry.c() < offset);
    }
    return isExpired;
  }
}
