/*
 * Handles map object events from an experience overlay by checking for a transit stop. It reads
 * the TransitStopName extension from the event's FeatureProto. A stop of the default kind with the
 * lowest bit of its bitField0 set leads to a NotifySelectedTask on the UI thread, carrying the
 * stop's feature id, an optional point and logging parameters; every other case posts a
 * NotifyDeselectedTask.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.ag.df;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.camera.MapObject;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.geo.rendering.FeatureIdKind;
import com.google.maps.geo.rendering.FeatureIdProto;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.TransitExtensions;
import com.google.maps.rendering.TransitStopName;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.entity.LatLngPoint;

final class SheetDataCallback extends BaseListener {
  public final ExperienceSheetController controller;

  SheetDataCallback(ExperienceSheetController controller) {
    super();
    this.controller = controller;
  }

  @Override
  public final void accept(Object mapObject) {
    MapObject ev = ((MapObject) mapObject);
    ExperienceSheetController controller = this.controller;

    Ue3Logger logger = controller.listener;
    SearchResult2 request = controller.request;
    String subtitle = request.subtitle;
    String title = request.title;
    // Looked up for every event, though only the selected path passes it on.
    String parameters =
        logger.eventSink.lookup(Ue3Logger.buildUe3Params(true, title));

    TransitStopName transitStopName = null;
    df feature = ev.getFeature();

    if (feature instanceof FeatureProto) {
      FeatureProto featureProto = (FeatureProto) feature;
      // The extension must belong to FeatureProto; otherwise this throws before any field is read.
      bq extension = bk.a(TransitExtensions.stopName);
      if (extension.a != (bk) featureProto.a(br.b, null)) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd extensions = featureProto.D;
      be descriptor = extension.c;
      // Presence can only be tested on non-repeated extensions, so a repeated descriptor throws.
      if (descriptor.d()) {
        throw new IllegalArgumentException(
            "hasField() can only be called on non-repeated fields.");
      }
      // A non-null entry in the extension map means the stop name is present; otherwise
      // transitStopName stays null and the event deselects.
      if (extensions.b.get(descriptor) != null) {
        bq stopNameExtension = bk.a(TransitExtensions.stopName);
        if (stopNameExtension.a != (bk) featureProto.a(br.b, null)) {
          throw new IllegalArgumentException(
              "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        bd stopNameExtensions = featureProto.D;
        bp stopNameDescriptor = stopNameExtension.c;
        Object value = stopNameExtensions.b.get(stopNameDescriptor);
        if (value instanceof ci) {
          value = ci.a();
        }
        // A null stored value falls back to stopNameExtension.b.
        transitStopName =
            (TransitStopName)
                (value != null ? stopNameExtension.a(value) : stopNameExtension.b);
      }
    }

    if (transitStopName != null) {
      int kind = FeatureIdKind.forNumber(transitStopName.kind);
      // An unrecognized kind counts as the default kind.
      if ((kind == 0 ? FeatureIdKind.DEFAULT : kind) == FeatureIdKind.DEFAULT
          && (transitStopName.bitField0 & 1) != 0) {
        // A null featureId reads as FeatureIdProto.DEFAULT_INSTANCE; the id is built from its
        // idHigh and idLow.
        FeatureId feature2 =
            new FeatureId(
                ((transitStopName.featureId == null)
                        ? FeatureIdProto.DEFAULT_INSTANCE
                        : transitStopName.featureId)
                    .idHigh,
                ((transitStopName.featureId == null)
                        ? FeatureIdProto.DEFAULT_INSTANCE
                        : transitStopName.featureId)
                    .idLow);
        LatLngPoint rating;
        // Bit 1024 of request.rank decides the point: when set, it is request.rating, or its
        // default instance when that is null; when clear, it is null. Rank 1025 has the bit, rank
        // 1023 does not.
        if ((request.rank & 1024) == 1024) {
          rating = request.rating;
          if (rating == null) {
            rating = LatLngPoint.DEFAULT_INSTANCE;
          }
        } else {
          rating = null;
        }
        controller.scheduler.execute(
            new NotifySelectedTask(this, feature2, rating, parameters),
            ThreadType.UI_THREAD);
        // Returning here keeps the deselect task below from also being posted.
        return;
      }
    }
    // Reached for non-FeatureProto features, missing stop names, other kinds, or a clear lowest
    // bit.
    controller.scheduler.execute(new NotifyDeselectedTask(this), ThreadType.UI_THREAD);
  }
}
