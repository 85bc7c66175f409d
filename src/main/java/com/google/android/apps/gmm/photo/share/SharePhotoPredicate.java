package com.google.android.apps.gmm.photo.share;

import android.content.Intent;

import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.bi;

/** Predicate that determines whether or not a share intent is one we want to provide functionality for. */
public final class SharePhotoPredicate implements bi {

  private final ServerParameters shareConfig;

  @f.b.a_2
  public SharePhotoPredicate(ServerParameters shareConfig) {
    this.shareConfig = shareConfig;
  }

  @Override
  public final boolean a(Object obj) {
    ExternalIntentSource extIntentSource = (ExternalIntentSource) obj;
    ServerParameters config = this.shareConfig;
    boolean featureEnabled = config.getEnableFeatureParameters().photoShareEnabled;
    boolean hasPhotosToShare =
        featureEnabled && !SharePhotoTask.getPhotoUris(extIntentSource.getIntent()).isEmpty();
    boolean isSendOperation = hasPhotosToShare && canHandleBySending(extIntentSource.getIntent());
    return featureEnabled && (hasPhotosToShare && isSendOperation);
  }

  /** Check whether an intent's action is one we want to handle. */
  private static boolean canHandleBySending(Intent intent) {
    switch (intent.getAction()) {
      case "android.intent.action.SEND":
      case "android.intent.action.SEND_MULTIPLE":
        return true;
      default:
        return false;
    }
  }
}
