/*
 * Re-fetches a PlaceListDetailsFragment's list from the server when the two-argument navigation
 * update arrives; the other listener methods do nothing. It cancels the loader's outstanding
 * requests and reads the list metadata to decide three things: whether to enable sharing, whether
 * to strip private place info, and whether to ask for live freshness. If any of them holds, it
 * sends one GmmRequest through listLoader.requestor, with a PlaceListResponseHandler that
 * completes a new future. Whichever future results becomes listLoader.pendingRequest, and a
 * ShareUpdateCallback attached to it refreshes the presenter and publishes the list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityItemListener;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListResponseHandler;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceListSyncManager;
import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.proto.ProtoHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadKind;
import com.google.common.util.a.ax;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;
import com.google.maps.fuel.GmmFlags;
import com.google.maps.fuel.GmmFlagsBuilder;
import com.google.maps.fuel.GmmMode;
import com.google.maps.fuel.GmmOptions2;
import com.google.maps.fuel.GmmOptionsBuilder2;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmRequestBuilder;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.EditRecordBuilder;
import com.google.maps.proto.ExternalRef;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.ListSettings;
import com.google.maps.proto.PlaceRecord;
import com.google.maps.proto.PlaceRecordBuilder;
import com.google.maps.proto.TileUpdate;
import com.google.maps.sharing.SharingState;

/**
 * Refreshes the place list of a PlaceListDetailsFragment, requesting it again from the server when
 * its sharing state, visibility or sync setting calls for it.
 */
final class ShareStateListener implements ActivityItemListener {

  public final PlaceListDetailsFragment fragment;

  ShareStateListener(PlaceListDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onNavigationUpdate(NavigationUpdate publication) {}

  @Override
  public final void onActivityData(ActivityData item) {}

  @Override
  public final void onActivityDataChanged(ActivityData item) {}

  @Override
  public final void onNavigationUpdate(NavigationUpdate publication, LocationQuery2 mapsActivityUrl) {
    // The starred list is never refreshed here, and it needs no listLoader.
    if (fragment.starredPlacesList) {
      return;
    }
    PlaceListSyncManager listLoader = fragment.listLoader;

    // A listLoader is required for every non-starred list; without one this throws before any
    // request is cancelled.
    if (listLoader == null) {
      throw new NullPointerException();
    }

    PlaceList2 placeList = fragment.getPlaceList();
    // Pending requests are cancelled before a new one is issued, so an older response cannot
    // complete after this one.
    listLoader.cancelRequests();

    // The sharing state only counts when the list is public or visible.
    ListRecord listRecord = placeList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    // Falls back to the settings' isVisible flag only when isPublic is false; missing metadata or
    // settings count as their default instances.
    boolean visible =
        (listRecord != null ? listRecord : ListRecord.DEFAULT_INSTANCE).isPublic;
    if (!visible) {
      ListRecord settingsRecord = placeList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      ListSettings settings =
          (settingsRecord != null ? settingsRecord : ListRecord.DEFAULT_INSTANCE).settings;
      visible = (settings != null ? settings : ListSettings.DEFAULT_INSTANCE).isVisible;
    }
    boolean updated;
    if (visible) {
      ListRecord stateRecord = placeList.mapHolder.parseValue(
          (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
      ExternalRef externalId =
          (stateRecord != null ? stateRecord : ListRecord.DEFAULT_INSTANCE).externalId;
      // An unrecognised source number gives null, which becomes UNKNOWN and then PRIVATE, so only
      // an explicit SHARED or PUBLISHED state makes updated true.
      SharingState sharingState = SharingState.forNumber(
          (externalId != null ? externalId : ExternalRef.DEFAULT_INSTANCE).source);
      if (sharingState == null) {
        sharingState = SharingState.UNKNOWN_SHARING_STATE;
      }
      if (sharingState == SharingState.UNKNOWN_SHARING_STATE) {
        sharingState = SharingState.PRIVATE;
      }
      updated = sharingState == SharingState.SHARED
              || sharingState == SharingState.PUBLISHED;
    } else {
      updated = false;
    }
    ListRecord publicRecord = placeList.mapHolder.parseValue(
        (dp) TileUpdate.DEFAULT_INSTANCE.a(br.d, null), TileUpdate.DEFAULT_INSTANCE).metadata;
    boolean wasPublic =
        (publicRecord != null ? publicRecord : ListRecord.DEFAULT_INSTANCE).isPublic;
    // All three flags feed the same decision, and each one alone is enough to send a request.
    boolean wantLiveFreshness = listLoader.isPlaceListSyncable(placeList);
    cc<PlaceList2> updateFuture;
    if (updated || wasPublic || wantLiveFreshness) {
      ClientKey clientKey = placeList.clientKey;
      // A list without a clientKey cannot be addressed by the request, so the else branch below
      // throws instead of skipping the refresh.
      if (clientKey != null) {
        String listId = clientKey.clientId;
        if (listId == null) {
          throw new NullPointerException();
        }
        cx<PlaceList2> future = new cx<>();
        GmmOptionsBuilder2 gmmOptionsBuilder = (GmmOptionsBuilder2) (bl)
             GmmOptions2.DEFAULT_INSTANCE.a(br.e, null);
        GmmOptionsBuilder2 gmmOptionsFinal = gmmOptionsBuilder;
        // Dropping cachedValue and setting sharingEnabled (presence bit 1) happen only for shared
        // or published lists.
        if (updated) {
          placeList.cachedValue = null;
          gmmOptionsBuilder.G();
          ((GmmOptions2) gmmOptionsFinal.b_3).presenceBits |= 1;
          ((GmmOptions2) gmmOptionsFinal.b_3).sharingEnabled = true;
        }
        if (wasPublic) {
          // Clears the place records' field behind presence bit 0x100.
          for (MyMapsFeature mapsFeature : placeList.getFeatures()) {
            // Each record is copied into a builder, changed, rebuilt and stored back in a new
            // ProtoHolder, rather than being edited in place.
            EditRecord editRecord = (EditRecord) mapsFeature.recordHolder
                    .parseValue((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null),
                            EditRecord.DEFAULT_INSTANCE);
            PlaceRecord placeRecordFinal = editRecord.placeRecord != null
                    ? editRecord.placeRecord : PlaceRecord.DEFAULT_INSTANCE;

            // Features whose place record lacks bit 256 keep their recordHolder unchanged.
            if ((placeRecordFinal.presenceBits & 256) == 256) {
              bl builder = (bl) EditRecord.DEFAULT_INSTANCE.a(br.e, null);
              builder.G();
              bk copy = builder.b_3;
              ds.a.a(copy.getClass()).b(copy, editRecord);
              EditRecordBuilder editRecord1 = (EditRecordBuilder) builder;

              bk placeRecordCopy = editRecord.placeRecord != null
                      ? editRecord.placeRecord : PlaceRecord.DEFAULT_INSTANCE;

              bl builder1 = (bl)
                      placeRecordCopy.a(br.e, null);
              builder1.G();
              bk copy1 = builder1.b_3;
              ds.a.a(copy1.getClass()).b(copy1, placeRecordCopy);
              PlaceRecordBuilder placeRecordBuilder = (PlaceRecordBuilder) builder1;
              placeRecordBuilder.G();
              ((PlaceRecord) builder1.b_3).privateInfo = null;
              ((PlaceRecord) builder1.b_3).presenceBits &= -257;
              editRecord1.G();
              ((EditRecord) builder.b_3).placeRecord = (PlaceRecord) (bk) builder1.L();
              ((EditRecord) builder.b_3).presenceBits |= 2;
              EditRecord editRecord2 = (EditRecord) editRecord1.L();
              mapsFeature.recordHolder = new ProtoHolder<>(editRecord2);
            }
          }

          // For a public list the flags ask for refresh=true (bit 1) and useCache=false (bit 2),
          // and are attached to the options under bit 2.
          GmmFlagsBuilder gmmFlagsBuilder = (GmmFlagsBuilder) (bl)
                  GmmFlags.DEFAULT_INSTANCE.a(br.e, null);
          gmmFlagsBuilder.G();
          ((GmmFlags) gmmFlagsBuilder.b_3).presenceBits |= 1;
          ((GmmFlags) gmmFlagsBuilder.b_3).refresh = true;
          gmmFlagsBuilder.G();
          ((GmmFlags) gmmFlagsBuilder.b_3).presenceBits |= 2;
          ((GmmFlags) gmmFlagsBuilder.b_3).useCache = false;
          gmmOptionsFinal.G();
          ((GmmOptions2) gmmOptionsFinal.b_3).flags
                  = (GmmFlags) (bk) gmmFlagsBuilder.L();
          ((GmmOptions2) gmmOptionsFinal.b_3).presenceBits |= 2;
        }

        // liveFreshness is always written with bit 4, even when it is false.
        gmmOptionsFinal.G();
        ((GmmOptions2) gmmOptionsFinal.b_3).presenceBits |= 4;
        ((GmmOptions2) gmmOptionsFinal.b_3).liveFreshness = wantLiveFreshness;

        GmmRequestBuilder builder = (GmmRequestBuilder) (bl)
                GmmRequest.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        if (listId == null) {
          throw new NullPointerException();
        }
        ((GmmRequest) builder.b_3).presenceBits |= 1;
        ((GmmRequest) builder.b_3).listId = listId;
        // The mode is stored shifted down by one, so zero is rejected and, for example, a mode of
        // 3 is stored as 2.
        int mode = GmmMode.DEFAULT;
        builder.G();
        if (mode == 0) {
          throw new NullPointerException();
        }
        ((GmmRequest) builder.b_3).presenceBits |= 2;
        int modeValue = mode - 1;
        if (mode == 0) {
          throw null;
        }
        ((GmmRequest) builder.b_3).mode = modeValue;

        // The options are attached under presence bit 16 only after all the sharing, flag and
        // freshness changes above, since L() builds them at this point.
        builder.G();
        ((GmmRequest) builder.b_3).options
                = (GmmOptions2) (bk) gmmOptionsFinal.L();
        ((GmmRequest) builder.b_3).presenceBits |= 16;
        bk proto = (bk)
                builder.L();
        // The handler receives the loader, the list and the future, so the request completes the
        // same future that is stored below as the pending request.
        listLoader.activeRequest = listLoader.requestor.send(
                (GmmRequest) proto,
                new PlaceListResponseHandler(listLoader, placeList, future), ThreadKind.UI_THREAD);
        updateFuture = future;
      } else {
        throw new NullPointerException();
      }
    } else {
      // When none of the three conditions holds, nothing is sent and the current placeList is used
      // directly as the result.
      updateFuture = placeList != null ? new bz(placeList) : bz.a;
    }

    // The pending request is written first and then read back, so the callback is attached to
    // exactly what the loader now holds.
    listLoader.pendingRequest = updateFuture;
    cc setPlaceListFuture =
            listLoader.pendingRequest;

    ShareUpdateCallback callback =
            new ShareUpdateCallback(this);
    ax executor = ax.INSTANCE;

    setPlaceListFuture.a(
        new com.google.common.util.a.bl<>(setPlaceListFuture, callback), executor);
  }
}
