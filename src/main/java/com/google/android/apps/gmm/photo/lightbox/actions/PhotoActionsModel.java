/*
 * Supplies the lightbox toolbar and the selection state of each photo by reading the
 * LightboxPhotoList2 passed at construction. Most queries look up the photo at the lightbox's
 * current selectedIndex through its dataProvider, so the answers follow whichever photo is
 * showing. A missing photo yields false, null or no change rather than an error. Selection reads
 * and toggles go through dataProvider keyed by photo id. onClose assembles a ToolbarConfig whose
 * buttons carry listeners that call back into the same lightbox. The model keeps no state of its
 * own beyond that reference.
 */
package com.google.android.apps.gmm.photo.lightbox.actions;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ca;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.photo.lightbox.spec.ControlSpec;
import com.google.android.apps.gmm.photo.lightbox.spec.TagSpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.FeedbackRequest;
import com.google.maps.fuel.PhotoLabel;

import javax.annotation.Nullable;

/** Model for the buttons within the action bar. */
final class PhotoActionsModel implements TagSpec {

  /** The LightboxPhotoList2 that is being run. */
  public final LightboxPhotoList2 lightbox;

  PhotoActionsModel(LightboxPhotoList2 lightbox) {
    this.lightbox = lightbox;
  }

  @Override
  public final Boolean isSelectionEnabled() {
    // Delegates to photoSettings, so the answer is the same whichever photo is selected.
    return this.lightbox.photoSettings.isSelectionEnabled();
  }

  @Override
  public final Boolean isSelected() {
    // A photo counts as selected only when it exists, has a non-null id and the provider returns
    // exactly true. A null from isSelected is treated the same as false.
    PlaceEntity2 photo = lightbox.dataProvider.getPhoto(lightbox.selectedIndex);
    if (photo == null) {
      return false;
    }
    String id = photo.id;
    if (id == null) {
      return false;
    }
    Boolean selected = lightbox.dataProvider.isSelected(id);
    return selected != null && selected;
  }

  @Override
  public final String getSelectionDescription() {
    // Without streetViewInfo, only the photo's one-based position is formatted in, so
    // selectedIndex 0 passes 1. With it, the name from getName is passed as a second format
    // argument. Both branches reuse isSelected, so they inherit its false-on-missing behaviour.
    if (lightbox.streetViewInfo == null) {
      return lightbox.activity6.getString(
          isSelected().booleanValue() ? R.string.TODO_PHOTO_ACCESSIBILITY_UNSELECT_PHOTO
              : R.string.TODO_PHOTO_ACCESSIBILITY_SELECT_PHOTO,
          lightbox.selectedIndex + 1);
    }
    return lightbox.activity6.getString(
        isSelected().booleanValue() ? R.string.TODO_PHOTO_ACCESSIBILITY_UNSELECT_PHOTO_WITH_PLACE
            : R.string.TODO_PHOTO_ACCESSIBILITY_SELECT_PHOTO_WITH_PLACE,
        lightbox.selectedIndex + 1,
        lightbox.streetViewInfo.getName());
  }

  @Override
  public final Ue3LoggingParams getSelectionLoggingParams() {
    // Builds logging params with LIGHTBOX_PHOTO_SELECT as the leaf event. The current selection is
    // encoded as a RouteLeg mode: MODE_DRIVING when the photo is selected and MODE_TRANSIT when it
    // is not.
    ParamsBuilder2 uiParams2 = Ue3LoggingParams.builder();
    uiParams2.clientLeafVe = EventCode.LIGHTBOX_PHOTO_SELECT;
    RouteLegBuilder routeSummaryBuilder =
        (RouteLegBuilder) (bl) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
    int legMode;
    if (isSelected()) {
      legMode = LegMode.MODE_DRIVING;
    } else {
      legMode = LegMode.MODE_TRANSIT;
    }
    // Writes the selection state directly into the message held by the builder.
    routeSummaryBuilder.G();
    RouteLeg leg = (RouteLeg) routeSummaryBuilder.b_3;
    if (legMode == 0) {
      throw new NullPointerException();
    }
    // Sets the lowest presence bit together with legMode. The value stored is the LegMode constant
    // minus one, not the constant itself.
    leg.presenceBits |= 1;
    int legModeValue = legMode - 1;
    if (legMode == 0) {
      throw null;
    }
    leg.legMode = legModeValue;
    uiParams2.legDetails = (RouteLeg) (bk) routeSummaryBuilder.L();

    // Event and element ids are copied from the selected photo only when it exists; otherwise they
    // are left as the builder has them.
    PlaceEntity2 photo = lightbox.dataProvider.getPhoto(lightbox.selectedIndex);
    if (photo != null) {
      uiParams2.loggingEventId = photo.loggingEventId;
      uiParams2.loggingElementId = photo.loggingElementId;
    }

    Ue3LoggingParams params = uiParams2.build();
    // The params are returned even after this error report, so a caller still receives them.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final DefaultInstanceHolder onSelectionToggled() {
    // A missing photo or a null selection state leaves everything unchanged. Otherwise the stored
    // state is inverted and the model is then passed to CurvularViews.unbind. Every path returns
    // the same DefaultInstanceHolder.INSTANCE.
    PlaceEntity2 photo = lightbox.dataProvider.getPhoto(lightbox.selectedIndex);
    if (photo == null) {
      return DefaultInstanceHolder.INSTANCE;
    }
    Boolean selected = lightbox.dataProvider.isSelected(photo.id);
    if (selected == null) {
      return DefaultInstanceHolder.INSTANCE;
    }
    lightbox.dataProvider.setSelected(photo.id, !selected);
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final ControlSpec getControlSpec() {
    PlaceEntity2 photo = lightbox.dataProvider.getPhoto(lightbox.selectedIndex);
    // Returns null, as the @Nullable contract allows, when no photo is at the selected index.
    // Otherwise the lookup is by photo id in the lightbox controls.
    return photo != null ? lightbox.controls.getControlSpec(photo.id) : null;
  }

  @Override
  public final ToolbarConfig onClose() {
    // Builds the whole toolbar on each call: hidden, titled by the lightbox, and with a navigation
    // listener that presses back. It then appends action buttons in a fixed order: flag, done,
    // delete, hide, not-receipt and receipt. Each button is gated by photoSettings or by a
    // lightbox check.
    ToolbarBuilder builder = new ToolbarBuilder();
    builder.title = lightbox.getTitle();
    builder.visible = false;
    builder.backgroundColor = new ColorValue(0);
    builder.navigationClickListener = new BackClickListener2(this);

    // 0 when both kinds of controls are present, 2 when neither is, 1 otherwise.
    if (lightbox.photoSettings.hasPrimaryControls() && lightbox.photoSettings.hasSecondaryControls()) {
      builder.priority = 0;
    } else if (!lightbox.photoSettings.hasPrimaryControls()
        && !lightbox.photoSettings.hasSecondaryControls()) {
      builder.priority = 2;
    } else {
      builder.priority = 1;
    }

    // The flag button is built by the lightbox rather than here, using the icon and the value 1 as
    // arguments.
    if (lightbox.showsFlagButton()) {
      ActionButtonModel flag = lightbox.createIconButton(1, R.drawable.ic_qu_flag_white);
      builder.actionButtons.add(flag);
    }

    if (lightbox.photoSettings.showsDoneButton()) {
      ActionButtonBuilder doneBuilder = new ActionButtonBuilder();
      doneBuilder.title = lightbox.activity6.getResources().getString(R.string.DONE);
      // Done and delete use showAsAction 2, while hide and both receipt entries use 0, so the two
      // groups are configured differently in the toolbar.
      doneBuilder.showAsAction = 2;
      doneBuilder.contentDescription = lightbox.activity6.getResources().getString(R.string.DONE);
      doneBuilder.clickListener = new DoneClickListener(lightbox);
      // Each logged button builds its own Ue3LoggingParams with a distinct leaf event and runs the
      // same validity check before attaching them.
      ParamsBuilder2 doneParamsBuilder = Ue3LoggingParams.builder();
      doneParamsBuilder.clientLeafVe = EventCode.LIGHTBOX_DONE;
      Ue3LoggingParams doneParams = doneParamsBuilder.build();
      if (bf.a(doneParams.serverEi) && bf.a(doneParams.serverVed) && doneParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      doneBuilder.loggingParams = doneParams;
      ActionButtonModel done = new ActionButtonModel(doneBuilder);
      builder.actionButtons.add(done);
    }

    if (lightbox.photoSettings.showsDeleteButton()) {
      ActionButtonBuilder deleteBuilder = new ActionButtonBuilder();
      deleteBuilder.icon = AndroidResource.fromDrawable(R.drawable.quantum_ic_delete_white_24);
      deleteBuilder.showAsAction = 2;
      deleteBuilder.title = lightbox.activity6.getString(R.string.DELETE_BUTTON);
      deleteBuilder.contentDescription = lightbox.activity6.getString(R.string.DELETE_BUTTON);
      ParamsBuilder2 deleteParamsBuilder = Ue3LoggingParams.builder();
      deleteParamsBuilder.clientLeafVe = EventCode.LIGHTBOX_DELETE;
      Ue3LoggingParams deleteParams = deleteParamsBuilder.build();
      if (bf.a(deleteParams.serverEi) && bf.a(deleteParams.serverVed)
          && deleteParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      deleteBuilder.loggingParams = deleteParams;
      deleteBuilder.clickListener = new DeleteClickListener(lightbox);
      ActionButtonModel delete = new ActionButtonModel(deleteBuilder);
      builder.actionButtons.add(delete);
    }

    // The hide entry gets no logging params, unlike the other buttons built in this method.
    if (lightbox.photoSettings.showsHideButton()) {
      ActionButtonBuilder hideBuilder = new ActionButtonBuilder();
      hideBuilder.showAsAction = 0;
      hideBuilder.title =
          lightbox.activity6.getResources().getString(R.string.HIDE_FROM_TIMELINE_MENU);
      hideBuilder.contentDescription =
          lightbox.activity6.getResources().getString(R.string.HIDE_FROM_TIMELINE_MENU);
      hideBuilder.clickListener = new HideClickListener(lightbox);
      ActionButtonModel setHidden = new ActionButtonModel(hideBuilder);
      builder.actionButtons.add(setHidden);
    }

    if (lightbox.photoSettings.showsMarkAsNotReceiptButton()) {
      ActionButtonBuilder notReceiptBuilder = new ActionButtonBuilder();
      notReceiptBuilder.showAsAction = 0;
      notReceiptBuilder.title =
          lightbox.activity6.getResources().getString(R.string.MARK_AS_NOT_A_RECEIPT_MENU);
      notReceiptBuilder.contentDescription =
          lightbox.activity6.getResources().getString(R.string.MARK_AS_NOT_A_RECEIPT_MENU);
      ParamsBuilder2 notReceiptParamsBuilder = Ue3LoggingParams.builder();
      notReceiptParamsBuilder.clientLeafVe = EventCode.LIGHTBOX_MARK_AS_NOT_RECEIPT;
      Ue3LoggingParams notReceiptParams = notReceiptParamsBuilder.build();
      if (bf.a(notReceiptParams.serverEi) && bf.a(notReceiptParams.serverVed)
          && notReceiptParams.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      notReceiptBuilder.loggingParams = notReceiptParams;
      // Both receipt entries are built disabled while lightbox.receiptUpdatePending is true and
      // enabled otherwise.
      notReceiptBuilder.enabled = !lightbox.receiptUpdatePending;
      notReceiptBuilder.clickListener = new ForwardClickListener(lightbox);
      ActionButtonModel markAsNotAReceipt = new ActionButtonModel(notReceiptBuilder);
      builder.actionButtons.add(markAsNotAReceipt);
    }

    if (lightbox.photoSettings.showsMarkAsReceiptButton()) {
      // No photo at the index means no receipt entry. A missing card or feedbackRequest falls back
      // to the default instances, so the label check below runs on those defaults instead of
      // failing.
      PlaceEntity2 photo = lightbox.dataProvider.getPhoto(lightbox.selectedIndex);
      if (photo != null) {
        Card card = photo.card;
        if (card == null) {
          card = Card.defaultInstance;
        }
        FeedbackRequest request = card.feedbackRequest;
        if (request == null) {
          request = FeedbackRequest.DEFAULT_INSTANCE;
        }
        ca helpfulFeedback = new ca(request.labels,
            FeedbackRequest.LABELS_CONVERTER);
        // Only photos labelled as a possible receipt can be marked as one.
        if (helpfulFeedback.contains(PhotoLabel.MAYBE_RECEIPT)) {
          ActionButtonBuilder receiptBuilder = new ActionButtonBuilder();
          receiptBuilder.showAsAction = 0;
          receiptBuilder.title =
              lightbox.activity6.getResources().getString(R.string.MARK_AS_A_RECEIPT_MENU);
          receiptBuilder.contentDescription =
              lightbox.activity6.getResources().getString(R.string.MARK_AS_A_RECEIPT_MENU);
          ParamsBuilder2 receiptParamsBuilder = Ue3LoggingParams.builder();
          receiptParamsBuilder.clientLeafVe = EventCode.LIGHTBOX_MARK_AS_RECEIPT;
          Ue3LoggingParams receiptParams = receiptParamsBuilder.build();
          if (bf.a(receiptParams.serverEi) && bf.a(receiptParams.serverVed)
              && receiptParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
          }
          receiptBuilder.loggingParams = receiptParams;
          receiptBuilder.enabled = !lightbox.receiptUpdatePending;
          receiptBuilder.clickListener = new BackClickListener(lightbox);
          ActionButtonModel markAsAReceipt = new ActionButtonModel(receiptBuilder);
          builder.actionButtons.add(markAsAReceipt);
        }
      }
    }

    // A fresh ToolbarConfig is made on every call, so listeners, enabled flags and the receipt
    // label check reflect the lightbox state at that moment.
    return new ToolbarConfig(builder);
  }
}
