/*
 * Turns one SearchContext post into a LocalStreamAction view model, doing all the work in the
 * constructor. It reads the post's region (PostContent) and origin (Detail), using default
 * instances where they are missing. From these it precomputes the subtitle text, the first-photo
 * image, the post action model, a detail-card presenter and the UE3 logging params. Most getters
 * return these stored values, except getTitle, which reads the post on each call, and getIcon,
 * which opens the place page.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostIntentAction;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamAction;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.logging.directions.LoggedPlaceEvent;
import com.google.common.q.l;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.PostContent;
import com.google.maps.fuel.PostSubtitle;
import com.google.maps.gmm.proto.Detail;
import com.google.maps.gmm.proto.SearchContext;

import javax.annotation.Nullable;

/** A single local post shown in the stream. */
public final class LocalPostItem implements LocalStreamAction {
  /**
   * Used only by getIcon to open the place page.
   */
  private final PlaceSaveManager actions;
  private final SearchContext post;
  /**
   * Subtitle text; it is null unless the region's 16 flag bit is set.
   */
  @Nullable private final String text;
  /**
   * Public so that HasImagePredicate can filter items by whether their first photo produced an
   * image.
   */
  @Nullable public final ImageModel image;
  @Nullable private final PostActionsModel postInfo;
  private final CardSection presenter;
  private final Ue3LoggingParams params;

  public LocalPostItem(CallActionHandler placeHandler, BaseFragmentActivity fragment,
      DetailCardFactory scope, PlaceSaveManager actions, SearchContext post,
      LoggedPlaceEvent placeEvent, int index) {
    this.actions = actions;
    this.post = post;
    // A null region is replaced by PostContent's default instance, so every read below works on a
    // non-null object.
    PostContent guy = post.region;

    if (guy == null) {
      guy = PostContent.DEFAULT_INSTANCE;
    }
    PostContent region = guy;
    // When the 16 bit is set, the segment texts are joined with single spaces; for example, "Open"
    // and "today" give "Open today".
    if ((region.flags & 16) == 16) {
      PostSubtitle subtitle =
          region.subtitle == null ? PostSubtitle.DEFAULT_INSTANCE : region.subtitle;
      this.text =
          Joiner.on(" ")
              .join(FluentIterable.from(subtitle.segments).transform(segment -> segment.text));
    } else {
      this.text = null;
    }
    // Only the first photo is checked. If its URL is empty, the item gets no image even when later
    // photos have one.
    if (region.photos.size() > 0 && !region.photos.get(0).url.isEmpty()) {
      this.image =
          StreamCardUtils.createImageModel(region.photos.get(0).url, FifeImageMode.FIFE);
    } else {
      this.image = null;
    }
    // The place mark is built from origin.info, and the default Detail and RouteDetails instances
    // are used when either level is missing.
    this.postInfo =
        LocalPostIntentAction.create(
            region,
            fragment,
            index,
            new PlaceMarkBuilder()
                .applyEntity(
                    (post.origin == null ? Detail.DEFAULT_INSTANCE : post.origin).info == null
                        ? RouteDetails.DEFAULT_INSTANCE
                        : (post.origin == null ? Detail.DEFAULT_INSTANCE : post.origin).info)
                .build(),
            placeHandler);
    // Its placemark is what getIcon opens.
    this.presenter =
        scope.create(
            post.origin == null ? Detail.DEFAULT_INSTANCE : post.origin, 0, placeEvent);
    // When parseOrNull returns null, FeatureId.ZERO is used, and its low part becomes the click
    // feature fingerprint.
    FeatureId feature =
        FeatureId.parseOrNull(
            ((post.origin == null ? Detail.DEFAULT_INSTANCE : post.origin).info == null
                    ? RouteDetails.DEFAULT_INSTANCE
                    : (post.origin == null ? Detail.DEFAULT_INSTANCE : post.origin).info)
                .label);
    if (feature == null) {
      feature = FeatureId.ZERO;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = region.serverEi;
    builder.serverVed = region.serverVed;
    builder.clickFeatureFingerprint = new l(feature.low);
    builder.visualElementParams.add(
        placeEvent != null ? new SerializableProto<LoggedPlaceEvent>(placeEvent) : null);
    Ue3LoggingParams params = builder.build();
    // When serverEi, serverVed and clientLeafVe are all unset, a message is logged, but the params
    // are stored either way.
    if (!Strings.isNullOrEmpty(params.serverEi)
        || !Strings.isNullOrEmpty(params.serverVed)
        || params.clientLeafVe != null) {
      this.params = params;
      return;
    }
    Logger.logMessage("Attempted to build invalid UE3 params.");
    this.params = params;
  }

  @Override
  public final CharSequence getTitle() {
    // Read from the post on every call rather than cached, falling back to the default
    // PostContent's title.
    PostContent region = this.post.region;
    return (region == null ? PostContent.DEFAULT_INSTANCE : region).title;
  }

  @Override
  @Nullable
  public final CharSequence getSubtitle() {
    return this.text;
  }

  @Override
  public final ImageModel getAvatar() {
    // Passes the possibly null image through StreamCardUtils.withDefaultCallback.
    return StreamCardUtils.withDefaultCallback(this.image);
  }

  @Override
  @Nullable
  public final PostActionsModel getPlace() {
    return this.postInfo;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.params;
  }

  @Override
  public final DefaultInstanceHolder getIcon() {
    // Opens the presenter's place page on the POSTS tab as a side effect of this getter, then
    // returns the shared default instance.
    this.actions.showPlacePage(this.presenter.placemark, PlaceTab.POSTS);
    return DefaultInstanceHolder.INSTANCE;
  }
}
