/*
 * Supplies the data and click handlers for the personal welcome offer block on a place card.
 * setPlace takes the first local post from the place's follow option, builds three sets of UE3
 * logging params from it and queues a FollowStateUpdater to fetch the follow state off the main
 * thread. Title, description and report-click code all need localPost, so they may only run after
 * setPlace has found a post. clear() resets the place data and the shared FollowCardViewModel, and
 * the expanded flag controls which parts of FollowLayout are shown.
 */
package com.google.android.apps.gmm.place.follow.personal.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.curvulardialog.CurvularDialog;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.card.FollowCardViewModel;
import com.google.android.apps.gmm.place.follow.layout.FollowCardLayout2;
import com.google.android.apps.gmm.place.follow.list.FollowedPlacesManager;
import com.google.android.apps.gmm.place.follow.personal.inject.FollowModule;
import com.google.android.apps.gmm.place.follow.personal.viewmodel.FollowViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.abuse.reporting.ReportAbuseIntentBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Envelope3;
import com.google.maps.fuel.Extras;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.LocalPostAction;
import com.google.maps.fuel.Option;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class FollowViewModelImpl implements FollowViewModel {

  /**
   * Set by setPlace; buildParams and FollowStateUpdater both throw if it is null when they run.
   */
  @Nullable
  public Place place;

  /**
   * The first post of the place's follow option; null until setPlace finds one and again after
   * clear().
   */
  @Nullable
  public LocalPost localPost;

  public final Activity activity;

  public final FollowedPlacesManager followManager;

  /**
   * Card model shared with the follow dialog; onManageFollow shows it and clear() resets its
   * fields.
   */
  private final FollowCardViewModel followState;

  /**
   * One builder held for the model's lifetime; each report click overwrites its fields before
   * building an intent.
   */
  public final ReportAbuseIntentBuilder reportAbuse;

  private final ExecutorProvider backgroundRunner;

  public final AccountManager2 accountManager;

  /**
   * Written from the background pool by FollowStateUpdater after setPlace.
   */
  public boolean following;

  /**
   * Starts collapsed and is changed only by onToggleExpanded; clear() does not reset it, so the
   * state carries over to the next place.
   */
  private boolean expanded = false;

  /**
   * These stay EMPTY until setPlace finds a post, and clear() puts them back to EMPTY.
   */
  private Ue3LoggingParams titleParams = Ue3LoggingParams.EMPTY;
  private Ue3LoggingParams ctaParams = Ue3LoggingParams.EMPTY;
  private Ue3LoggingParams reportParams = Ue3LoggingParams.EMPTY;

  @Inject
  public FollowViewModelImpl(Activity activity, DefaultBase defaultBase,
      FollowedPlacesManager followedPlacesManager, FollowModule followModule,
      FollowCardViewModel followState, ReportAbuseIntentBuilder reportAbuse,
      ExecutorProvider backgroundRunner, AccountManager2 accountManager) {
    this.activity = activity;
    this.followManager = followedPlacesManager;
    this.followState = followState;
    this.reportAbuse = reportAbuse;
    this.backgroundRunner = backgroundRunner;
    this.accountManager = accountManager;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  @Override
  public final void setPlace(ResultCallback<Place> resultCallback) {
    // If the callback gives null, or the place has no follow option or no posts, nothing below
    // runs, and localPost and the logging params keep whatever values they held before.
    this.place = resultCallback.get();
    if (place != null) {
      Option option = place.getFollowOption();
      if (option != null) {
        Envelope3 envelope3 = option.settings;
        // An absent settings or extras message falls back to its default instance, so the posts
        // check never dereferences null.
        Extras extras = (envelope3 == null ? Envelope3.DEFAULT_INSTANCE : envelope3).extras;
        if ((extras == null ? Extras.defaultInstance : extras).posts.size() != 0) {
          Envelope3 envelope2 = option.settings;
          Extras extras2 = (envelope2 == null ? Envelope3.DEFAULT_INSTANCE : envelope2).extras;
          // Only the first post is used; any later posts are ignored.
          this.localPost = (extras2 == null ? Extras.defaultInstance : extras2).posts.get(0);

          // buildParams reads both place and localPost, so these calls must come after both are
          // set above.
          titleParams = buildParams(EventCode.WELCOME_OFFER_TOGGLE);
          ctaParams = buildParams(EventCode.WELCOME_OFFER_CALL_TO_ACTION);
          reportParams = buildParams(EventCode.WELCOME_OFFER_REPORT);
          // The follow-state lookup runs on the background pool; the block can show before
          // following is written.
          backgroundRunner.execute(new FollowStateUpdater(this), ThreadType.BACKGROUND_THREADPOOL);
          FollowedPlacesManager dontcare = followState.followManager;
        }
      }
    }
  }

  @Override
  public final void clear() {
    // Place data and logging params go back to their starting values; expanded is left as it is.
    place = null;
    localPost = null;
    titleParams = Ue3LoggingParams.EMPTY;
    ctaParams = Ue3LoggingParams.EMPTY;
    reportParams = Ue3LoggingParams.EMPTY;
    FollowCardViewModel cardViewModel = followState;
    cardViewModel.imageSource = null;
    cardViewModel.mapsProto = null;
    cardViewModel.primaryImage = null;
    cardViewModel.tertiaryImage = null;
    cardViewModel.secondaryImage = null;
    // Text fields are reset to empty strings rather than null.
    cardViewModel.title = "";
    cardViewModel.url = "";
    cardViewModel.subtitle = "";
    cardViewModel.titleColor = Ue3LoggingParams.EMPTY;
    cardViewModel.subtitleColor = Ue3LoggingParams.EMPTY;
    cardViewModel.buttonColor = Ue3LoggingParams.EMPTY;
  }

  @Override
  public final Boolean isExpanded() {
    return expanded;
  }

  @Override
  public final CharSequence getTitle() {
    LocalPost localPost = this.localPost;
    if (localPost == null) {
      throw new NullPointerException();
    }
    return localPost.title;
  }

  @Override
  public final CharSequence getDescription() {
    LocalPost localPost = this.localPost;
    if (localPost == null) {
      throw new NullPointerException();
    }
    LocalPostAction action = localPost.action;
    return (action == null ? LocalPostAction.DEFAULT_INSTANCE : action).label;
  }

  @Override
  public final DefaultInstanceHolder onManageFollow() {
    FollowCardViewModel cardViewModel = followState;
    // The dialog shows the shared card model with FollowCardLayout2 on a translucent, untitled
    // theme, using the card's own activity and dialog callbacks.
    CurvularDialog dialog = new CurvularDialog<>(cardViewModel.activity,
        android.R.style.Theme_Translucent_NoTitleBar, new FollowCardLayout2(),
        cardViewModel, cardViewModel.dialogCallbacks);
    // Giving the card a handle to dismiss lets the card model close the dialog it is shown in.
    cardViewModel.dismissAction = dialog::dismiss;
    dialog.show();
    cardViewModel.loggerProvider.get().log(cardViewModel.titleColor);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getCtaParams() {
    return ctaParams;
  }

  @Override
  public final DrawableValue getToggleIcon() {
    // Collapsed shows a down arrow and expanded shows an up arrow, both tinted google_grey600.
    return !expanded
        ? AndroidResource.tintedDrawable(R.drawable.quantum_ic_keyboard_arrow_down_black_24,
            AndroidResource.cachedColor(R.color.google_grey600))
        : AndroidResource.tintedDrawable(R.drawable.quantum_ic_keyboard_arrow_up_black_24,
            AndroidResource.cachedColor(R.color.google_grey600));
  }

  @Override
  public final DefaultInstanceHolder onToggleExpanded() {
    // The flag is flipped before CurvularViews.unbind is called with this model.
    toggleExpanded();
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  private void toggleExpanded() {
    expanded = !expanded;
  }

  @Override
  public final Ue3LoggingParams getTitleParams() {
    return titleParams;
  }

  @Override
  public final OverflowMenu2 getReportCard() {
    // Builds a one-item overflow menu holding the report button; each call creates a new listener
    // for this model.
    OverflowMenuBuilder builder = new OverflowMenuBuilder();
    ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();

    buttonBuilder.title = activity.getString(PlaceConstants.WELCOME_OFFER_REPORT_TEXT);
    buttonBuilder.onClick = new ReportAbuseClickListener(this);
    // The report button logs with reportParams, which stay EMPTY unless setPlace found a post.
    buttonBuilder.loggingParams = reportParams;

    ActionButtonModel button = new ActionButtonModel(buttonBuilder);
    builder.items.add(button);

    return new OverflowMenu2(builder);
  }

  /**
   * Starts from the place's own logging params and adds the given leaf event plus the post's
   * server ei and ved. When the built params have an empty ei, an empty ved and no leaf event, an
   * error is logged but the params are still returned.
   */
  private final Ue3LoggingParams buildParams(EventCode clientVeEvent) {
    if (place == null) {
      throw new NullPointerException();
    }
    ParamsBuilder2 builder =
        Ue3LoggingParams.builderFrom(place.getLoggingParams());
    builder.clientLeafVe = clientVeEvent;

    if (localPost == null) {
      throw new NullPointerException();
    }
    builder.serverEi = localPost.ei;

    if (localPost == null) {
      throw new NullPointerException();
    }
    builder.serverVed = localPost.ved;
    Ue3LoggingParams out = builder.build();
    if (Strings.isNullOrEmpty(out.serverEi) && Strings.isNullOrEmpty(out.serverVed)
        && out.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return out;
  }
}
