/*
 * Finishes a photo upload started by ContributionUploader, reading and clearing that uploader's
 * shared progressDialog field. On both failure and success it first pops the back stack when a
 * PlacePhotoPickerModule fragment is found, then dismisses the dialog. On success, and only when
 * shouldShowSuccess was set, it builds a ThanksContent holding one ThanksMessage. That message has
 * photo-contribution style, a title text, a subtitle text and the uploader's share payload, and it
 * is handed to the uploader's ThanksDialogController with the thanks page and done event codes.
 */
package com.google.android.apps.gmm.experiences.details.network;

import android.app.ProgressDialog;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerModule;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.SharePayload;
import com.google.maps.fuel.ThanksContent;
import com.google.maps.fuel.ThanksContentBuilder;
import com.google.maps.fuel.ThanksMessage;
import com.google.maps.fuel.ThanksMessageBuilder;
import com.google.maps.fuel.ThanksMessageStyle;
import com.google.maps.fuel.ThanksText;
import com.google.maps.fuel.ThanksTextBuilder;
import com.google.maps.fuel.ThanksTextType;

/** Handles the response to a photo upload request. */
final class ContributionResponseHandler implements RpcCallback {

  private final ContributionUploader uploader;
  /**
   * Fixed for one upload: chosen by the caller of ContributionUploader.upload and checked only
   * after the request succeeds.
   */
  private final boolean shouldShowSuccess;

  ContributionResponseHandler(ContributionUploader uploader, boolean showSuccess) {
    this.uploader = uploader;
    this.shouldShowSuccess = showSuccess;
  }

  @Override
  public void onFailure(NetRequest request, RequestError error) {
    // The pop happens only when the picker fragment is found; otherwise the back stack is left as
    // it is.
    if (uploader.fragment.findFragmentByClass(PlacePhotoPickerModule.class) != null) {
      uploader.fragment.fragmentHost.navigator.backStack.pop();
    }
    ProgressDialog progressDialog = uploader.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Clearing the field after dismissing means a later callback sees null and does not dismiss
      // the same dialog a second time.
      uploader.progressDialog = null;
    }
  }

  @Override
  public void onSuccess(NetRequest request, Object response) {
    if (uploader.fragment.findFragmentByClass(PlacePhotoPickerModule.class) != null) {
      uploader.fragment.fragmentHost.navigator.backStack.pop();
    }
    ProgressDialog progressDialog = uploader.progressDialog;
    if (progressDialog != null) {
      progressDialog.dismiss();
      uploader.progressDialog = null;
    }

    if (shouldShowSuccess) {
      ThanksDialogController thanksSelector = uploader.thanksSelector;
      ThanksProtoFactory contributionSource = uploader.contributionSource;
      ThanksContentBuilder contentBuilder =
          (ThanksContentBuilder) ThanksContent.DEFAULT_INSTANCE.a(br.e, null);
      ThanksMessageBuilder messageBuilder =
          (ThanksMessageBuilder) ThanksMessage.DEFAULT_INSTANCE.a(br.e, null);
      int style = ThanksMessageStyle.PHOTO_CONTRIBUTION;
      messageBuilder.G();
      ThanksMessage message = (ThanksMessage) messageBuilder.b_3;
      // A zero constant is rejected with NullPointerException before anything is stored. The
      // message field holds the constant minus one, so a constant of 3 would be stored as 2.
      if (style == 0) {
        throw new NullPointerException();
      }
      // Bit 1 marks the style as set.
      message.bitField0_ |= 1;
      int styleNumber = style - 1;
      if (style == 0) {
        throw null;
      }
      message.style = styleNumber;

      ThanksTextBuilder titleBuilder =
          (ThanksTextBuilder) ThanksText.DEFAULT_INSTANCE.a(br.e, null);
      int titleType = ThanksTextType.TITLE;
      titleBuilder.G();
      ThanksText title = (ThanksText) titleBuilder.b_3;
      if (titleType == 0) {
        throw new NullPointerException();
      }
      title.bitField0_ |= 1;
      int titleTypeNumber = titleType - 1;
      if (titleType == 0) {
        throw null;
      }
      title.type = titleTypeNumber;
      String titleText =
          contributionSource.application.getString(R.string.ASSOCIATE_PHOTO_THANKS);
      titleBuilder.G();
      ThanksText titleWithText = (ThanksText) titleBuilder.b_3;
      if (titleText == null) {
        throw new NullPointerException();
      }
      // Bit 2 marks the text as set, next to bit 1 for the type set above.
      titleWithText.bitField0_ |= 2;
      titleWithText.text = titleText;
      messageBuilder.G();
      ThanksMessage messageWithTitle = (ThanksMessage) messageBuilder.b_3;
      if (!messageWithTitle.texts.a()) {
        messageWithTitle.texts = bk.a(messageWithTitle.texts);
      }
      // The title is added before the subtitle, so the texts list holds them in that order.
      messageWithTitle.texts.add((ThanksText) titleBuilder.L());

      ThanksTextBuilder subtitleBuilder =
          (ThanksTextBuilder) ThanksText.DEFAULT_INSTANCE.a(br.e, null);
      int subtitleType = ThanksTextType.SUBTITLE;
      subtitleBuilder.G();
      ThanksText subtitle = (ThanksText) subtitleBuilder.b_3;
      if (subtitleType == 0) {
        throw new NullPointerException();
      }
      subtitle.bitField0_ |= 1;
      int subtitleTypeNumber = subtitleType - 1;
      if (subtitleType == 0) {
        throw null;
      }
      subtitle.type = subtitleTypeNumber;
      String subtitleText =
          contributionSource.application.getString(
              R.string.ASSOCIATE_PHOTO_THANKS_YOUR_CONTRIBUTION_SHORT);
      subtitleBuilder.G();
      ThanksText subtitleWithText = (ThanksText) subtitleBuilder.b_3;
      if (subtitleText == null) {
        throw new NullPointerException();
      }
      subtitleWithText.bitField0_ |= 2;
      subtitleWithText.text = subtitleText;
      messageBuilder.G();
      ThanksMessage messageWithSubtitle = (ThanksMessage) messageBuilder.b_3;
      if (!messageWithSubtitle.texts.a()) {
        messageWithSubtitle.texts = bk.a(messageWithSubtitle.texts);
      }
      messageWithSubtitle.texts.add((ThanksText) subtitleBuilder.L());

      // Comes from the factory the uploader built once in its constructor. A null payload throws
      // before it is added to the message.
      SharePayload sharePayload = contributionSource.sharePayload;
      messageBuilder.G();
      ThanksMessage messageWithPayload = (ThanksMessage) messageBuilder.b_3;
      if (sharePayload == null) {
        throw new NullPointerException();
      }
      if (!messageWithPayload.sharePayloads.a()) {
        messageWithPayload.sharePayloads = bk.a(messageWithPayload.sharePayloads);
      }
      messageWithPayload.sharePayloads.add(sharePayload);

      contentBuilder.G();
      ThanksContent content = (ThanksContent) contentBuilder.b_3;
      content.payload = messageBuilder.L();
      // Case 1 marks the payload as holding the ThanksMessage built above.
      content.payloadCase = 1;
      // Runs only after the dialog has been dismissed and the picker popped, since those steps
      // come first in this method.
      thanksSelector.show(
          (ThanksContent) contentBuilder.L(),
          EventCode.ASSOCIATE_PHOTO_THANKS_PAGE,
          EventCode.ASSOCIATE_PHOTO_THANKS_DONE,
          null);
    }
  }
}
