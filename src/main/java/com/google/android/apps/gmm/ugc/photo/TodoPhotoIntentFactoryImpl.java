package com.google.android.apps.gmm.ugc.photo;

import android.app.Application;
import android.content.Intent;

import com.google.android.apps.gmm.ugc.photo.api.FragmentType;
import com.google.android.apps.gmm.ugc.photo.api.EmptyPageBehavior;
import com.google.android.apps.gmm.ugc.photo.api.TodoPhotoIntentFactory;
import com.google.ugcdata.proto.model.entrypoint.PhotoNotificationType;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Creates intents that open the to-do photo page. */
public final class TodoPhotoIntentFactoryImpl implements TodoPhotoIntentFactory {

  private final Application application;

  @Inject
  public TodoPhotoIntentFactoryImpl(Application application) {
    this.application = application;
  }

  @Override
  public Intent createIntent(String obfuscatedGaiaId, @Nullable com.google.ag.q token) {
    PhotoNotificationType entryPoint = PhotoNotificationType.PUBLISH_PRIVATE_PHOTO_NOTIFICATION;
    EmptyPageBehavior readyToContribute = EmptyPageBehavior.SHOW_EMPTY_PAGE;

    Intent intent =
        new Intent(Intent.ACTION_VIEW)
            .setClassName(
                application, String.valueOf(application.getPackageName()).concat(".TodoPhotoActivity"))
            .putExtra("fragment_key", FragmentType.TODO_PHOTO_FRAGMENT.name())
            .putExtra("ep_key", entryPoint)
            .putExtra("rtcie_key", readyToContribute);

    // A non-null token is stored as a byte array under ctok_key, with the copy skipped when its
    // size is zero. A null token leaves that extra out.
    if (token != null) {
      int size = token.a();
      byte[] tokenBytes;
      if (size == 0) {
        tokenBytes = com.google.ag.bt.a;
      } else {
        tokenBytes = new byte[size];
        token.b(tokenBytes, 0, 0, size);
      }
      intent.putExtra("ctok_key", tokenBytes);
    }
    if (obfuscatedGaiaId != null) {
      intent.putExtra("obfuscated_gaia_id", obfuscatedGaiaId);
    }

    return intent;
  }
}
