package com.google.android.apps.gmm.offline.api;

import com.google.ag.q;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.maps.gmm.proto3.Payload2;

/**
 * Opens the offline maps screens: region selection, the list of regions, a region's details, the
 * settings, and starts downloads and updates of regions.
 */
public interface OfflineProvider {
  void onStart();

  void onStop();

  void startRegionSelection();

  void startRegionSelection(@f.a.a_2 CameraPosition cameraPosition, @f.a.a_2 String areaName);

  void showOfflineMaps();

  void showOfflineSettings();

  void showRegionDetails(OfflineRegion offlineRegion);

  void showRegionGeometry(Payload2 geometry);

  void showRegion(q regionId, boolean showListFirst);

  void requestRegionUpdate(OfflineRegion offlineRegion);

  void requestAllRegionsUpdate();

  void showRenameDialog(OfflineRegion offlineRegion);

  void downloadHomeRegion();

  void downloadRegion(q regionId, Payload2 geometry, String areaName);

  FragmentHost createOnboardingFragment();

  void handleAction(int action);
}
