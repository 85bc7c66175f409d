/*
 * Declares what a photo info row binds: its logging parameters, description text and padding
 * holder.
 */
package com.google.android.apps.gmm.ugc.photo;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface PhotoInfoModel extends ViewModel{


  Ue3LoggingParams getLoggingParams();

  CharSequence getDescription();

  DefaultInstanceHolder getPadding();
}
