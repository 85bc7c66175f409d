/*
 * Presents one ActionItem as an ActionItemViewModel. The item's subtitle value serves as the image
 * URL, and its icon URL is the link that a click opens. Logging params come from
 * ActionsViewModelImpl.buildUeParams for the stored action type.
 */
package com.google.android.apps.gmm.place.action.impl;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.action.api.ActionItemViewModel;
import com.google.android.apps.gmm.place.action.model.ActionItem;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.maps.proto.ActionType;

/**
 * See {@link ActionItemViewModel}.
 */
final class ActionItemViewModelImpl implements ActionItemViewModel {
  private final ActionItem item;
  private final Context context;
  private final ActionType actionType;

  ActionItemViewModelImpl(ActionItem item, Context context, ActionType actionType) {
    this.item = item;
    this.context = context;
    this.actionType = actionType;
  }

  @Override
  public String getTitle() {
    return item.getTitle();
  }

  @Override
  public ImageModel getImage() {
    // A new ImageModel is built on each call.
    return new ImageModel(item.getSubtitle(), FifeImageMode.FIFE, 0, 250);
  }

  @Override
  public DefaultInstanceHolder getAction() {
    // Calling getAction opens the link itself. It parses the icon URL into a Uri and runs a
    // UriViewRunnable through a new ActivityLauncher, with the URL string as the fallback
    // argument.
    Context context2 = context;
    String iconUrl = item.getIconUrl();

    ActivityLauncher launcher2 = new ActivityLauncher(context2);

    // When bf.a holds for the string, no Uri is made and nothing is launched.
    Uri url = bf.a(iconUrl) ? null : Uri.parse(iconUrl);

    if (url != null) {
      launcher2.runWithFallback(new UriViewRunnable(launcher2, url), url.toString());
    }

    // The same holder instance is returned whether or not a launch happened.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getUeParams() {
    return ActionsViewModelImpl.buildUeParams(this.actionType);
  }
}
