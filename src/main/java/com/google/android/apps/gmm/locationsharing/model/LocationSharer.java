/*
 * Declares the accessors for one location sharer: identity and version, display text, sharing and
 * place details, several timestamps, freshness and elapsed-time queries against a caller-supplied
 * time, a permission check using a clock and location-history settings, visibility and state
 * flags, and a diagnostic state dump.
 */
package com.google.android.apps.gmm.locationsharing.model;

import f.meta.RuntimeMarker;
import com.google.au.proto.LocationHistorySettings;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingRecord;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.Response;
import com.google.maps.proto.offering.detail.AddressDetails;
import com.google.maps.proto.offering.detail.SharingDetails;
import com.google.maps.offering.detail.StorageEntry;

import java.io.PrintWriter;

public interface LocationSharer {
  String getId();

  int getVersion();

  @RuntimeMarker
  SharingDetails getSharingDetails();

  @RuntimeMarker
  String getPhotoUrl();

  String getDisplayTitle();

  String getDisplayLabel();

  boolean isTrusted();

  boolean isOwner();

  LocationSharingRecord getPlaceStatus();

  Response getRawLocation();

  long getReportedAtMillis();

  long getChangedAtMillis();

  /**
   * Yields one of the five FreshnessLevel constants, which are declared from oldest to newest, so
   * comparing ordinals ranks freshness.
   */
  FreshnessLevel getFreshnessAt(long currentTimeElapsedMillis);

  /**
   * Takes an elapsed-time value like getFreshnessAt, whereas getDurationSince takes a plain
   * current time, so callers must pass the matching kind.
   */
  long getElapsedSince(long currentTimeElapsedMillis);

  long getDurationSince(long currentTimeMillis);

  long getReceivedAtMillis();

  long getUpdatedAtMillis();

  long getStartTimeMillis();

  @RuntimeMarker
  AddressDetails getAddress();

  boolean isPermittedFor(Clock clock, LocationHistorySettings lhs);

  boolean isRequestPending();

  @Deprecated
  String getLegacyLabel();

  @Deprecated
  String getLegacyNickname();

  @Deprecated
  String getLegacyName();

  @Deprecated
  PersonId getLegacyStatus();

  boolean isVisible();
  
  boolean isActive();
  
  boolean isNotifying();
  
  boolean isLocationShared();
  
  boolean isSelf();
  
  boolean isExpired();
  
  boolean isHidden();
    
  PersonInfo getPrivacySettings();
  
  @RuntimeMarker
  public GeoPoint getLocationOrigin();
  
  public Optional<LocationMarkers> getLocationHistory();
  
  public en<StorageEntry> getSegments();
  
  public Optional<String> getRecipientIds();
  
  /**
   * Writes diagnostic state to pw, with indent supplied by the caller for nested output.
   */
  void dumpState(String indent, PrintWriter pw);
}
