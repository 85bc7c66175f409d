package com.google.android.apps.gmm.reportaproblem.common.address;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptionsBuilder;
import com.google.android.apps.gmm.reportaproblem.common.form.HeaderModel;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.api.photo.PhotoUploadSettings;
import com.google.common.logging.aq;

import java.util.ArrayList;

/**
 * A header model that opens a photo picker or photo flow when its header is bound, and supplies
 * optional logging params. Tags starting with "business_hours_photo" mark the item expanded and go
 * to the picker unless single upload is set. Every other case opens the flow, seeded with a copy
 * of the submission's photos.
 */
public final class PhotoItem implements HeaderModel {
  
  private final AddressComponentList submission;
  private final PhotoCache photoManager;
  private final PhotoUploadSettings requestType;
  private final FragmentCallbacks parentFragment;
  private final String tag;
  private final boolean isSingleUpload;
  /**
   * May be null, and getLocation then returns null instead of building params.
   */
  @f.a.a_2 private final aq loggingParams;
  
  public PhotoItem(
      AddressComponentList submission, PhotoCache photoManager,
      PhotoUploadSettings requestType, FragmentCallbacks parentFragment, String tag,
      boolean isSingleUpload,
      @f.a.a_2 aq loggingParams) {
    this.submission = submission;
    this.photoManager = photoManager;
    this.requestType = requestType;
    this.parentFragment = parentFragment;
    this.tag = tag;
    this.isSingleUpload = isSingleUpload;
    this.loggingParams = loggingParams;
  }
  
  @Override
  public DefaultInstanceHolder getHeader() {
    // For example, tag "business_hours_photo_1" with isSingleUpload false opens the picker, while
    // the same tag with isSingleUpload true takes the flow branch.
    if (Boolean.valueOf(tag.startsWith("business_hours_photo")) && !isSingleUpload) {
      photoManager.openPhotoPicker(tag, parentFragment, requestType);
    } else {
      PhotoCache photoManager = this.photoManager;
      // The tag becomes the caption, and the upload settings carry over to the flow.
      PhotoFlowOptionsBuilder photoOptions = PhotoFlowOptions.builder()
          .setSettings(requestType)
          .setCaption(tag);
      
      AddressComponentList submission = this.submission;
      photoManager.openPhotoFlow(
          photoOptions.setPhotos(new ArrayList<>(submission.photos)).build(), parentFragment);
    }
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public Boolean isExpanded() {
    return Boolean.valueOf(tag.startsWith("business_hours_photo"));
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getLocation() {
    Ue3LoggingParams loggingParams;
    if (this.loggingParams != null) {
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = this.loggingParams;
      loggingParams = paramsBuilder.build();
      // A message is logged only when both server fields pass the check and the leaf value is
      // still null; the params are returned either way.
      if (com.google.common.a.bf.a(loggingParams.serverEi)
          && com.google.common.a.bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
    } else {
      loggingParams = null;
    }
    return loggingParams;
  }
}
