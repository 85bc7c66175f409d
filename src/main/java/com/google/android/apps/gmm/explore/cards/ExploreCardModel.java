/*
 * Card model whose title and visual-element logging params are always rebuilt together when the
 * selection text changes. Construction seeds the nearby title and reads isEnabled once from
 * HomeConfig. setLoading stores the selected flag, and while isEnabled and selected are both true,
 * setTextAndLocation ignores its input. Both mutators unbind the model from its views after
 * changing state.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.library.ui.ExploreLoadingModel;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.LogEntry;
import com.google.common.logging.LogEntryBuilder;
import com.google.common.logging.TextEntry;
import com.google.common.logging.TextEntryBuilder;
import com.google.common.logging.UiElementValue;
import com.google.au.proto.TransitArrivalStatus;
import com.google.photos.response.detail.ResponseDetail;
import com.google.photos.response.detail.ResponseDetailBuilder;

/** The model for the Explore card showing a nearby or area title. */
public final class ExploreCardModel implements ExploreLoadingModel {

  private CharSequence text = "";
  private final Activity activity;
  private final UiElementValue navigateAction;
  private Ue3LoggingParams loggingParams;
  /**
   * True when the home arrival status is anything other than ARRIVAL_ON_TIME; fixed for the
   * model's lifetime and returned by isLoading.
   */
  private final boolean isEnabled;
  /**
   * Changed only through setLoading and returned by isVisible; it starts false, so
   * setTextAndLocation applies every change until setLoading(true) is called.
   */
  private boolean selected = false;

  ExploreCardModel(Activity activity, DefaultBase defaultBase, HomeConfig home,
      @f.a.a_2 CharSequence text, @f.a.a_2 FeatureId location,
      UiElementValue navigateAction) {
    this.activity = activity;
    // A null selection picks the nearby title, so each card starts with that title and with
    // logging params that carry no selection detail.
    this.text = buildTitle(activity, null);
    this.navigateAction = navigateAction;
    this.loggingParams = buildLoggingParams(this.navigateAction, this.text, null);
    this.isEnabled =
        home.getArrivalStatus() != TransitArrivalStatus.ARRIVAL_ON_TIME;
  }

  @Override
  public CharSequence getText() {
    return this.text;
  }

  @Override
  public void setTextAndLocation(@f.a.a_2 CharSequence text, @f.a.a_2 FeatureId location) {
    // Updates are skipped only when isEnabled and selected are both true.
    if (!isEnabled || !selected) {
      CharSequence title = buildTitle(this.activity, text);
      // An unchanged title returns early, leaving logging params and bound views untouched; for
      // example, repeated null or empty text keeps the nearby title without rebuilding anything.
      if (this.text.length() != 0 && this.text.equals(title)) {
        return;
      }
      this.text = title;
      // Rebuilt with the new location, so its high and low bits enter the logged text entry.
      this.loggingParams = buildLoggingParams(this.navigateAction, this.text, location);
      CurvularViews.unbind(this);
    }
  }

  @Override
  public void setLoading(boolean selected) {
    this.selected = selected;
    // Views are unbound even when the flag value did not change.
    CurvularViews.unbind(this);
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    return loggingParams;
  }

  @Override
  public Boolean isLoading() {
    return isEnabled;
  }

  @Override
  public Boolean isVisible() {
    return selected;
  }

  /** Returns the title to be used on the card. */
  private static CharSequence buildTitle(Activity activity, @f.a.a_2 CharSequence selectionText) {
    // Null or empty text gives the nearby string; otherwise the text fills the area string's
    // format argument, so a selection text "Soho" yields the area string formatted with "Soho".
    return selectionText == null || selectionText.length() <= 0
        ? activity.getString(R.string.EXPLORE_EXPLORE_NEARBY)
        : activity.getString(R.string.EXPLORE_EXPLORE_AREA, selectionText);
  }

  /** Creates logging params with the given element, title and optional selection. */
  private static Ue3LoggingParams buildLoggingParams(
      UiElementValue ui, CharSequence title, @f.a.a_2 FeatureId selection) {
    // Builds a TextEntry holding the title; after each G() call the message is re-read from the
    // builder's b_3 before a field is written, and each written field also sets its bit in
    // bitField0, here 2 for the value.
    TextEntryBuilder textBuilder =
        (TextEntryBuilder) TextEntry.DEFAULT_INSTANCE.a(br.e, null);
    String string = title.toString();
    textBuilder.G();
    TextEntry text = (TextEntry) textBuilder.b_3;
    if (string == null) {
      throw new NullPointerException();
    }
    text.bitField0 |= 2;
    text.value = string;
    // With a selection, a ResponseDetail is attached whose startMillis comes from the FeatureId's
    // highBits and endMillis from its lowBits, setting bits 1 and 2 on the detail and bit 1 on the
    // text entry.
    if (selection != null) {
      ResponseDetailBuilder detailBuilder =
          (ResponseDetailBuilder) ResponseDetail.DEFAULT_INSTANCE.a(br.e, null);
      long startMillis = selection.highBits;
      detailBuilder.G();
      ResponseDetail detail = (ResponseDetail) detailBuilder.b_3;
      detail.bitField0 |= 1;
      detail.startMillis = startMillis;
      long endMillis = selection.lowBits;
      detailBuilder.G();
      detail = (ResponseDetail) detailBuilder.b_3;
      detail.bitField0 |= 2;
      detail.endMillis = endMillis;
      ResponseDetail response = (ResponseDetail) detailBuilder.L();
      textBuilder.G();
      text = (TextEntry) textBuilder.b_3;
      if (response == null) {
        throw new NullPointerException();
      }
      text.detail = response;
      text.bitField0 |= 1;
    }
    // The finished text entry goes into a LogEntry with bit 0x40 set, which is wrapped in
    // SerializableProto and stored as the visual-element params beside ui as the client leaf
    // element.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = ui;
    LogEntryBuilder logEntry =
        (LogEntryBuilder) LogEntry.defaultInstance.a(br.e, null);
    logEntry.G();
    LogEntry body = (LogEntry) logEntry.b_3;
    body.textEntry = (TextEntry) textBuilder.L();
    body.bitField0 |= 0x40;
    LogEntry logEntryLite = (LogEntry) logEntry.L();
    SerializableProto<LogEntry> logEntryProtoWrapper =
        logEntryLite != null ? new SerializableProto<>(logEntryLite) : null;
    builder.visualElementParams.set(logEntryProtoWrapper);
    Ue3LoggingParams params = builder.build();
    // Only logs, never throws, when the params carry no server identifiers and no client leaf
    // element; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
