/*
 * Contract for driving offline region downloads. Callers register result, state and status
 * listeners, then request downloads by region id, by named region, by plan payload, or for a list
 * of location fixes with a progress listener. The run is controlled through start, stop, pause,
 * resume, setPaused, retry, cancel, reset and clear. Progress can be read as a count of bytes
 * downloaded, as an active flag, or through a future that holds a boolean result.
 */
package com.google.android.apps.gmm.offline.control;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.util.a.bb;
import com.google.maps.gmm.proto3.Payload2;

import java.util.List;

public interface OfflineManager {
   void addResultListener(ResultListener listener);

   void addStateListener(StateListener listener);

   void addStatusListener(StatusListener listener);

   void cancel();

   void clear();

   void downloadNamedRegion(com.google.ag.q regionId, String name);

   void downloadPlan(com.google.ag.q regionId, Payload2 payload, String name);

   void downloadPlanWithCompletion(com.google.ag.q regionId, Payload2 payload, String name, boolean enabled, CompletionListener listener);

   void downloadRegion(com.google.ag.q regionId);

   void downloadRegionWithErrorListener(com.google.ag.q regionId, ErrorListener listener);

   void downloadRegionWithFlag(com.google.ag.q regionId, boolean enabled);

   void downloadRegions(List<LocationFix> locations, ProgressListener listener);

   void downloadRegionWithSuccessListener(com.google.ag.q regionId, SuccessListener listener);

   long getBytesDownloaded();

   bb<Boolean> getResultFuture();

   boolean isActive();

   void pause();

   void reset();

   void resume();

   void retry();

   void removeRegion(@RuntimeMarker String name, int mode);

   void setPaused(boolean paused);

   void start();

   void stop();
}
