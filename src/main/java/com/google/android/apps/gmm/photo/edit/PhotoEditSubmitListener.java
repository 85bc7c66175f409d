/*
 * Handles the submit tap on the photo edit toolbar. While the fragment is resumed, it passes the
 * caption through af.a.h. When the request asks to send immediately, it logs how the caption
 * changed and sends a ReviewLocationInfo carrying that caption through dataService on the UI
 * thread, with the fragment as callback. It then calls d() on the fragment's u_3 and hands a
 * SubscriberChain, holding the place description and the caption, back through returnResult,
 * whether or not anything was sent.
 */
package com.google.android.apps.gmm.photo.edit;

import android.support.v4.app.ad;
import android.support.v4.app.z;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.af;
import com.google.common.c.en;
import com.google.common.c.nk;
import com.google.common.logging.LogLevel;
import com.google.maps.fuel.Card;
import com.google.maps.entity.MapLayerInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.ReviewLocationInfo;
import com.google.au.proto.ReviewLocationInfoBuilder;

final class PhotoEditSubmitListener implements View.OnClickListener {

  private final PhotoEditViewModelImpl viewModel;

  PhotoEditSubmitListener(PhotoEditViewModelImpl viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(View view) {
    PhotoEditViewModelImpl viewModel = this.viewModel;
    PhotoEditFragment fragment = viewModel.fragment;
    if (fragment.resumed) {
      String value = viewModel.captionText.toString();

      if (fragment.resumed) {
        String value2 = af.a.h(value);

        PhotoEditRequestProto request = fragment.request;
        if (request == null) {
          throw new NullPointerException();
        }

        if (request.sendImmediately) {
          // details.token is the caption the view model starts from when the request carries none,
          // so it serves as the original caption here.
          String originalCaption = (request.details == null ? PlaceEntity2.defaultInstance : request.details).token;
          if (!originalCaption.equals(value2)) {
            // An empty original gives CAPTION_ADDED, an empty new caption gives CAPTION_REMOVED,
            // anything else gives CAPTION_CHANGED; "old" to "" logs CAPTION_REMOVED, and equal
            // captions log nothing.
            LogLevel logLevel = originalCaption.isEmpty() ? LogLevel.CAPTION_ADDED
                : value2.isEmpty() ? LogLevel.CAPTION_REMOVED
                : LogLevel.CAPTION_CHANGED;
            fragment.eventLogger.log(logLevel, null);
          }

          ReviewLocationInfoBuilder reviewLocationInfoBuilder =
              (ReviewLocationInfoBuilder) (bl) ReviewLocationInfo.DEFAULT_INSTANCE.a(br.e, null);
          PhotoEditRequestProto currentRequest = fragment.request;
          if (currentRequest == null) {
            throw new NullPointerException();
          }
          PlaceEntity2 currentDetails = currentRequest.details;
          Card card = (currentDetails == null ? PlaceEntity2.defaultInstance : currentDetails).session;

          // Falls back to a default instance at each level, so a request without details or
          // session still yields a MapLayerInfo to send.
          MapLayerInfo detail = (card == null ? Card.defaultInstance : card).extra;
          if (detail == null) {
            detail = MapLayerInfo.DEFAULT_INSTANCE;
          }

          reviewLocationInfoBuilder.G();
          ReviewLocationInfo reviewLocationInfoProto = (ReviewLocationInfo) reviewLocationInfoBuilder.b_3;
          if (detail == null) {
            throw new NullPointerException();
          }

          reviewLocationInfoProto.value = detail;
          reviewLocationInfoProto.valueType = 4;

          reviewLocationInfoBuilder.G();
          reviewLocationInfoProto = (ReviewLocationInfo) reviewLocationInfoBuilder.b_3;
          if (value2 == null) {
            throw new NullPointerException();
          }
          // Bit 8 of bits is set together with locale, which carries the caption from af.a.h.
          reviewLocationInfoProto.bits |= 8;
          reviewLocationInfoProto.locale = value2;

          ReviewLocationInfo locationInfo = (ReviewLocationInfo) (bk) reviewLocationInfoBuilder.L();
          // The fragment's onSuccess or onFailure receives the outcome of this request and shows a
          // toast on failure or when the mode is not PHOTO_ONLY.
          fragment.dataService.send(locationInfo, fragment, ThreadType.UI_THREAD);
        }

        // Reached on both branches, after any send call has returned.
        ad fragmentManager = fragment.u_3;
        if (fragmentManager == null) {
          throw new NullPointerException();
        }
        ((z) fragmentManager).d();

        PlaceEntity2 details = fragment.request.details;
        PlaceEntity2 placeInfo = details == null ? PlaceEntity2.defaultInstance : details;
        String token = placeInfo.description;

        en<nk<Integer>> ranges = en.c();

        // The result carries the af.a.h caption, the list from en.c() and the place description,
        // not the raw caption text.
        PhotoTakenModule module = new PhotoTakenModule(value2, ranges);
        SubscriberChain chain = new SubscriberChain(token, module);
        fragment.returnResult(chain);
      }
    }
  }
}
