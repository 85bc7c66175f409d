/*
 * Presents a place's local posts as a list that grows one page at a time. The constructor reads
 * the posts embedded in the place details, may build the selected entry, and prepares a
 * LocalPostRequest whose results come back through PostResponseCallback. A PlaceholderModel sits
 * at the end of the list. When PostCollectionListener sees that item bound while updating is
 * false, it posts a PostLoadTask, which sets updating and sends the request. The callback appends
 * entries, clears updating and replaces the end item. PostScrollListener calls updateVisibility to
 * start and stop video playback for the tracked items.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsActionListener;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostRequest;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostResultHandler;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostsRepository;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostCollectionModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostEntryModel;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocalPostsCall;
import com.google.android.apps.gmm.util.HeaderFooterAnimator;
import com.google.android.apps.gmm.video.playback.PlaybackManager;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.m;
import com.google.android.libraries.curvular.v7support.x;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.Extras;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.LocalPostsOwner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Presents the local posts of a place and loads more of them when the end of
 * the list is bound.
 */
public final class PostCollectionPresenter implements PostCollectionModel {

  public final az renderEnv;
  public final LocalPostCardItemFactory itemFactory;
  /**
   * Video post items shared with every card created here. updateVisibility walks this whole set on
   * each scroll.
   */
  public final HashSet<VideoPostItem> trackers;
  public final PlaybackManager videoCache;
  public final LocalPostsActionListener actionListener;
  @f.a.a_2
  public final LocalPostsOwner postSettings;
  public final Place place;
  public final LocalPostRequest request;
  /**
   * Initialized before the constructor body runs, so it already exists when it is handed to the
   * request below.
   */
  private final LocalPostResultHandler resultHandler = new PostResponseCallback(this);
  /**
   * Entries loaded after construction, appended by PostResponseCallback. The selected entry is
   * held separately and is never in this list.
   */
  public final List<PostEntryModel> items = new ArrayList<>();
  private final x bindListener;

  /** The post selected when the collection was created, if any. */
  @f.a.a_2
  public LocalPostCardItem selected = null;
  /**
   * Set true by PostLoadTask and cleared by the callback on success or failure. The bind listener
   * checks it, so rebinding the end item during a load does not post a second task.
   */
  public boolean updating = false;

  /** The item shown at the end of the list; null once loading failed. */
  @f.a.a_2
  public di currentView;

  public PostCollectionPresenter(
      az renderEnv,
      LocalPostCardItemFactory itemFactory,
      LocalPostsRepository postsRepository,
      Place place,
      int selectedIndex,
      LocalPostsActionListener actionListener) {
    this.renderEnv = renderEnv;
    this.itemFactory = itemFactory;
    this.videoCache = new PlaybackManager();
    this.trackers = new HashSet<>();
    this.actionListener = actionListener;

    // Reads the extras from the place's route details, using the default RouteDetails when none is
    // stored. Null extras become the default instance, so the code below needs no null checks.
    Extras postSource = place
        .details
        .get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
        .extras;
    if (postSource == null) {
      postSource = Extras.DEFAULT_INSTANCE;
    }
    // Set only when bit value 1 of the extras' bitField0 is set, falling back to the default owner
    // when the owner field is null. Otherwise it stays null and is passed to every card as null.
    this.postSettings = (postSource.bitField0 & 1) != 0
        ? (postSource.owner != null ? postSource.owner : LocalPostsOwner.DEFAULT_INSTANCE)
        : null;
    this.place = place;

    Long prevTimestamp = null;
    Long prevId = null;
    // An index inside the post list selects that post at position 0 and seeds the request with its
    // timestamp and id; for example, index 1 with three posts selects the second one. Otherwise,
    // if any posts exist, only the first post's timestamp is used and no id is sent. With no
    // posts, both stay null.
    if (selectedIndex != -1 && selectedIndex >= 0 && selectedIndex < postSource.posts.size()) {
      LocalPost post = postSource.posts.get(selectedIndex);
      prevTimestamp = post.timestamp;
      prevId = post.postId;
      this.selected = this.itemFactory.createCardItem(
            post, this.postSettings, true, 0,
            this.videoCache, this.trackers, actionListener, place);
    } else if (postSource.posts.size() > 0) {
      LocalPost firstPost = postSource.posts.get(0);
      prevTimestamp = firstPost.timestamp;
      prevId = null;
    }

    String placeKey = place.getPlaceKey().asString();
    // The call, the handler and the place key each go through the repository's null check (indexes
    // 1 to 3), so a null value throws here.
    LocalPostsCall call = LocalPostsRepository.checkNonNull(postsRepository.callProvider.a(), 1);
    LocalPostResultHandler delegate = LocalPostsRepository.checkNonNull(this.resultHandler, 2);
    this.request = new LocalPostRequest(call, delegate,
        LocalPostsRepository.checkNonNull(placeKey, 3), prevTimestamp, prevId);

    // PostCollectionListener compares bound items with this reference, so binding this placeholder
    // starts the first load.
    this.currentView = new PlaceholderModel();

    this.bindListener = new PostCollectionListener(this);
  }

  @Override
  @f.a.a_2
  public di getHeader() {
    return currentView;
  }

  @Override
  @f.a.a_2
  public PostEntryModel getSelected() {
    return selected;
  }

  /** Gets the list of loaded posts, excluding the selected entry. */
  @Override
  public List<PostEntryModel> getItems() {
    return items;
  }

  @Override
  public x getListener() {
    return bindListener;
  }

  @Override
  public m getScrollListener() {
    // Creates a new listener on each call; every listener points back to this presenter.
    return new PostScrollListener(this);
  }

  /** Registers visible video posts for playback and unregisters hidden ones. */
  public void updateVisibility() {
    // For each tracked video whose item is not ready and that has a listener, the player is
    // removed and its controls are reset. A ready item whose wasVisible is false is added once and
    // its controller, if any, is shown. The wasVisible flag limits the add to the change from
    // hidden to visible.
    for (VideoPostItem item : trackers) {
      VideoVisibilityListener target = item.visibilityListener;
      if (!target.item.isReady()) {
        if (target.listener != null) {
          target.wasVisible = false;
          target.listener.onPlayerRemoved(target.item);
          target.item.controls.reset();
        }
      } else {
        if (target.listener != null && !target.wasVisible) {
          target.wasVisible = true;
          target.listener.onPlayerAdded(target.item);
          HeaderFooterAnimator c = target.controller;
          if (c != null) {
            c.show(true);
          }
        }
      }
    }
  }
}
