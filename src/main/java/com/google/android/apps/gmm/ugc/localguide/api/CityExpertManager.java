package com.google.android.apps.gmm.ugc.localguide.api;

import android.net.Uri;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.OptInFlow;
import javax.annotation.Nullable;

/** Opens the local-guide screens: the opt-in flow, a guide page, the welcome and the thanks. */
public interface CityExpertManager {

  void showOptInFlow(EventCode code, OptInFlow optInFlow);

  void showUri(Uri uri);

  void showWelcome(@Nullable EventCode code, @Nullable String test);

  void showThanksDialog();

  void showGuide();
}
