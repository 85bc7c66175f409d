/*
 * Applies the outcome of a personal note request to the cached place. On a successful result it
 * records the returned cfid in the fragment's pendingNoteHolder, rewrites the note fields inside
 * the place's RouteDetails proto, stores the rebuilt place back into placeSource and queues a
 * toast whose text comes from the request type. The proto is not edited where it sits:
 * RouteDetails, its sourceInfo and that response's region are each copied into a builder, changed,
 * and written back into their parents from the inside out.
 */
package com.google.android.apps.gmm.personalplaces;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.ToggleListener;
import com.google.android.apps.gmm.personalplaces.requests.NoteOperation;
import com.google.android.apps.gmm.personalplaces.requests.PersonalNotesCallback;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.DirectionsResponseBuilder;
import com.google.maps.proto.Region2;
import com.google.maps.proto.RegionBuilder2;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import javax.annotation.Nullable;

/**
 * Callback for the result of a note operation request. On success it updates the note stored on
 * the place and shows a confirmation toast; the result is always passed on to the toggle listener.
 */
final class NoteRequestListener implements PersonalNotesCallback {

  private final PersonalPlacesFragment fragment;
  private final NoteOperation requestType;
  private final ToggleListener noteService;
  private final ResultCallback<Place> placeSource;

  NoteRequestListener(PersonalPlacesFragment fragment, NoteOperation requestType,
      ToggleListener noteService,
      ResultCallback placeSource) {
    this.fragment = fragment;
    this.requestType = requestType;
    this.noteService = noteService;
    this.placeSource = placeSource;
  }

  @Override
  public void onResult(boolean isSuccess, @Nullable String note, @Nullable String shortName,
      @Nullable String cfid) {
    // Callers must deliver the result on the UI thread; this is checked before any state is
    // touched.
    ThreadType.UI_THREAD.assertCurrentThread(true);
    if (isSuccess) {
      if (cfid != null) {
        // The cfid is recorded on any success, even when the note update below is skipped for
        // missing text.
        fragment.pendingNoteHolder.add(cfid);
      }

      // A non-DELETE result without note text leaves the place unchanged; a DELETE result may have
      // a null note and still goes on to clear the region.
      if ((requestType != NoteOperation.DELETE) && (note == null)) {
        Logger.logWarning("No note text provided for request operation: %s", requestType);
      } else {
        // shortName is required even for DELETE, where it is never written; a null value throws
        // before the place is read.
        if (shortName == null) {
          throw new NullPointerException();
        }

        Place place = placeSource.get();
        if (place == null) {
          throw new NullPointerException();
        }

        // Copy the place's entity proto into a builder so it can be edited.
        bk originalDetails = (RouteDetails) place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        bl detailsCopy = (bl) originalDetails.a(br.e, null);
        detailsCopy.G();
        bk detailsInstance = detailsCopy.b_3;
        ds.a.a(detailsInstance.getClass()).b(detailsInstance, originalDetails);
        RouteDetailsBuilder details = (RouteDetailsBuilder) detailsCopy;
        // For a non-DELETE request the region is copied from the current sourceInfo, falling back
        // to the default instance at each level when a message is absent, so each builder always
        // has a source to copy from.
        if (requestType != NoteOperation.DELETE) {
          bk sourceInfo = ((RouteDetails) details.b_3).sourceInfo;
          if (sourceInfo == null) {
            sourceInfo = DirectionsResponse.DEFAULT_INSTANCE;
          }
          bl responseCopy = (bl) sourceInfo.a(br.e, null);
          responseCopy.G();
          bk responseInstance = responseCopy.b_3;
          ds.a.a(responseInstance.getClass()).b(responseInstance, sourceInfo);
          DirectionsResponseBuilder response = (DirectionsResponseBuilder) responseCopy;
          DirectionsResponse currentInfo = ((RouteDetails) details.b_3).sourceInfo;
          bk region =
              (currentInfo == null ? DirectionsResponse.DEFAULT_INSTANCE : currentInfo).region;
          if (region == null) {
            region = Region2.DEFAULT_INSTANCE;
          }
          bl regionCopy = (bl) region.a(br.e, null);
          regionCopy.G();
          bk regionInstance = regionCopy.b_3;
          ds.a.a(regionInstance.getClass()).b(regionInstance, region);
          RegionBuilder2 regionBuilder = (RegionBuilder2) regionCopy;
          if (note == null) {
            throw new NullPointerException();
          }
          regionBuilder.G();
          Region2 noteRegion = (Region2) regionBuilder.b_3;
          // Each field set here is paired with a bit in bitField0 (1 for noteText, 2 for
          // shortName); the same pairing holds when the region goes into the response (0x20) and
          // the response into the details (0x4 in bitField2).
          noteRegion.bitField0 |= 1;
          noteRegion.noteText = note;
          regionBuilder.G();
          noteRegion = (Region2) regionBuilder.b_3;
          noteRegion.bitField0 |= 2;
          noteRegion.shortName = shortName;
          response.G();
          DirectionsResponse responseMessage = (DirectionsResponse) response.b_3;
          // Inner messages are written into their parents from the inside out: region into the
          // response first, then the response into the details.
          responseMessage.region = (Region2) regionBuilder.L();
          responseMessage.bitField0 |= 0x20;
          details.G();
          RouteDetails detailsMessage = (RouteDetails) details.b_3;
          detailsMessage.sourceInfo = (DirectionsResponse) response.L();
          detailsMessage.bitField2 |= 0x4;
        } else {
          bk sourceInfo = ((RouteDetails) details.b_3).sourceInfo;
          if (sourceInfo == null) {
            sourceInfo = DirectionsResponse.DEFAULT_INSTANCE;
          }
          bl responseCopy = (bl) sourceInfo.a(br.e, null);
          responseCopy.G();
          bk responseInstance = responseCopy.b_3;
          ds.a.a(responseInstance.getClass()).b(responseInstance, sourceInfo);
          DirectionsResponseBuilder response = (DirectionsResponseBuilder) responseCopy;
          response.G();
          DirectionsResponse responseMessage = (DirectionsResponse) response.b_3;
          // DELETE drops the region and clears its 0x20 bit together, so the note and short name
          // disappear while the rest of sourceInfo is kept.
          responseMessage.region = null;
          responseMessage.bitField0 &= ~0x20;
          details.G();
          RouteDetails detailsMessage = (RouteDetails) details.b_3;
          detailsMessage.sourceInfo = (DirectionsResponse) response.L();
          detailsMessage.bitField2 |= 0x4;
        }

        // The updated place is built from the place read again at this point; a null here throws
        // just like the first read.
        place = placeSource.get();
        if (place == null) {
          throw new NullPointerException();
        }

        // applyEntity takes the edited RouteDetails, and the rebuilt place then replaces the one
        // held by placeSource.
        Place updatedPlace =
            place.toBuilder()
                .applyEntity((RouteDetails) details.L())
                .build();
        placeSource.set(updatedPlace);
        ToastBuilder toastBuilder = Toast2.builder(fragment.context);
        toastBuilder.duration = ToastDuration.EXTRA_LONG;
        // The toast text comes from requestType, so each operation shows its own message, and it
        // stays up for the extra long duration.
        toastBuilder.text = requestType.getToastMessage(fragment.activity);
        Toast2 toast = new Toast2(toastBuilder);
        toast.queue.enqueue(toast);
      }
    }

    // Runs after the place update, so on success the toggle listener is told only once placeSource
    // already holds the new note.
    noteService.onToggle(isSuccess);
  }
}
