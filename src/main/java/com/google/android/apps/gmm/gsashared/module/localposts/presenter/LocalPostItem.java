/*
 * Presents one LocalPost's text, image URL, share action, offer state and layout hints to the UI.
 * Title and description are rebuilt on each call by buildText from the post body's segments.
 * buildText also sets hasLink as a side effect, so isExpanded reflects links only after a title,
 * description or isEditable call has run. getBinding starts a share through the optional
 * RouteSharer, and the logging getters attach the post's sourceName and sourceId to link-tap and
 * share events. An OfferExpiryState is kept only for offer posts and is exposed through getMenu.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.sharing.ranking.ShareListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PostBody;
import com.google.maps.fuel.PostDetails;
import com.google.maps.fuel.PostType;
import com.google.maps.fuel.SpanType;
import com.google.maps.fuel.TextSegment;
import dagger.Lazy;

import javax.annotation.Nullable;

public final class LocalPostItem implements PostModel {
  public final LocalPost post;
  public final Lazy<Object> dependencyProvider;
  public final LoggingDelegate eventLogger;
  private final String accountName;
  private final Activity activity;
  private final ShareListener shareListener = NoOpShareListener.noOpListener;
  @Nullable private final Lazy<RouteSharer> shareHelperProvider;
  @Nullable private final PostActionsModel subItem;
  @Nullable private final PostOptionsModel offerExpiry;
  private final HashtagFlags hashtagsManager;
  private final int index;
  private final int highlightColor;
  /**
   * Mutable state: buildText sets it to true when it finds a tappable link segment, and nothing
   * resets it to false.
   */
  private boolean hasLink;

  public LocalPostItem(
      Lazy<Object> dependencyProvider,
      Activity activity,
      LoggingDelegate eventLogger,
      CallActionHandler placeCardHandler,
      HashtagFlags hashtagsManager,
      OfferExpiryStateFactory offerExpiryStateFactory,
      LocalPost post,
      String accountName,
      @Nullable Lazy<RouteSharer> shareHelperProvider,
      int index,
      Place place) {
    this.dependencyProvider = dependencyProvider;
    this.post = post;
    this.accountName = accountName;
    this.activity = activity;
    this.eventLogger = eventLogger;
    this.shareHelperProvider = shareHelperProvider;
    this.hashtagsManager = hashtagsManager;
    this.index = index;
    // The highlight color is resolved once here and reused for every link span that buildText
    // creates.
    this.highlightColor = activity.getResources().getColor(R.color.quantum_googblue);
    // Kept as the reply target and read by getCount; the field is declared nullable, so callers
    // must handle its absence.
    this.subItem = LocalPostIntentAction.create(post, activity, index, place, placeCardHandler);

    // A null type is treated as UNKNOWN_POST_TYPE, and only OFFER posts get an expiry state; every
    // other type leaves getMenu returning null.
    PostType type = PostType.forNumber(post.postType);
    this.offerExpiry =
        (type == null ? PostType.UNKNOWN_POST_TYPE : type).equals(PostType.OFFER)
            ? offerExpiryStateFactory.create(post, index)
            : null;
  }

  @Override
  public String getId() {
    return post.id;
  }

  @Override
  public CharSequence getTitle() {
    return buildText(true);
  }

  @Override
  public CharSequence getDescription() {
    return buildText(false);
  }

  @Nullable
  @Override
  public String getImageUrl() {
    String imageUrl = null;
    // The URL is read only when bit 0x80 of post.flags is set; otherwise null is returned even if
    // the details hold a URL. Missing details fall back to the default instance.
    if ((post.flags & 0x80) == 0x80) {
      imageUrl = (post.details == null ? PostDetails.DEFAULT_INSTANCE : post.details).imageUrl;
    }
    return imageUrl;
  }

  @Override
  public String getKey() {
    return post.key;
  }

  @Nullable
  @Override
  public PostActionsModel getReplyTarget() {
    return subItem;
  }

  @Override
  public Integer getCount() {
    // Starts at 4 when bf.a(post.id) holds, else 3. It then subtracts one for an image URL (when
    // bf.a of it is false), one for a reply target with a title, and one for a font scale above
    // 1.0. Example: bf.a(post.id) false, an image, no reply target and font scale 1.3 give 3 - 1 -
    // 0 - 1 = 1.
    int count = (bf.a(post.id)) ? 4 : 3;
    count -= (bf.a(getImageUrl())) ? 0 : 1;
    count -= (subItem != null && !bf.a(subItem.getTitle())) ? 1 : 0;
    count -= (activity.getResources().getConfiguration().fontScale > 1.0) ? 1 : 0;
    return count;
  }

  @Override
  public CharSequence getSummary() {
    // The expand-more label is colored grey across its whole length, from 0 to the string's
    // length.
    final String STRING = activity.getString(R.string.EXPAND_MORE);
    SpannableString text = new SpannableString(STRING);
    text.setSpan(
        new ForegroundColorSpan(activity.getResources().getColor(R.color.quantum_grey600)),
        0,
        STRING.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return text;
  }

  @Override
  public Boolean isExpanded() {
    return this.hasLink;
  }

  @Override
  public LoggingParams getUserProfile() {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    builder.clientLeafVe = EventCode.LOCAL_POST_LINK;
    builder.serverEi = post.sourceName;
    builder.serverVed = post.sourceId;
    return new LoggingParams(builder);
  }

  @Override
  public DefaultInstanceHolder getBinding() {
    // Copied to a local before the null check; without a share helper, binding does nothing but
    // return the default instance.
    Lazy<RouteSharer> shareHelperProvider = this.shareHelperProvider;
    if (shareHelperProvider != null) {
      shareHelperProvider
          .get()
          .share(
              accountName,
              post.link,
              post.sourceName,
              post.sourceId,
              new ShareListener[] {shareListener});
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getTimestamp() {
    ParamsBuilder2 builder = new ParamsBuilder2();
    builder.clientLeafVe = EventCode.LOCAL_POST_SHARE;
    builder.serverEi = post.sourceName;
    builder.serverVed = post.sourceId;
    Ue3LoggingParams params = builder.build();
    // When bf.a holds for both server fields and no client leaf VE is set, a message is logged,
    // but the params are still returned.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public String getLink() {
    // index is zero-based, so the description receives index + 1; the card at index 0 reads as 1.
    return activity.getString(R.string.SHARE_CONTENT_DESCRIPTION, this.index + 1);
  }

  @Override
  public Boolean isEditable() {
    boolean hasNoImage = bf.a(getImageUrl());
    // False when bf.a holds for the flattened description. Otherwise it is true if bf.a holds for
    // the image URL or the font scale is at most 1.0. Example: a post with text, an image and font
    // scale 1.3 gives false. The call to buildText also updates hasLink.
    return !bf.a(buildText(false).toString())
        ? (hasNoImage || !(activity.getResources().getConfiguration().fontScale > 1.0))
        : false;
  }

  @Nullable
  @Override
  public PostOptionsModel getMenu() {
    return offerExpiry;
  }

  @Override
  public Boolean isPinned() {
    return post.images.size() > 0;
  }

  /**
   * Joins all body segments with single spaces. Newlines are kept only for the headline; the
   * description turns each '\n' into a space. Each LINK segment with bit 4 of its flags set gets a
   * TappableLinkSpan and sets hasLink. Example: segments "Hi" and "there" give "Hi there", and a
   * link on "there" spans offsets 3 to 8.
   */
  private CharSequence buildText(boolean isHeadline) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    boolean first = true;
    for (TextSegment segment : (post.body == null ? PostBody.DEFAULT_INSTANCE : post.body).segments) {
      if (!first) {
        builder.append(" ");
      }
      first = false;
      String substring = segment.text;
      if (!isHeadline) {
        substring = substring.replace('\n', ' ');
      }
      builder.append(substring);
      // An unset span type (0) falls back to the default type.
      int spanType = SpanType.forNumber(segment.type);
      if (spanType == 0) {
        spanType = SpanType.UNKNOWN_SPAN;
      }
      if (spanType == SpanType.LINK && (segment.flags & 4) == 4) {
        hasLink = true;
        // The start offset is the builder length minus the appended text's length, so the span
        // covers only this segment and not the separating space.
        builder.setSpan(
            new TappableLinkSpan(this, segment.linkUrl, highlightColor),
            builder.length() - substring.length(),
            builder.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }

    return builder;
  }
}
