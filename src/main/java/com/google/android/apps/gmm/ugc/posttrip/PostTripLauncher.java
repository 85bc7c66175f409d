/*
 * Turns a trip summary into a shown PostTripFragment. onResult starts the fragment load-time and
 * map render-time sessions, and the fragment stops the first of these. It then reads the current
 * camera from the lazily obtained map controller and puts the camera and the summary into one
 * PostTripData. That message is serialized into a Bundle under its class name, which is the key
 * the fragment reads it back from. The Bundle is passed to a new fragment, and the fragment is
 * shown through the activity.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.ugc.posttrip.api.SummaryCallback;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripServiceHolder;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.UgcPostTripMetrics;
import com.google.maps.camera.CameraProto;
import com.google.maps.gmm.navigation.proto.IncidentBatch;

import dagger.Lazy;

/** Constructs and shows a PostTripFragment. */
public final class PostTripLauncher extends VeneerBase implements SummaryCallback {

  private final Lazy<MapModelHolder> mapProvider;
  private final BaseFragmentActivity fragmentNavigator;
  private final PostTripServiceHolder postTripDispatcher;

  @f.b.a_2
  public PostTripLauncher(
      Lazy<MapModelHolder> mapProvider,
      BaseFragmentActivity fragmentNavigator,
      PostTripServiceHolder postTripDispatcher) {
    this.mapProvider = mapProvider;
    this.fragmentNavigator = fragmentNavigator;
    this.postTripDispatcher = postTripDispatcher;
  }

  @Override
  public final void onResult(IncidentBatch summary) {
    PostTripServiceHolder dispatcher = postTripDispatcher;
    ((ClearcutSession)
            dispatcher.eventLogger.getClearcutSession(
                UgcPostTripMetrics.ugcPostTripFragmentLoadTime))
        .start();
    ((ClearcutSession)
            dispatcher.eventLogger.getClearcutSession(UgcPostTripMetrics.ugcPostTripMapRenderTime))
        .start();

    BaseFragmentActivity navigationController = fragmentNavigator;
    // Through Dagger's Lazy, the holder is created on the first get and the same instance is
    // returned afterwards.
    MapModelHolder mapModel = mapProvider.get();
    CameraPosition cameraPosition = mapModel.mapController.getCameraPosition();
    CameraProto camera = mapModel.mapController.toCameraProto(cameraPosition);
    PostTripFragment fragment = new PostTripFragment();
    PostTripDataBuilder builder =
        (PostTripDataBuilder) PostTripData.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    PostTripData cameraData = (PostTripData) builder.b_3;
    // A null camera or summary throws here, before the fragment is shown.
    if (camera == null) {
      throw new NullPointerException();
    }
    cameraData.camera = camera;
    cameraData.bitField0_ |= 2;
    builder.G();
    PostTripData summaryData = (PostTripData) builder.b_3;
    if (summary == null) {
      throw new NullPointerException();
    }
    summaryData.summary = summary;
    summaryData.bitField0_ |= 1;
    // Holds both the camera and the summary, since both were written through the same builder.
    df data = (PostTripData) builder.L();
    Bundle args = new Bundle();
    // The key is the message's class name, which matches the PostTripData.class name the fragment
    // uses when reading.
    args.putByteArray(data.getClass().getName(), data.G());
    fragment.f(args);
    navigationController.showFragment(fragment, fragment.I());
  }
}
