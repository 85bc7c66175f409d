/*
 * Chooses the FifeImageMode used to load a place entity's image URLs. imageTypeFor returns
 * FULLY_QUALIFIED unless the entity's kind or locale qualifies, and then maps the server's
 * image-quality parameters to a FIFE mode; imageTypeFromCode maps a raw integer code straight to a
 * mode.
 */
package com.google.android.apps.gmm.base.views.image;

import com.google.ae.fife.FifeChecks;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.net.parameters.NetworkComponent;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.au.proto.EntityKind;
import com.google.au.proto.api.ImageQuality;
import com.google.au.proto.PlaceEntity2;

/**
 * Utilities for dealing with image urls.
 */
public final class ImageUrls {

  /**
   * Determines how image urls of the given proto are loaded, taking the server's image quality
   * parameters into account.
   */
  public static FifeImageMode imageTypeFor(PlaceEntity2 entity) {
    int status = EntityKind.forNumber(entity.status);
    // A kind number of 0 counts as DEFAULT_KIND before the TYPE_TWO comparison;
    // FifeChecks.supportsFife on the locale is a second way in.
    if ((status == 0 ? EntityKind.DEFAULT_KIND : status) == EntityKind.TYPE_TWO
        || FifeChecks.supportsFife(entity.locale)) {
      ComponentFactoryHolder.componentFactory.get(SettingsComponent.class).getSettings();
      ServerParameters parameters =
          ComponentFactoryHolder.componentFactory.get(NetworkComponent.class).getServerParameters();
      int quality = ImageQuality.forNumber(parameters.getImageQualityParameters().quality);
      // A quality of 0 falls back to DEFAULT_QUALITY before the switch.
      if (quality == 0) {
        quality = ImageQuality.DEFAULT_QUALITY;
      }
      // When the quality parameters are disabled the result is plain FIFE, whatever the quality
      // value.
      if (!parameters.getImageQualityParameters().enabled) {
        return FifeImageMode.FIFE;
      }
      // Shifted by one: quality 3 gives GOOD, 4 LOWER and 5 LOW, while 2 and any other value give
      // FIFE; for example 4 - 1 = 3 selects FIFE_LOWER_QUALITY.
      switch (quality - 1) {
        case 2:
          return FifeImageMode.FIFE_GOOD_QUALITY;
        case 3:
          return FifeImageMode.FIFE_LOWER_QUALITY;
        case 4:
          return FifeImageMode.FIFE_LOW_QUALITY;
        case 1:
        default:
          return FifeImageMode.FIFE;
      }
    } else {
      return FifeImageMode.FULLY_QUALIFIED;
    }
  }

  public static final FifeImageMode imageTypeFromCode(int status) {
    // Code 2 maps to FIFE_REPLACEMENT and 3 to FIFE; 1 and every other code, negatives included,
    // give FULLY_QUALIFIED.
    switch (status) {
      case 2:
        return FifeImageMode.FIFE_REPLACEMENT;
      case 3:
        return FifeImageMode.FIFE;
      case 1:
      default:
        return FifeImageMode.FULLY_QUALIFIED;
    }
  }
}
