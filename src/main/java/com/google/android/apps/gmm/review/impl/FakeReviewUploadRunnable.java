/*
 * Builds an upload response that looks successful without making any network call, and hands it to
 * the RPC callback. The run method wraps the incoming UploadRequest2 in a NetRequest. It then
 * fills a ProfileRequest with status SUCCESS, a default Place6 as geoInfo, and an Operation made
 * from the sender's submit-thanks message. When the FAKE_UGCS_CONTENT_IDS preference is on, it
 * also adds one attribute for each content item in the request's image info. ReviewSender creates
 * one instance per run call and schedules it on an executor.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcParams;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.maps.fuel.Operation;
import com.google.maps.fuel.OperationBuilder;
import com.google.maps.proto.Place6;
import com.google.au.proto.ImageInfo;
import com.google.au.proto.ProfileAttribute;
import com.google.au.proto.ProfileAttributeBuilder;
import com.google.au.proto.ProfileNameError;
import com.google.au.proto.ProfileRequest;
import com.google.au.proto.ProfileRequestBuilder;
import com.google.au.proto.UploadRequest2;

final class FakeReviewUploadRunnable implements Runnable {
  private final ReviewSender sender;
  private final UploadRequest2 request;
  private final RpcCallback callback;

  FakeReviewUploadRunnable(ReviewSender sender, UploadRequest2 request, RpcCallback callback) {
    this.sender = sender;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public final void run() {
    ReviewSender sender = this.sender;
    UploadRequest2 request = this.request;
    RpcCallback callback = this.callback;
    // The NetRequest built here around the incoming upload request is what callback.start receives
    // as its request, paired with the fake response built below.
    RpcParams params = new RpcParams(null);
    NetRequestBuilder netRequestBuilder = new NetRequestBuilder<>();
    netRequestBuilder.request = request;
    netRequestBuilder.mode = 1;
    netRequestBuilder.params = params;
    NetRequest netRequest = new NetRequest<>(netRequestBuilder);
    // Copies the thanks message into a new builder before building the operation.
    bk thanks = sender.thanksConfig.buildSubmitThanks(true);
    bl thanksBuilder = (bl) thanks.a(br.e, null);
    thanksBuilder.G();
    bk thanksInstance = thanksBuilder.b_3;
    ds.a.a(thanksInstance.getClass()).b(thanksInstance, thanks);
    Operation operation = (Operation) (bk) ((OperationBuilder) thanksBuilder).L();
    ProfileRequestBuilder profileRequestBuilder =
        (ProfileRequestBuilder) (bl) ProfileRequest.DEFAULT_INSTANCE.a(br.e, null);
    ProfileNameError success = ProfileNameError.SUCCESS;
    profileRequestBuilder.G();
    ProfileRequest profileRequest = (ProfileRequest) profileRequestBuilder.b_3;
    if (success == null) {
      throw new NullPointerException();
    }
    // Each field written on the response is paired with its own bit in count: 1 for status, 4 for
    // geoInfo and 16 for location.
    profileRequest.count |= 1;
    profileRequest.status = success.number;
    Place6 place6 = Place6.DEFAULT_INSTANCE;
    profileRequestBuilder.G();
    ProfileRequest profileRequest2 = (ProfileRequest) profileRequestBuilder.b_3;
    if (place6 == null) {
      throw new NullPointerException();
    }
    profileRequest2.geoInfo = place6;
    profileRequest2.count |= 4;
    profileRequestBuilder.G();
    ProfileRequest profileRequest3 = (ProfileRequest) profileRequestBuilder.b_3;
    if (operation == null) {
      throw new NullPointerException();
    }
    profileRequest3.location = operation;
    profileRequest3.count |= 16;
    // The preference is read with false as its fallback, so unless it has been set the response
    // carries no attributes.
    if (sender.sharedPreferences.getBoolean(SettingKey.FAKE_UGCS_CONTENT_IDS, false)) {
      // The loop bound is the contentCount of the request's imageInfo, or of
      // ImageInfo.DEFAULT_INSTANCE when imageInfo is null, and a count of 0 adds nothing.
      for (int i = 0;
           i < (request.imageInfo == null ? ImageInfo.DEFAULT_INSTANCE : request.imageInfo).contentCount;
           i++) {
        ProfileAttributeBuilder profileAttributeBuilder =
            (ProfileAttributeBuilder) (bl) ProfileAttribute.DEFAULT_INSTANCE.a(br.e, null);
        // Ids are numbered from zero, so a contentCount of 2 yields fakeUgcsContentId0 and
        // fakeUgcsContentId1; 28 is only the builder's starting capacity.
        String contentId = new StringBuilder(28).append("fakeUgcsContentId").append(i).toString();
        profileAttributeBuilder.G();
        ProfileAttribute profileAttribute = (ProfileAttribute) profileAttributeBuilder.b_3;
        if (contentId == null) {
          throw new NullPointerException();
        }
        profileAttribute.kind |= 1;
        profileAttribute.value = contentId;
        profileRequestBuilder.G();
        ProfileRequest profileRequest4 = (ProfileRequest) profileRequestBuilder.b_3;
        if (!profileRequest4.attributes.a()) {
          profileRequest4.attributes = bk.a(profileRequest4.attributes);
        }
        profileRequest4.attributes.add((ProfileAttribute) (bk) profileAttributeBuilder.L());
      }
    }
    // The callback is started only after every attribute has been added, and run itself returns
    // nothing to its caller.
    callback.start(netRequest, (ProfileRequest) (bk) profileRequestBuilder.L());
  }
}
