/*
 * Builds and runs the call-to-action button of a local post. create returns an action only when
 * the post's call-to-action presence bit is set and LocalPostsUtil yields non-empty button text,
 * which becomes the title. getBinding dispatches on the call-to-action intent: one branch opens
 * the call-to-action URL in a custom tab, another shows a call confirmation for the place, and
 * other values do nothing. createEntry picks the logging visual element from
 * LocalPostsUtil.logTagsByAction by intent and surface.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.gmm.analytics.InteractionEvent;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParams;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingParamsBuilder;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostSurface;
import com.google.android.apps.gmm.gsashared.module.localposts.impl.LocalPostsUtil;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.CustomTabsRunnable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.maps.entity.contact.PhoneNumber;
import com.google.maps.fuel.CallData;
import com.google.maps.fuel.LocalPost;
import com.google.maps.fuel.PlaceHeaderDataLoader;
import com.google.maps.fuel.PostActionIntent;
import com.google.au.proto.ModeType;
import javax.annotation.Nullable;

/**
 * Model for the call-to-action button of a local post, which either opens the post's link or
 * offers to call the place through CallActionHandler.
 */
public final class LocalPostIntentAction implements PostActionsModel {
  private final LocalPost post;
  /**
   * Holds the button text passed in by create; getTitle returns it.
   */
  private final String url;
  private final Activity activity;
  private final Place placeContext;
  private final CallActionHandler placeNavigator;

  @Nullable
  public static LocalPostIntentAction create(LocalPost post, Activity activity,
      int index, Place place, CallActionHandler placeNavigator) {
    // Stays null, and null is returned, when either condition below fails, so callers must handle
    // an absent action.
    LocalPostIntentAction action = null;
    // A missing callToAction is read as the default instance, so the text lookup never receives
    // null.
    PlaceHeaderDataLoader headerData =
        post.callToAction == null ? PlaceHeaderDataLoader.DEFAULT_INSTANCE : post.callToAction;
    // Only posts with a call-to-action field get an action.
    if ((post.bitField0 & 0x100) == 0x100) {
      String actionButtonText = LocalPostsUtil.getActionText(activity, headerData);
      if (!TextUtils.isEmpty(actionButtonText)) {
        LocalPostsUtil.getContentDescription(activity, actionButtonText, index);
        action = new LocalPostIntentAction(post, actionButtonText, activity,
            place, placeNavigator);
      }
    }
    return action;
  }

  private LocalPostIntentAction(LocalPost post, String url, Activity activity,
      Place placeContext, CallActionHandler placeNavigator) {
    this.post = post;
    this.url = url;
    this.activity = activity;
    this.placeContext = placeContext;
    this.placeNavigator = placeNavigator;
  }

  @Override
  public String getTitle() {
    return url;
  }

  @Override
  public DefaultInstanceHolder getBinding() {
    PlaceHeaderDataLoader headerData =
        post.callToAction == null ? PlaceHeaderDataLoader.DEFAULT_INSTANCE : post.callToAction;
    // An unrecognised intent number makes forNumber return null, which is replaced by
    // UNKNOWN_INTENT so that ordinal() cannot throw.
    PostActionIntent intent = PostActionIntent.forNumber(headerData.intent);
    PostActionIntent intentOrDefault = intent == null ? PostActionIntent.UNKNOWN_INTENT : intent;
    // Dispatch is on the enum ordinal, so reordering the PostActionIntent constants changes which
    // branch runs. Ordinal 1 opens a URL, ordinal 2 offers a call, and any other ordinal is a
    // no-op.
    switch (intentOrDefault.ordinal()) {
      case 1: {
        // Opens the post's link in a custom tab.
        String link = headerData.url;
        ActivityLauncher launcher = new ActivityLauncher(activity);
        if (!bf.a(link)) {
          android.support.c.j_2 customTabsBuilder = new android.support.c.j_2();
          int color = launcher.activity.getResources().getColor(R.color.quantum_googblue500);
          customTabsBuilder.b.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
          if (!bf.a(link)) {
            launcher.openUrl(new CustomTabsRunnable(launcher, customTabsBuilder, link), link);
          }
        }
        break;
      }
      case 2:
        // Offers to call the place when a phone number is set and the device can call.
        if ((headerData.bitField0 & 0x10) == 0x10
            && CallActionHandler.hasTelephony(placeNavigator.activity)) {
          // Missing call data or a missing phone number fall back to default instances. The dialog
          // therefore always gets non-null objects to read the number, uri and formatted number
          // from.
          CallData callData =
              headerData.callData == null ? CallData.DEFAULT_INSTANCE : headerData.callData;
          PhoneNumber phone = callData.phoneNumber;
          if (phone == null) {
            phone = PhoneNumber.DEFAULT_INSTANCE;
          }
          placeNavigator.showCallConfirmation(placeContext.getName(), phone.number,
              Uri.parse(phone.uri), phone.formattedNumber, activity,
              InteractionEvent.create(ModeType.TYPE_WALK, placeContext, false));
        }
        break;
      default:
        break;
    }
    // The same holder is returned in every case. The real work of getBinding is the side effect
    // above, so each call performs the action again.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public LoggingParams createEntry(LocalPostSurface surface) {
    LoggingParamsBuilder builder = new LoggingParamsBuilder();
    // callToAction may be null here; in that case the default instance supplies the intent number.
    PlaceHeaderDataLoader headerData = post.callToAction;
    PostActionIntent intent = PostActionIntent.forNumber(
        (headerData == null ? PlaceHeaderDataLoader.DEFAULT_INSTANCE : headerData).intent);
    PostActionIntent intentOrDefault = intent == null ? PostActionIntent.UNKNOWN_INTENT : intent;
    // The tag depends on both the intent and the surface the post is shown on, so the same button
    // logs differently on each surface.
    builder.visualElement = LocalPostsUtil.logTagsByAction.get(intentOrDefault).get(surface);
    builder.sourceName = post.ei;
    builder.sourceId = post.ved;
    return new LoggingParams(builder);
  }
}
