/*
 * Collects the parts of a SharingSnapshot in public mutable fields, each with a default, so a
 * caller sets only what differs and then calls build. build derives the snapshot's two share
 * iterables from shares and filteredShares using the static comparators and the two isExpired()
 * filters, and copies every other field across unchanged.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.SharingSource;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.locationsharing.settings.SettingsStatus;
import com.google.android.apps.gmm.locationsharing.api.SharingLocationSource;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.c.gy;
import com.google.common.c.ob;
import com.google.au.proto.LocationHistorySettings;

import javax.annotation.Nullable;

public final class SharingSnapshotBuilder {

  /**
   * Created once and reused by every build call.
   */
  private static final StatusComparator statusComparator = new StatusComparator();
  private static final TimestampComparator timestampComparator = new TimestampComparator();

  public int pageSize;
  public int limit;
  /**
   * Entry point defaults to SIDE_MENU, the alert to absent, settings and extraData to default
   * instances; unset ints are 0, booleans false and nullable references null.
   */
  public SharingSource entryPoint = SharingSource.SIDE_MENU;
  public boolean showMap;
  public boolean showHeader;
  public boolean showFooter;
  public Iterable<LocationSharer> shares = en.c();
  public Iterable<LocationSharer> filteredShares = en.c();
  public gb<PersonId> hiddenIds = (gb<PersonId>)(gb)ob.a;
  public Optional<SharingLocationSource> optionalAlert = (Optional<SharingLocationSource>)(Optional)Optional.absent();
  public boolean sharingEnabled;
  public SettingsStatus settings = LocationSharingSettingsManager.DEFAULT_STATUS;
  public LocationHistorySettings extraData = LocationHistorySettings.DEFAULT_INSTANCE;
  @Nullable
  public AccountId client;
  @Nullable
  public PersonId selectedId;
  @Nullable
  public LatLng2 location;

  SharingSnapshotBuilder() {
    // Do nothing.
  }

  public final SharingSnapshot build() {
    Iterable<LocationSharer> allShares = this.shares;
    VisibleShareFilter visibleFilter = new VisibleShareFilter();
    // A null shares or filteredShares field throws NullPointerException instead of producing a
    // snapshot.
    if (allShares == null) {
      throw new NullPointerException();
    }
    gy visibleShares = new gy(allShares, visibleFilter);
    Iterable<LocationSharer> extraShares = this.filteredShares;
    VisibleShareFilterCopy visibleFilterCopy = new VisibleShareFilterCopy();
    if (extraShares == null) {
      throw new NullPointerException();
    }
    gy visibleExtraShares = new gy(extraShares, visibleFilterCopy);
    // All of shares, not only those passing visibleFilter, go with statusComparator to en.a; the
    // result becomes the snapshot's shares.
    en sortedShares = en.a(statusComparator, this.shares);
    // Main shares passing visibleFilter go with timestampComparator to en.a, then cr.a combines
    // them with the extra shares passing visibleFilterCopy, which get no comparator.
    Iterable<LocationSharer> filteredShares = cr.a(
        en.a(timestampComparator, visibleShares),
        visibleExtraShares);

    // Arguments must follow the SharingSnapshot constructor's order; sharingEnabled fills
    // canShare.
    return new SharingSnapshot(
        this.selectedId,
        this.entryPoint,
        sortedShares,
        filteredShares,
        this.limit,
        this.pageSize,
        this.sharingEnabled,
        this.showMap,
        this.hiddenIds,
        this.showHeader,
        this.showFooter,
        this.optionalAlert,
        this.client,
        this.settings,
        this.extraData,
        this.location);
  }
}
