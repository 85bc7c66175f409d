/*
 * Turns an edit card message into a detail view model that shows the author, photo entries, an
 * avatar image and the moderation status. The constructor reads everything up front, so the
 * getters only return stored fields. It turns the photo URLs into a list, the state value into a
 * label and a color, and the details strings into one description, and it builds the logging
 * parameters. The only behavior after construction is getAction, which forwards the edit's action
 * to the descriptor's listener when the edit is marked editable.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.defaults.TextHolder;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardDetailViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.ah.messages.CardActionProto;
import com.google.cards.messages.EditCardProto;
import com.google.clientlogs.proto.LoggingProto;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.ev;
import com.google.common.logging.aq;
import com.google.common.logging.m;
import com.google.maps.moderation.ModerationState;

import java.util.Iterator;
import java.util.List;

import dagger.Lazy;

/**
 * Card showing a submitted edit together with its moderation state.
 */
final class EditCard implements CardDetailViewModel {

  /**
   * Only these three states have a label string; the label step reaches this map only when the
   * resolved state is not UNKNOWN_STATE.
   */
  private static final ev<ModerationState, Integer> stateStringIds =
      ev.a(ModerationState.PENDING_MODERATION, R.string.EDIT_STATE_PENDING_MODERATION,
          ModerationState.ACCEPTED, R.string.EDIT_STATE_POSTED,
          ModerationState.REJECTED, R.string.EDIT_STATE_REJECTED);

  private final String detailsText;

  private final String authorName;

  private final EditCardProto editData;

  /**
   * Null when presence bit 4 is clear or the state value resolves to UNKNOWN_STATE; getSubtitle
   * returns it as is.
   */
  @f.a.a_2
  private final String stateLabel;

  private final CardDescriptor cardData;

  private final en<HelperItem> photos;

  @f.a.a_2
  private final Ue3LoggingParams loggingParams;

  /**
   * Orange for pending moderation and blue-grey otherwise. Unlike the label, it is derived from
   * the raw state value without checking the presence bit, so presence 0 with a pending value
   * still gives orange.
   */
  private final ColorValue2 stateColor;

  private final ImageModel avatarLink;

  /**
   * Presence bit 8; it gates getAction and is the value isClickable reports.
   */
  private final Boolean editable;

  EditCard(Context context, CardDescriptor cardData, EditCardProto editData,
      Lazy<CardFragmentFactory> model) {
    ModerationState state;
    this.cardData = cardData;
    this.editData = editData;
    this.authorName = editData.authorName;
    // Empty photo URLs are skipped.
    eh builder = new eo<>();
    // Each kept URL is wrapped in a TextHolder, in the order of photoUrls.
    for (String url : editData.photoUrls) {
      if (!bf.a(url)) {
        builder.b(new TextHolder(url));
      }
    }
    this.photos = (en) builder.a();
    // The avatar URL is used as given, in FULLY_QUALIFIED mode, with a null third argument and 250
    // as the last argument.
    this.avatarLink = new ImageModel(
        editData.avatarUrl,
        FifeImageMode.FULLY_QUALIFIED,
        null,
        250);
    // The state only counts when its presence bit is set.
    state = ModerationState.UNKNOWN_STATE;
    if ((editData.presence & 4) == 4) {
      state = ModerationState.fromValue(editData.stateValue);
      // fromValue gives null for a value with no enum constant, and that case is treated like an
      // absent state.
      if (state == null) {
        state = ModerationState.UNKNOWN_STATE;
      }
    }
    // The map lookup resolves stateValue again instead of reusing state; both agree here because
    // this branch runs only when the presence bit is set and the value resolved. Example: presence
    // 4 with the ACCEPTED value yields the EDIT_STATE_POSTED string.
    this.stateLabel = (state != ModerationState.UNKNOWN_STATE)
        ? context.getString(stateStringIds
            .get(
                (ModerationState.fromValue(editData.stateValue) == null)
                    ? ModerationState.UNKNOWN_STATE
                    : ModerationState.fromValue(editData.stateValue)))
        : null;
    ModerationState currentState = ModerationState.fromValue(editData.stateValue);
    this.stateColor = ((currentState == null) ? ModerationState.UNKNOWN_STATE : currentState)
        == ModerationState.PENDING_MODERATION
        ? AndroidResource.cachedColor(R.color.qu_orange_800)
        : AndroidResource.cachedColor(R.color.qu_blue_grey_500);
    at joiner = new at(" \u00b7 ");
    Iterator<String> details = editData.details.iterator();
    // The text of this StringBuilder, built from the details iterator in list order and the spaced
    // middle-dot string, is what getDescription returns.
    this.detailsText = joiner.a(new StringBuilder(), details)
            .toString();
    this.editable = (editData.presence & 8) == 8;
    String label = cardData.label;
    String description = editData.description;
    m visualElement = editData.visualElement;
    // A missing visual element falls back to m.a, so buildLoggingParams never receives null for it
    // here.
    if (visualElement == null) {
      visualElement = m.a;
    }
    aq eventCode = aq.cK;
    LoggingProto proto = cardData.proto;
    // model.get() resolves the lazily provided fragment factory during construction; this card
    // passes no timestamp.
    this.loggingParams = CardHelper.buildLoggingParams(
        label, description, visualElement, eventCode, proto, null, model.get());
  }

  @Override
  public String getName() {
    return this.authorName;
  }

  @Override
  public List<HelperItem> getLines() {
    return this.photos;
  }

  @Override
  public ImageModel getIcon3() {
    return this.avatarLink;
  }

  @Override
  @f.a.a_2
  public String getSubtitle() {
    return this.stateLabel;
  }

  @Override
  public ColorValue2 getTimestamp() {
    return this.stateColor;
  }

  @Override
  public String getDescription() {
    return this.detailsText;
  }

  @Override
  public Boolean isClickable() {
    return this.editable;
  }

  /**
   * Does nothing unless the edit is editable, and a missing action is sent as the default
   * instance. The CardContent carries the card type, the card label and the caller's tag, with
   * null, null and NaN in the other slots. The same holder instance is returned in both cases.
   */
  @Override
  public DefaultInstanceHolder getAction(@f.a.a_2 String tag) {
    if (this.editable) {
      this.cardData.listener.handleCardAction(
          this.editData.action == null
              ? CardActionProto.DEFAULT_INSTANCE
              : this.editData.action,
          new CardContent(
              this.cardData.cardType,
              null,
              null,
              Float.NaN,
              this.cardData.label,
              tag));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

}
