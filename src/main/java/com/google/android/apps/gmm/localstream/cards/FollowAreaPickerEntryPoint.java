/*
 * Describes a badge-style button that opens the follow-area picker: fixed visibility and promotion
 * flags, a white-tinted fullscreen icon, the same string resource for text and label, and a
 * logging payload. Which constructor was used decides whether the optional FragmentCallbacks is
 * set, and getAction uses that to pick which LocalStreamModel method opens the picker.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** Entry point button for the follow-area picker. */
public final class FollowAreaPickerEntryPoint implements LocalStreamBadge {
  private final Activity activity;
  private final LocalStreamModel actionHandler;
  @Nullable
  private final FragmentCallbacks fragment;

  public FollowAreaPickerEntryPoint(Activity activity, LocalStreamModel actionHandler) {
    this.activity = activity;
    this.actionHandler = actionHandler;
    this.fragment = null;
  }

  public FollowAreaPickerEntryPoint(
      Activity activity,
      LocalStreamModel actionHandler,
      FragmentCallbacks fragment) {
    this.activity = activity;
    this.actionHandler = actionHandler;
    this.fragment = fragment;
  }

  @Override
  public final Boolean isPromoted() {
    return false;
  }

  @Override
  public final Boolean isVisible() {
    return false;
  }

  @Override
  public final DrawableValue getIcon() {
    // Resolved from resources on each call rather than kept in a field.
    return AndroidResource.tintedDrawable(R.drawable.quantum_ic_fullscreen_white_24,
        AndroidResource.cachedColor(R.color.google_white));
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final CharSequence getText() {
    // Text and label both read this same string resource through the Activity.
    return activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT_BUTTON_TEXT);
  }

  @Override
  public final CharSequence getLabel() {
    return activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT_BUTTON_TEXT);
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    FragmentCallbacks fragment = this.fragment;
    if (fragment == null) {
      actionHandler.openPicker();
    } else {
      actionHandler.openPickerFrom(fragment);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    EventCode code = EventCode.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
