/*
 * Contract for the offline download interface on screen. It expands, collapses, hides, dismisses
 * and refreshes the view and exposes its fragment host. It also shows download prompts, notices
 * for started, finished and failed downloads, progress values, plans, regions, and messages tied
 * to a camera position.
 */
package com.google.android.apps.gmm.offline.control;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.maps.gmm.proto3.Payload2;

public interface OfflineProvider {
   void collapse();

   void dismiss();

   void expand();

   FragmentHost getFragment();

   void hide();

   void refresh();

   void setDownloadPrompt(com.google.ag.q regionId, boolean enabled);

   void showDownloadError(com.google.ag.q regionId, Payload2 payload, String name);

   void showDownloadFinished(OfflineRegion region);

   void showDownloadStarted(OfflineRegion region);

   void showMessage(@RuntimeMarker CameraPosition position, @RuntimeMarker String message);

   void showPlan(Payload2 payload);

   void showProgress(int progress);

   void showRegion(OfflineRegion region);
}
