/*
 * Adapts one MajorEvent to the EventCard view model, with most getters reading the event's proto
 * each time they are called. The optional header is the exception: it is built once in the
 * constructor, and the static createCard applies the same rule without building a card model.
 * Getters that use the origin substitute its default instance when it is absent. A click resets
 * the shared sheet controller.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.apps.gmm.majorevents.cards.impl.CardHeaderImpl;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.viewmodel.EventCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.GmmOptions;
import com.google.maps.fuel.SearchResult2;

public final class MajorEventCardModel implements EventCard {

  private final SheetController sheetController;

  /** Visibility of the expanded portion of the card. */
  public boolean expanded = false;

  /** The Major Event that this card describes. */
  public MajorEvent event;

  /** Header associated with the card, or null if the event has none. */
  @f.a.a_2 public CardHeader header;

  public MajorEventCardModel(MajorEvent event, SheetController sheetController) {
    this.event = event;
    GmmOptions gmmExtension;
    // A header exists only when bit 0x20000 of the flags is set. A null routeOptions is then
    // replaced by its default instance, so a set bit always yields a header and a clear bit leaves
    // header null.
    if ((event.eventProto.flags & 0x20000) == 0x20000) {
      gmmExtension = event.eventProto.routeOptions;
      if (gmmExtension == null) {
        gmmExtension = GmmOptions.DEFAULT_INSTANCE;
      }
    } else {
      gmmExtension = null;
    }
    this.header = gmmExtension != null ? new CardHeaderImpl(gmmExtension, 0) : null;

    this.sheetController = sheetController;
  }

  /**
   * Same rule as the constructor, but it keeps no state. It returns null when bit 0x20000 is
   * clear, and otherwise a CardHeaderImpl built from the route options (or their default) with 0
   * as its second argument.
   */
  @f.a.a_2
  public static CardHeader createCard(MajorEvent event) {
    GmmOptions gmmExtension;
    if ((event.eventProto.flags & 0x20000) == 0x20000) {
      gmmExtension = event.eventProto.routeOptions;
      if (gmmExtension == null) {
        gmmExtension = GmmOptions.DEFAULT_INSTANCE;
      }
    } else {
      gmmExtension = null;
    }
    return gmmExtension != null ? new CardHeaderImpl(gmmExtension, 0) : null;
  }

  @Override
  public dk getClickAction() {
    // Resetting the sheet controller is the only side effect of a click; expanded is not changed
    // here.
    sheetController.reset();
    return dk.a;
  }

  @Override
  public Boolean isExpanded() {
    return expanded;
  }

  @Override
  public Boolean isHighlighted() {
    // The subtitle is also returned as the caption, so any card that shows a caption is
    // highlighted.
    return !event.eventProto.subtitle.isEmpty();
  }

  @Override
  public Boolean isPromoted() {
    SearchResult2 origin = event.eventProto.origin;
    origin = origin == null ? SearchResult2.DEFAULT_INSTANCE : origin;
    // Promotion is bit 32 of the origin's rank. For example, rank 33 (32 + 1) is promoted and also
    // has bit 1 set, which getLoggingParams reads.
    return (origin.rank & 32) == 32;
  }

  @Override
  public CharSequence getNote() {
    SearchResult2 origin = event.eventProto.origin;
    origin = origin == null ? SearchResult2.DEFAULT_INSTANCE : origin;
    return origin.url;
  }

  @Override
  public CharSequence getFootnote() {
    return event.eventProto.language;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();

    loggingParamsBuilder.clientLeafVe = aq.pu;
    SearchResult2 origin = event.eventProto.origin;
    origin = origin == null ? SearchResult2.DEFAULT_INSTANCE : origin;

    // The server VED is copied from the origin title only when bit 1 of rank is set; otherwise
    // only the client leaf VE is filled in.
    if ((origin.rank & 1) != 0) {
      loggingParamsBuilder.serverVed = origin.title;
    }

    Ue3LoggingParams params = loggingParamsBuilder.build();
    // A failed check is only logged, and the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @f.a.a_2
  @Override
  public CardHeader getHeader() {
    return header;
  }

  @Override
  public v getColor() {
    v color;

    // Without bit 256 in the flags, the card uses the fixed blue resource color. With that bit
    // set, the color is built from the proto's pageSize value.
    if ((event.eventProto.flags & 256) != 256) {
      color = b_2.a(R.color.qu_google_blue_500);
    } else {
      color = new ac(event.eventProto.pageSize);
    }

    return color;
  }

  @Override
  public Boolean isSelected() {
    // Selection is bit 64 of the same flags field that getColor and the header read.
    return (event.eventProto.flags & 64) == 64;
  }

  @Override
  public ImageModel getAction() {
    return
        new ImageModel(
            event.eventProto.description,
            FifeImageMode.FULLY_QUALIFIED,
            b_2.c(R.drawable.ic_generic_flag_24),
            250,
            true,
            null,
            null);
  }

  @Override
  public CharSequence getCaption() {
    return event.eventProto.subtitle;
  }

  @Override
  public CharSequence getSubtitle() {
    SearchResult2 origin = event.eventProto.origin;
    origin = origin == null ? SearchResult2.DEFAULT_INSTANCE : origin;
    return origin.snippet;
  }

  @Override
  public CharSequence getTitle() {
    return event.eventProto.url;
  }

}
