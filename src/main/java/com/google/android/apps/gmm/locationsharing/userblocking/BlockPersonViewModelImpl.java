/*
 * Supplies the block dialog body: a message naming the person, and an action that works from the
 * user-to-user blocking URL in the server parameters. The name and context are fixed at
 * construction, so each dialog needs its own instance, which the controller creates per call.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.content.Context;
import android.net.Uri;
import android.support.v4.text.BidiFormatter;

import com.google.android.apps.gmm.locationsharing.ui.text.LocationSharingStrings;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;

public final class BlockPersonViewModelImpl implements BlockPersonViewModel {
  private final BidiFormatter cache = BidiFormatter.getInstance();
  private final Context context;
  private final String personName;
  private final ServerParameters paramsProvider;

  public BlockPersonViewModelImpl(Context context, String personName, ServerParameters paramsProvider) {
    this.context = context;
    this.personName = personName;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public final String getMessage() {
    // Inserts personName into the confirm message through the shared BidiFormatter instance.
    return LocationSharingStrings.formatArgs(this.context.getResources(), this.cache, R.string.BLOCK_PERSON_CONFIRM_MESSAGE, this.personName);
  }

  @Override
  public final DefaultInstanceHolder getAction() {
    Context context = this.context;
    String url = paramsProvider.getUserToUserBlockingParameters().url;
    ActivityLauncher activityLauncher = new ActivityLauncher(context);
    // Nothing is launched when the URL is null or empty, or when parsing yields null; in every
    // case the shared DefaultInstanceHolder.INSTANCE is returned.
    if (!Strings.isNullOrEmpty(url)) {
      Uri uri = Uri.parse(url);
      if (uri != null) {
        UriViewRunnable uriViewRunnable = new UriViewRunnable(activityLauncher, uri);
        // Runs the UriViewRunnable through the launcher's fallback path, passing the URI's string
        // form.
        activityLauncher.runWithFallback(uriViewRunnable, uri.toString());
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }
}
