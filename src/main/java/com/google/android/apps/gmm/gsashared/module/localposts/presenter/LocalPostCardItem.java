/*
 * Builds the presentation state for one local post card. The constructor looks at the first media
 * entry and makes either a video presenter or a static image header. It also builds the body
 * model, the intent actions, an optional card from update data and, for offer posts only, an
 * offer-expiry menu. The getters hand these prebuilt parts to the view binding, and several of
 * them return null when their case does not apply. One selected flag is shared by isRefreshing,
 * refresh and getBinding.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsActionListener;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCardModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostHeaderModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostOptionsModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.VideoPostModel;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ComponentModule;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.MediaType;
import com.google.maps.fuel.PostUpdate;

import java.util.HashSet;

import javax.annotation.Nullable;

public final class LocalPostCardItem implements PostEntryModel {
    /**
     * Starts as initiallySelected and is only ever set to true afterwards, by refresh or by the
     * first getBinding call, so isRefreshing never goes from true back to false.
     */
    private boolean selected;
    @Nullable
    private final PostCardModel card;
    @Nullable
    private final VideoPostItem video;
    @Nullable
    private final PostOptionsModel menu;
    private final LocalPost post;
    private final PostModel postModel;
    @Nullable
    private final LocalPostImageModel header;
    @Nullable
    private final PostActionsModel actions;

    public LocalPostCardItem(Activity activity, DefaultBase defaultBase, dagger.Lazy<RouteSharer> sharing, LocalPostActionFactory controls, VideoPostItemFactory videoPostItemFactory, CallActionHandler place, LocalPostItemFactory localPostItemFactory, OfferExpiryStateFactory offerExpiryStateFactory, LocalPost post, @Nullable PostUpdate updateData, boolean initiallySelected, int position, PlaybackManager videoManager, HashSet<VideoPostItem> visiblePosts, LocalPostsActionListener postsViewActionListener, Place currentPlace) {
        this.post = post;
        this.selected = initiallySelected;
        // The card exists only when update data is given; otherwise getCard returns null.
        this.card = updateData != null ? controls.createPostAction(updateData, post, position) : null;
        // A post with no media gets neither a header nor a video, so both getters return null.
        if (post.media.size() <= 0) {
            this.header = null;
            this.video = null;
        } else {
            // Only the first media entry decides between video and image; any further entries are
            // not looked at here.
            int mediaType = MediaType.forNumber(post.media.get(0).mediaType);
            // A zero from forNumber is replaced by UNKNOWN_MEDIA_TYPE before the index is taken.
            if (mediaType == 0) {
                mediaType = MediaType.UNKNOWN_MEDIA_TYPE;
            }
            // The switch uses the type number minus one; for example a type number of 3 gives
            // index 2 and takes the video branch.
            int mediaTypeIndex = mediaType - 1;
            if (mediaType == 0) {
                throw null;
            }
            switch (mediaTypeIndex) {
                // Index 2 is the video media type.
                case 2:
                    this.header = null;
                    // Dependencies come from the factory's providers, and each is null-checked
                    // with its argument index. videoManager and visiblePosts are shared with the
                    // other cards' videos.
                    this.video = new VideoPostItem(
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.activityProvider.get(), 1),
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.curvularProvider.get(), 2),
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.timeFormatterProvider.get(), 3),
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.eventLoggerProvider.get(), 4),
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.fragmentProvider.get(), 5),
                            VideoPostItemFactory.checkNotNull(videoPostItemFactory.visibilityTrackerFactoryProvider.get(), 6),
                            VideoPostItemFactory.checkNotNull(post, 7), position,
                            VideoPostItemFactory.checkNotNull(videoManager, 9),
                            VideoPostItemFactory.checkNotNull(visiblePosts, 10),
                            VideoPostItemFactory.checkNotNull(postsViewActionListener, 11));
                    // Connects the video to the playback manager's registry listener, so the
                    // video's visibility listener can add it to the manager or remove it.
                    this.video.setListener(videoManager.listener);
                    break;
                default:
                    // Every non-video media type becomes a static image header built from the
                    // first media entry.
                    this.header = new LocalPostImageModel(post.media.get(0));
                    this.video = null;
                    break;
            }
        }
        // Without update data the body model receives an empty string as its text.
        this.postModel = localPostItemFactory.create(post, updateData != null ? updateData.text : "", sharing, position, currentPlace);
        this.actions = LocalPostIntentAction.create(post, activity, position, currentPlace, place);
        ComponentModule postType = ComponentModule.forNumber(post.postType);
        // Unknown post-type numbers count as UNKNOWN_POST_TYPE, so only OFFER posts get a menu and
        // all other posts get null.
        this.menu = (postType == null ? ComponentModule.UNKNOWN_POST_TYPE : postType).equals(ComponentModule.OFFER) ? offerExpiryStateFactory.create(post, position) : null;
    }

    @Nullable
    @Override
    public final PostCardModel getCard() {
        return this.card;
    }

    @Nullable
    @Override
    public final PostHeaderModel getHeader() {
        return this.header;
    }

    @Nullable
    @Override
    public final VideoPostModel getVideo() {
        return this.video;
    }

    @Override
    public final PostModel getModel() {
        return this.postModel;
    }

    @Nullable
    @Override
    public final PostActionsModel getActions() {
        return this.actions;
    }

    @Override
    public final Boolean isRefreshing() {
        return Boolean.valueOf(this.selected);
    }

    @Override
    public final void refresh() {
        this.selected = true;
    }

    @Override
    public final DefaultInstanceHolder getBinding() {
        // On the first binding the card marks itself selected and unbinds itself so its views pick
        // up the change. Later calls only return the shared default holder.
        if (!this.selected) {
            this.selected = true;
            CurvularViews.unbind(this);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final LoggingParams getUserProfile() {
        // Tags the card with LOCAL_POST and the post's ei and ved. A new params object is built on
        // each call.
        LoggingParamsBuilder loggingParamsBuilder = new LoggingParamsBuilder();
        loggingParamsBuilder.visualElement = EventCode.LOCAL_POST;
        LocalPost localPost = this.post;
        loggingParamsBuilder.sourceName = localPost.ei;
        loggingParamsBuilder.sourceId = localPost.ved;
        return new LoggingParams(loggingParamsBuilder);
    }

    @Nullable
    @Override
    public final PostOptionsModel getMenu() {
        return this.menu;
    }

    @Override
    public final Boolean isUpdating() {
        // True when the body model has a non-empty id or is editable. For example, an empty id
        // with isEditable false gives false.
        return !this.postModel.getId().isEmpty() || this.postModel.isEditable();
    }
}
