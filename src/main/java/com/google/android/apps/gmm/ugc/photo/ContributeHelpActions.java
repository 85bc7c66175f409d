/*
 * Supplies the help panel of the photo-upload screen. It provides a description string, an action
 * that opens Google Help, and logging params. It reads the owning PhotoContributionPresenter on
 * every call, never caching: isDirty picks the description and the contribution session id tags
 * the logging params. The help action takes its client, account, suggestions and activity from the
 * HelpContext. Only the presenter constructs it, as the last step of that constructor.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import java.util.ArrayList;

/**
 * Holds the help text and the help action of the upload photos screen.
 */
final class ContributeHelpActions implements PhotoInfoModel {

  /**
   * Read on each call for isDirty and the contribution session id, so values always reflect the
   * presenter's current state.
   */
  private final PhotoContributionPresenter presenter;

  /**
   * Used only to resolve the description string resources.
   */
  private final BaseFragmentActivity fragment;

  /**
   * Source of the help client, login, suggestions and activity used to build each help request.
   */
  private final HelpContext helpContext;

  ContributeHelpActions(PhotoContributionPresenter presenter,
      BaseFragmentActivity fragment, HelpContext helpContext) {
    this.presenter = presenter;
    this.fragment = fragment;
    this.helpContext = helpContext;
  }

  @Override
  public final CharSequence getDescription() {
    int resourceId = !presenter.isDirty ? R.string.TODO_PHOTO_FROM_GOOGLE_PHOTOS
        : R.string.TODO_PHOTO_FROM_GOOGLE_PHOTOS_NOT_DEVICE;
    return fragment.getResources().getString(resourceId);
  }

  /**
   * Opening help is a side effect of this getter; each call builds and sends a fresh request for
   * the add-photos topic, then returns the shared holder instance.
   */
  @Override
  public final DefaultInstanceHolder getPadding() {
    HelpContext context = this.helpContext;
    com.google.android.gms.googlehelp.b_2 helpClient = context.helpProvider.get();
    GoogleHelp googleHelp = new GoogleHelp("maps_android_add_photos_contribute");
    // The account is fetched from the login lazy at call time, so the request follows whichever
    // account is signed in then.
    googleHelp.j = context.loginLazy.get().getAccount();
    googleHelp.k = Uri.parse(HelpUrls.helpCenterUrl());
    // The copy gives the request its own list, so later changes to the context's suggestions do
    // not reach it.
    ArrayList stringList = new ArrayList(context.suggestions);
    googleHelp.m = stringList;
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.a = 1;
    // The colour is resolved against the help context's activity, not the fragment host stored
    // here.
    int color = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolve(context.activity);
    themeSettings.b = color;
    googleHelp.l = themeSettings;
    // Action and package restrict the intent to the Google Play services help handler, which reads
    // the GoogleHelp from the EXTRA_GOOGLE_HELP extra.
    Intent helpIntent = new Intent("com.google.android.gms.googlehelp.HELP")
        .setPackage("com.google.android.gms");
    helpClient.a(helpIntent.putExtra("EXTRA_GOOGLE_HELP", googleHelp));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.serverEi = presenter.contribution.sessionId;
    builder.clientLeafVe = EventCode.TODO_PHOTO_HELP;
    Ue3LoggingParams build = builder.build();
    // The check only logs a message; the params are returned unchanged either way.
    if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed)
        && build.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Attempted to build invalid UE3 params.");
    }
    return build;
  }
}
