/*
 * Uploads the ids of picked photos as one request and manages the UI around it. upload shows a
 * progress dialog and stores it in the public progressDialog field. It then builds a
 * SearchResponse carrying the category, a UserActionEvent tagged with the PROPERTY_GMM logging
 * category, and one ClientConfig per photo id. Finally it sends the request through
 * MapsRequestRpc, with a ContributionResponseHandler run on the injected executor. That handler
 * reads fragment, progressDialog, thanksSelector and contributionSource back from this object.
 */
package com.google.android.apps.gmm.experiences.details.network;

import android.app.ProgressDialog;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.placephotopicker.model.PickedPhotos;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsRequestRpc;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.ClientConfig;
import com.google.maps.fuel.ClientConfigBuilder;
import com.google.maps.fuel.ContributionSource;
import com.google.maps.fuel.SearchResponse;
import com.google.maps.fuel.SearchResponseBuilder;
import com.google.maps.proto.LoggingCategory;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import java.util.concurrent.Executor;
import javax.annotation.Nullable;

/** Sends picked photos to the server and shows a thanks page once the request succeeds. */
public final class ContributionUploader {

  public final BaseFragmentActivity fragment;
  private final MapsRequestRpc requestSender;
  private final Executor executor;
  public final ThanksDialogController thanksSelector;
  /**
   * Created once per uploader with UNKNOWN_CONTRIBUTION_SOURCE and reused by every success handler
   * for resource strings and the share payload.
   */
  public final ThanksProtoFactory contributionSource;
  @Nullable
  public ProgressDialog progressDialog;

  @javax.inject.Inject
  public ContributionUploader(
      BaseFragmentActivity fragment,
      MapsRequestRpc requestSender,
      Executor executor,
      ThanksDialogController thanksSelector,
      ThanksProtoFactoryBuilder thanksProtoFactoryBuilder) {
    this.fragment = fragment;
    this.requestSender = requestSender;
    this.executor = executor;
    this.thanksSelector = thanksSelector;
    this.contributionSource =
        thanksProtoFactoryBuilder.create(ContributionSource.UNKNOWN_CONTRIBUTION_SOURCE);
  }

  /** Sends the ids of the picked photos to the server while a progress dialog is shown. */
  public void upload(
      PickedPhotos photoHolder,
      String category,
      boolean shouldShowSuccess) {
    // The dialog is shown before the request is built, so it stays on screen through building and
    // sending; only the response handler dismisses it.
    this.progressDialog = new ProgressDialog(fragment, 0);
    this.progressDialog.setMessage(fragment.getString(R.string.SENDING));
    this.progressDialog.show();

    SearchResponseBuilder builder =
        (SearchResponseBuilder) SearchResponse.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    SearchResponse response = (SearchResponse) builder.b_3;
    if (category == null) {
      throw new NullPointerException();
    }
    response.bitField0_ |= 1;
    response.category = category;
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(br.e, null);
    LoggingCategory gmmCategory = LoggingCategory.PROPERTY_GMM;
    userActionEventBuilder.G();
    UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
    if (gmmCategory == null) {
      throw new NullPointerException();
    }
    // Bit 0x10000 marks the property field as set; the enum's number is stored, not the enum.
    userActionEvent.bitField0_ |= 0x10000;
    userActionEvent.property = gmmCategory.number;
    UserActionEvent userActionEventProto = (UserActionEvent) userActionEventBuilder.L();
    builder.G();
    SearchResponse responseProto = (SearchResponse) builder.b_3;
    if (userActionEventProto == null) {
      throw new NullPointerException();
    }
    responseProto.userActionEvent = userActionEventProto;
    responseProto.bitField0_ |= 2;

    // One ClientConfig per key of the picked-photo map, in that map's iteration order. An empty
    // map yields a request with no configs, which is still sent.
    for (String imageId : photoHolder.getPhotos().keySet()) {
      ClientConfigBuilder config =
          (ClientConfigBuilder) ClientConfig.DEFAULT_INSTANCE.a(br.e, null);
      config.G();
      ClientConfig configProto = (ClientConfig) config.b_3;
      if (imageId == null) {
        throw new NullPointerException();
      }
      configProto.bitField0_ |= 1;
      configProto.imageId = imageId;
      ClientConfig configBuilder = (ClientConfig) config.L();
      builder.G();
      SearchResponse responseBuilder = (SearchResponse) builder.b_3;
      if (configBuilder == null) {
        throw new NullPointerException();
      }
      if (!responseBuilder.clientConfigs.a()) {
        responseBuilder.clientConfigs = bk.a(responseBuilder.clientConfigs);
      }
      responseBuilder.clientConfigs.add(configBuilder);
    }

    SearchResponse request = (SearchResponse) builder.L();

    // The handler receives this uploader and the shouldShowSuccess flag, and runs on the executor
    // injected here.
    requestSender.send(
        request, new ContributionResponseHandler(this, shouldShowSuccess), executor);
  }
}
