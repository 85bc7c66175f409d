/*
 * Static helpers that turn card protos into view inputs: an image model from SyncDetails, a color
 * from viewport settings, and UE3 logging params. Logging is layered: buildLoggingParams decides
 * between a single params object and a parent/child pair. Both go through buildVeLoggingParams,
 * which encodes a route step or falls back to a server reference.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncMode;
import com.google.ah.messages.ViewportSettings;
import com.google.android.apps.gmm.ai.logging.DeprecatedParams;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VeParamsBuilder;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.EntityInfo;
import com.google.common.logging.ClickEvent;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetails;
import com.google.common.logging.Visibility;
import com.google.common.logging.directions.LoggingEvent;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.common.logging.proto.ImpressionDetails;
import com.google.common.logging.proto.ImpressionDetailsBuilder;

import javax.annotation.Nullable;

public final class CardHelper {

  @Nullable
  public static ImageModel createImageModel(
      @Nullable SyncDetails syncDetails) {
    // Null in gives null out, so callers can pass an absent proto field straight through.
    if (syncDetails == null) {
      return null;
    }
    int mode = SyncMode.levelToMode(syncDetails.level);
    // The label is kept only when bit 2 of code is set. A level that maps to mode 0 is replaced
    // with SyncMode.DEFAULT_MODE before the image type is chosen.
    return new ImageModel(0 != ((syncDetails.code)& ((int)2L)) ? syncDetails.label : null,
        ImageUrls.imageTypeFromCode(mode == 0 ? SyncMode.DEFAULT_MODE : mode),
        CardIcons.getIconForType(syncDetails), 250);
  }

  /**
   * Returns null when the client reference is null, e.g. when instruction and serverReference are
   * both null. cartReference becomes the parent of the returned params, which lets callers chain a
   * child under a parent.
   */
  @Nullable
  private static Ue3LoggingParams buildVeLoggingParams(@Nullable String targetUrl,
      @Nullable String serverReference,
      @Nullable RouteStep instruction,
      @Nullable EventCode interactionType,
      @Nullable EntityInfo info,
      @Nullable com.google.common.q.l timestamp,
      int pageIndex,
      @Nullable Ue3LoggingParams cartReference) {
    String clientReference;
    // A non-null instruction takes precedence, so serverReference is ignored in that case.
    if (instruction != null) {
      // Copies the step into a fresh builder and stamps it with the page index.
      bl builder = (bl) instruction.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, instruction);
      RouteStepBuilder routeStepBuilder = (RouteStepBuilder) builder;
      routeStepBuilder.G();
      RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
      // Bit 0x10 is set together with startIndex; e.g. pageIndex 3 yields an encoded step whose
      // startIndex is 3.
      routeStep.bitField0 |= 0x10;
      routeStep.startIndex = pageIndex;
      clientReference = ImpressionProtoCodec.encodeVisualElement(
          (RouteStep) routeStepBuilder.L());
    } else {
      clientReference = serverReference;
    }

    // Every params object gets empty ImpressionDetails, visible visibility and index -1. Only the
    // urls, event code, entity info, timestamp and parent vary.
    return clientReference == null
        ? null
        : new DeprecatedParams(targetUrl, clientReference, interactionType,
            (ImpressionDetails) ((ImpressionDetailsBuilder) ImpressionDetails.DEFAULT_INSTANCE.a(br.e, null)).L(),
            info, timestamp, new VeParamsBuilder()
            .setVisibility(Visibility.VISIBILITY_VISIBLE)
            .setIndex(-1)
            .build(), cartReference, null);
  }

  /**
   * When the click's duration is 2, the result is a child params object whose parent is built from
   * the click itself. Otherwise targetUrl is used as a plain server reference.
   */
  @Nullable
  public static Ue3LoggingParams buildLoggingParams(@Nullable String sourceUrl,
      String targetUrl,
      LoggingDetails details,
      @Nullable EventCode interactionType,
      @Nullable EntityInfo info,
      @Nullable com.google.common.q.l timestamp,
      CardFragmentFactory cardFactory) {
    if (2 == (details.click == null
            ? ClickEvent.defaultInstance
            : details.click)
        .duration) {

      // getCount() is read once, so parent and child steps carry the same startIndex; with 3 cards
      // both get 3.
      int index = cardFactory.getCount();

      // The click target is encoded only when clickType is 1; any other type encodes the default
      // LoggingEvent.
      String clientSourceUrl = ImpressionProtoCodec.encodeEventId(
          (details.click == null
                  ? ClickEvent.defaultInstance
                  : details.click).clickType
               == 1
              ? (LoggingEvent) (details.click == null
                      ? ClickEvent.defaultInstance
                      : details.click).target
              : LoggingEvent.DEFAULT_INSTANCE);

      // Duration is already known to be 2 here, so the nested checks pick the click's label, cast
      // to RouteStep, as the instruction. The parent gets no timestamp and no parent of its own.
      Ue3LoggingParams parent = buildVeLoggingParams(clientSourceUrl,

          null,
          2 == (details.click == null
                  ? ClickEvent.defaultInstance
                  : details.click).duration
              ? (details.click == null
                      ? ClickEvent.defaultInstance
                      : details.click).duration == 2
                  ? (RouteStep) (details.click == null
                      ? ClickEvent.defaultInstance
                      : details.click).label
                  : RouteStep.DEFAULT_INSTANCE
              : null, interactionType, info, null, index, null);

      // targetUrl is parsed back into a visual element so it can be re-encoded with the page
      // index, and the parent built above is attached.
      return buildVeLoggingParams(sourceUrl, null,
          ImpressionProtoCodec.parseVisualElement(targetUrl),
          interactionType, info, timestamp, index, parent);
    }

    // With no instruction, the page index 0 is never used; the result is null when targetUrl is
    // null.
    return buildVeLoggingParams(sourceUrl, targetUrl, null,
        interactionType, info, timestamp, 0, null);
  }

  @Nullable
  static ColorValue2 createColorModel(ViewportSettings viewport, Resources res) {
    // A null viewport and a null result from resolveColor both yield null rather than a default
    // color.
    Integer colorValue = viewport != null
        ? CardTextBuilder.resolveColor(res, viewport)
        : null;
    return colorValue == null
        ? null : new ColorValue(colorValue);
  }
}
