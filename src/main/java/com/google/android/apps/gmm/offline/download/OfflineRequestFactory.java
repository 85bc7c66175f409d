/*
 * Builds a PlaceRequest2 from the server's current paint parameters. The origin is a TimedLocation
 * carrying a format offset, the render config and a localized MapTileOptions span. The destination
 * is a Dimensions with span 18, and the timing is a TimeOffset of 7 millis. Each sub-message is
 * built on its own builder and then set into the outer builder's message, with a bitField0_ bit
 * marking each field as present. Every direct write into a builder's message comes right after a
 * G() call on that builder.
 */
package com.google.android.apps.gmm.offline.download;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.offline.routing.RoutingSupport;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.callbacks.Localizer;
import com.google.au.proto.Dimensions;
import com.google.au.proto.DimensionsBuilder;
import com.google.au.proto.PlaceRequest2;
import com.google.au.proto.PlaceRequestBuilder;
import com.google.au.proto.TimeOffset;
import com.google.au.proto.TimeOffsetBuilder;
import com.google.au.proto.TimedLocation;
import com.google.au.proto.TimedLocationBuilder;
import com.google.maps.gmm.format.FormatVersion;
import com.google.maps.render.config.FormatParameters;
import com.google.maps.render.config.MapTileOptions;
import com.google.maps.render.config.RenderConfig;
import com.google.maps.render.config.RenderParameters;
import com.google.maps.render.config.TileParameters;

/**
 * A helper class which builds server requests for offline data
 */
public final class OfflineRequestFactory {

  /**
   * Supplies the device configuration's locale handed to the localizer.
   */
  private final Application application;
  /**
   * Paint parameters are read twice: once for the render config and format flag, and once for the
   * localizer.
   */
  private final ServerParameters netSettings;
  private final Localizer converter;

  @f.b.a_2
  public OfflineRequestFactory(Application application, ServerParameters netSettings,
      Localizer converter) {
    this.application = application;
    this.netSettings = netSettings;
    this.converter = converter;
  }

  /**
   * Builds a PlaceRequest from the current server-provided paint parameters.
   */
  public PlaceRequest2 buildRequest() {
    DimensionsBuilder ballpark = (DimensionsBuilder) (bl) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
    RoutingSupport.initialize();
    ballpark.G();
    Dimensions dimensions = (Dimensions) ballpark.b_3;
    // Bit 1 marks span as present.
    dimensions.bitField0_ |= 1;
    dimensions.span = 18;

    PlaceRequestBuilder builder =
        (PlaceRequestBuilder) (bl) PlaceRequest2.DEFAULT_INSTANCE.a(br.e, null);
    RenderConfig renderConfig = netSettings.getPaintParameters();
    RenderParameters renderParameters = renderConfig.renderParameters;
    // Each level falls back to its default instance when unset, so a missing renderParameters,
    // tileParameters or formatParameters yields useLatestFormat false.
    TileParameters tileParameters =
        (renderParameters == null ? RenderParameters.DEFAULT_INSTANCE : renderParameters)
            .tileParameters;
    FormatParameters formatParameters =
        (tileParameters == null ? TileParameters.DEFAULT_INSTANCE : tileParameters)
            .formatParameters;
    boolean latestFormat =
        (formatParameters == null ? FormatParameters.DEFAULT_INSTANCE : formatParameters)
            .useLatestFormat;

    TimedLocationBuilder origin =
        (TimedLocationBuilder) (bl) TimedLocation.DEFAULT_INSTANCE.a(br.e, null);
    // useLatestFormat true gives 3; otherwise the offset is the LATEST_AGMM_FORMAT enum's value.
    long offset = latestFormat ? 3L : FormatVersion.LATEST_AGMM_FORMAT.value;
    origin.G();
    TimedLocation originWithOffset = (TimedLocation) origin.b_3;
    originWithOffset.bitField0_ |= 1;
    originWithOffset.offset = offset;
    origin.G();
    TimedLocation originWithPoint = (TimedLocation) origin.b_3;
    if (renderConfig == null) {
      throw new NullPointerException();
    }
    originWithPoint.point = renderConfig;
    originWithPoint.bitField0_ |= 2;
    // Localizes the current paint parameters for the device locale; a null result throws below.
    MapTileOptions span = converter.localize(netSettings.getPaintParameters(),
        application.getResources().getConfiguration().locale);
    origin.G();
    TimedLocation originWithSpan = (TimedLocation) origin.b_3;
    if (span == null) {
      throw new NullPointerException();
    }
    originWithSpan.span = span;
    originWithSpan.bitField0_ |= 4;
    // The origin is built here, with its three fields, before it goes into the request.
    TimedLocation builtOrigin = (TimedLocation) (bk) origin.L();

    builder.G();
    PlaceRequest2 requestWithOrigin = (PlaceRequest2) builder.b_3;
    if (builtOrigin == null) {
      throw new NullPointerException();
    }
    requestWithOrigin.origin = builtOrigin;
    // On the request, bits 1, 2 and 4 mark origin, destination and timing respectively.
    requestWithOrigin.bitField0_ |= 1;

    builder.G();
    PlaceRequest2 requestWithDestination = (PlaceRequest2) builder.b_3;
    requestWithDestination.destination = (Dimensions) (bk) ballpark.L();
    requestWithDestination.bitField0_ |= 2;

    TimeOffsetBuilder timing = (TimeOffsetBuilder) (bl) TimeOffset.DEFAULT_INSTANCE.a(br.e, null);
    timing.G();
    TimeOffset timeOffset = (TimeOffset) timing.b_3;
    timeOffset.bitField0_ |= 1;
    timeOffset.millis = 7L;

    builder.G();
    PlaceRequest2 requestWithTiming = (PlaceRequest2) builder.b_3;
    requestWithTiming.timing = (TimeOffset) (bk) timing.L();
    requestWithTiming.bitField0_ |= 4;
    // The server parameters are read on every call, so each request reflects their values at that
    // moment.
    return (PlaceRequest2) (bk) builder.L();
  }
}
