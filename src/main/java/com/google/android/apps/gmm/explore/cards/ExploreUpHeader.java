/*
 * Header card for an up button: a shared back-arrow image, a localized label, and a static
 * NAVIGATE_UP logging params object built once at class load. getTextStyle is where navigation
 * happens, calling navigateUp on the hosting activity's navigator each time it runs.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class ExploreUpHeader implements ExploreLibraryCardModel {

  /**
   * Shared by all instances; it holds only the drawable resource and no URL.
   */
  private static final ImageModel upButton =
      new ImageModel(null, FifeImageMode.FULLY_QUALIFIED,
          R.drawable.ic_qu_appbar_back);

  private final Activity activity;
  private final BaseFragmentActivity fragmentHost;

  private static final Ue3LoggingParams loggingParams;

  static {
    EventCode clientLeafVe = EventCode.NAVIGATE_UP;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams params = builder.build();
    // Only logs, never throws, when the params lack server identifiers and a client leaf element.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;
  }

  @f.b.a_2
  public ExploreUpHeader(Activity activity, BaseFragmentActivity fragmentHost) {
    this.activity = activity;
    this.fragmentHost = fragmentHost;
  }

  @Override
  @f.a.a_2
  public ImageModel getImage() {
    return upButton;
  }

  @Override
  public String getLabel() {
    // Resolved on every call, so it follows the activity's current resources.
    return activity.getString(R.string.NAVIGATE_UP);
  }

  @Override
  public DefaultInstanceHolder getTextStyle() {
    // Every call navigates up before returning the shared holder, so any caller of this getter
    // also triggers navigation.
    this.fragmentHost.host.activity.navigator.navigateUp();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return loggingParams;
  }
}
