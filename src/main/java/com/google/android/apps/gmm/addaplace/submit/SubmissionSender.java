/*
 * Waits until every photo in the submission's answers has an upload result, then builds one
 * AddPlaceRequest and sends it through RpcDispatcher. photoListener reports each result: successes
 * add an id to photoIds, and every result calls sendIfComplete, which counts results in
 * pendingCount. The request carries one field update per uploaded photo and a location update when
 * a location is set. It also carries entry-point details: the entry point, the submission's
 * ActionInfo, satellite or standard view, the photo count and the map tile info. The reply goes to
 * a NoOpResponseListener and is ignored. If no upload succeeded, nothing is sent.
 */
package com.google.android.apps.gmm.addaplace.submit;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.photo.media.PhotoManager;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressComponentList;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.au.proto.edit.AddPlaceRequest;
import com.google.au.proto.edit.AddPlaceRequestBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.CoordinatePairBuilder;
import com.google.maps.proto.EditPayload;
import com.google.maps.proto.EditPayloadBuilder;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.FieldUpdate;
import com.google.maps.proto.FieldUpdateBuilder;
import com.google.maps.proto.FieldValue;
import com.google.maps.proto.FieldValueBuilder;
import com.google.maps.proto.LocationInfo;
import com.google.maps.proto.LocationInfoBuilder;
import com.google.maps.proto.LocationMessage;
import com.google.maps.proto.LocationMessageBuilder;
import com.google.maps.proto.LocationSource;
import com.google.maps.proto.PlaceCollection;
import com.google.maps.proto.PlaceCollectionBuilder;
import com.google.maps.proto.ResultKind;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubmissionSender {
  private final RpcDispatcher uploader;

  /**
   * Ids of successful uploads in the order their callbacks arrive. Only these photos become field
   * updates in the request.
   */
  public final List<String> photoIds = new ArrayList<>();

  public final dagger.b_2<AccountManager2> loginProvider;

  /**
   * One callback instance tied to this sender and shared by every photo upload.
   */
  public final UploadCompletionCallback photoListener = new PhotoSelectionListener(this);

  private final MapController map;

  public final PhotoFactory photoUploader;

  public final f.b.b_2<PhotoManager> photoProvider;

  public PlaceSubmission submission;

  /**
   * Counts upload results of both kinds. It only goes up and is never reset in this class.
   */
  public int pendingCount = 0;

  /**
   * Volatile, so a change is seen across threads. This class only sets it to false, when the last
   * upload result arrives.
   */
  public volatile boolean sending = false;

  private final f.b.b_2<LayersController> layersManager;

  public SubmissionSender(PlaceSubmission placeSubmission, dagger.b_2<AccountManager2> loginProvider, PhotoFactory photoFactory,
    RpcDispatcher rpcDispatcher, MapController mapController, f.b.b_2<PhotoManager> photoProvider,
    f.b.b_2<LayersController> layersProvider) {
    this.submission = placeSubmission;
    this.loginProvider = loginProvider;
    this.photoUploader = photoFactory;
    this.uploader = rpcDispatcher;
    this.map = mapController;
    this.photoProvider = photoProvider;
    this.layersManager = layersProvider;
  }

  /**
   * Call once per upload result. The send fires on the call that makes pendingCount equal to the
   * photo count. Example: with 3 photos where 2 succeed and 1 fails, calls 1 and 2 do nothing and
   * call 3 sends a request with 2 photo updates. The check is for equality, so later calls push
   * the count past the size and do not send again. With no photos, the first call sets the count
   * to 1 and the condition never holds.
   */
  final void sendIfComplete() {
    int count = this.pendingCount + 1;
    this.pendingCount = count;
    // The size is read from a fresh copy of the photo list on every call, so changes to the list
    // between calls move the target.
    if (count == new ArrayList<>(this.submission.answers.photos).size()) {
      int resultKind;
      this.sending = false;
      // When every upload failed, sending is still cleared, but no request is built.
      if (!this.photoIds.isEmpty()) {
        List arrayList = new ArrayList<>();
        for (String photoId : this.photoIds) {
          // Each id becomes a FieldUpdate of type 33 whose value text is the id. Bits 1, 2 and 4
          // record that type, text and value are set. A null id throws NullPointerException.
          FieldUpdateBuilder updateBuilder = (FieldUpdateBuilder) (bl) FieldUpdate.defaultInstance.a(br.e, (Object) null);
          updateBuilder.G();
          FieldUpdate fieldUpdate = (FieldUpdate) updateBuilder.b_3;
          fieldUpdate.flags |= 1;
          fieldUpdate.type = 33;
          FieldValueBuilder valueBuilder = (FieldValueBuilder) (bl) FieldValue.defaultInstance.a(br.e, (Object) null);
          valueBuilder.G();
          FieldValue fieldValue = (FieldValue) valueBuilder.b_3;
          if (photoId == null) {
            throw new NullPointerException();
          }
          fieldValue.flags |= 2;
          fieldValue.text = photoId;
          updateBuilder.G();
          fieldUpdate = (FieldUpdate) updateBuilder.b_3;
          fieldUpdate.value = (FieldValue) (bk) valueBuilder.L();
          fieldUpdate.flags |= 4;
          arrayList.add((FieldUpdate) (bk) updateBuilder.L());
        }
        LatLng2 latLng = this.submission.location.getLocation();
        // The location update is added only when a location exists. It is a type 5 FieldUpdate
        // holding the latitude and longitude, plus LocationInfo with the location's source number.
        // A null source throws NullPointerException.
        if (latLng != null) {
          FieldUpdateBuilder updateBuilder = (FieldUpdateBuilder) (bl) FieldUpdate.defaultInstance.a(br.e, (Object) null);
          updateBuilder.G();
          FieldUpdate fieldUpdate = (FieldUpdate) updateBuilder.b_3;
          fieldUpdate.flags |= 1;
          fieldUpdate.type = 5;
          FieldValueBuilder valueBuilder = (FieldValueBuilder) (bl) FieldValue.defaultInstance.a(br.e, (Object) null);
          CoordinatePairBuilder coordinateBuilder = (CoordinatePairBuilder) (bl) CoordinatePair.defaultInstance.a(br.e, (Object) null);
          double d = latLng.latitude;
          coordinateBuilder.G();
          CoordinatePair coordinatePair = (CoordinatePair) coordinateBuilder.b_3;
          coordinatePair.flags |= 1;
          coordinatePair.latitude = d;
          d = latLng.longitude;
          coordinateBuilder.G();
          CoordinatePair coordinatePair2 = (CoordinatePair) coordinateBuilder.b_3;
          coordinatePair2.flags |= 2;
          coordinatePair2.longitude = d;
          CoordinatePair coordinatePair3 = (CoordinatePair) (bk) coordinateBuilder.L();
          valueBuilder.G();
          FieldValue fieldValue = (FieldValue) valueBuilder.b_3;
          if (coordinatePair3 == null) {
            throw new NullPointerException();
          }
          fieldValue.coordinate = coordinatePair3;
          fieldValue.flags |= 8;
          updateBuilder.G();
          FieldUpdate fieldUpdate2 = (FieldUpdate) updateBuilder.b_3;
          fieldUpdate2.value = (FieldValue) (bk) valueBuilder.L();
          fieldUpdate2.flags |= 4;
          LocationInfoBuilder infoBuilder = (LocationInfoBuilder) (bl) LocationInfo.defaultInstance.a(br.e, (Object) null);
          LocationSource source = this.submission.location.source;
          infoBuilder.G();
          LocationInfo locationInfo = (LocationInfo) infoBuilder.b_3;
          if (source == null) {
            throw new NullPointerException();
          }
          locationInfo.flags |= 1;
          locationInfo.source = source.number;
          updateBuilder.G();
          fieldUpdate = (FieldUpdate) updateBuilder.b_3;
          fieldUpdate.locationInfo = (LocationInfo) (bk) infoBuilder.L();
          fieldUpdate.flags |= 8;
          arrayList.add((FieldUpdate) (bk) updateBuilder.L());
        }
        // The layer set is read when the request is built, so the view kind reflects the map at
        // send time, not at upload time.
        if (this.layersManager.a().getLayerSet().isEnabled(LayerType.SATELLITE)) {
          resultKind = ResultKind.SATELLITE;
        } else {
          resultKind = ResultKind.STANDARD;
        }
        // May be null. It is used only in the block further down, which copies it into both the
        // entry-point details and the location message.
        SegmentInfo segmentInfo = this.map.getLegacyTileInfo();
        EntryPointDetailsBuilder detailsBuilder = (EntryPointDetailsBuilder) (bl) EntryPointDetails.defaultInstance.a(br.e, (Object) null);
        EntryPoint entryPoint = this.submission.context;
        detailsBuilder.G();
        EntryPointDetails entryPointDetails = (EntryPointDetails) detailsBuilder.b_3;
        if (entryPoint == null) {
          throw new NullPointerException();
        }
        entryPointDetails.flags |= 1;
        entryPointDetails.priority = entryPoint.value;
        // Comes from the submission's cached request, so every send from the same submission
        // carries the same ActionInfo.
        ActionInfo actionInfo = this.submission.buildRequest();
        detailsBuilder.G();
        entryPointDetails = (EntryPointDetails) detailsBuilder.b_3;
        if (actionInfo == null) {
          throw new NullPointerException();
        }
        entryPointDetails.rect = actionInfo;
        entryPointDetails.flags |= 32;
        detailsBuilder.G();
        entryPointDetails = (EntryPointDetails) detailsBuilder.b_3;
        // resultKind is stored minus one as weight, so a value of 0 is rejected before the
        // subtraction.
        if (resultKind == 0) {
          throw new NullPointerException();
        }
        entryPointDetails.flags |= 4;
        int weight = resultKind - 1;
        if (resultKind == 0) {
          throw null;
        }
        entryPointDetails.weight = weight;
        AddressComponentList addressComponentList = this.submission.answers;
        // This counts every photo in the answers, including failed uploads, not photoIds. With 3
        // photos and 2 successes, level is 3 while the request holds 2 photo updates.
        int size = new ArrayList<>(addressComponentList.photos).size();
        detailsBuilder.G();
        entryPointDetails = (EntryPointDetails) detailsBuilder.b_3;
        entryPointDetails.flags |= 64;
        entryPointDetails.level = size;
        // The location message is attached to the request even when tile info is null and it stays
        // empty.
        LocationMessageBuilder locationBuilder = (LocationMessageBuilder) (bl) LocationMessage.DEFAULT_INSTANCE.a(br.e, (Object) null);
        if (segmentInfo != null) {
          detailsBuilder.G();
          entryPointDetails = (EntryPointDetails) detailsBuilder.b_3;
          if (segmentInfo == null) {
            throw new NullPointerException();
          }
          entryPointDetails.position = segmentInfo;
          entryPointDetails.flags |= 8;
          locationBuilder.G();
          LocationMessage locationMessage = (LocationMessage) locationBuilder.b_3;
          if (segmentInfo == null) {
            throw new NullPointerException();
          }
          locationMessage.position = segmentInfo;
          locationMessage.flags |= 4;
        }
        AddPlaceRequestBuilder requestBuilder = (AddPlaceRequestBuilder) (bl) AddPlaceRequest.defaultInstance.a(br.e, (Object) null);
        EditPayloadBuilder payloadBuilder = (EditPayloadBuilder) (bl) EditPayload.defaultInstance.a(br.e, (Object) null);
        PlaceCollectionBuilder collectionBuilder = (PlaceCollectionBuilder) (bl) PlaceCollection.DEFAULT_INSTANCE.a(br.e, (Object) null);
        collectionBuilder.G();
        PlaceCollection placeCollection = (PlaceCollection) collectionBuilder.b_3;
        if (!placeCollection.extras.a()) {
          placeCollection.extras = bk.a(placeCollection.extras);
        }
        List list = placeCollection.extras;
        bt.a(arrayList);
        if (arrayList instanceof cn) {
          List elements = ((cn) arrayList).c();
          cn lazyList = (cn) list;
          int startSize = list.size();
          for (Object element : elements) {
            if (element == null) {
              int index = lazyList.size();
              String message = new StringBuilder(37).append("Element at index ").append(index - startSize).append(" is null.").toString();
              for (index = lazyList.size() - 1; index >= startSize; index--) {
                lazyList.remove(index);
              }
              throw new NullPointerException(message);
            } else if (element instanceof q) {
              lazyList.a((q) element);
            } else {
              lazyList.add((String) element);
            }
          }
        } else if (arrayList instanceof dq) {
          list.addAll((Collection) arrayList);
        } else {
          if (list instanceof ArrayList) {
            ArrayList targetList = (ArrayList) list;
            int currentSize = list.size();
            targetList.ensureCapacity(arrayList.size() + currentSize);
          }
          int startSize = list.size();
          for (Object obj : arrayList) {
            if (obj == null) {
              int index = list.size();
              String message = new StringBuilder(37).append("Element at index ").append(index - startSize).append(" is null.").toString();
              for (index = list.size() - 1; index >= startSize; index--) {
                list.remove(index);
              }
              throw new NullPointerException(message);
            }
            list.add(obj);
          }
        }
        // The updates are nested as PlaceCollection, then EditPayload.places, then
        // AddPlaceRequest.payload. The request then gets the entry-point details and the location
        // message, flagged with bits 1, 2 and 4.
        payloadBuilder.G();
        EditPayload editPayload = (EditPayload) payloadBuilder.b_3;
        editPayload.places = (PlaceCollection) (bk) collectionBuilder.L();
        editPayload.flags |= 1;
        requestBuilder.G();
        AddPlaceRequest addPlaceRequest = (AddPlaceRequest) requestBuilder.b_3;
        addPlaceRequest.payload = (EditPayload) (bk) payloadBuilder.L();
        addPlaceRequest.flags |= 1;
        requestBuilder.G();
        addPlaceRequest = (AddPlaceRequest) requestBuilder.b_3;
        addPlaceRequest.entryPointDetails = (EntryPointDetails) (bk) detailsBuilder.L();
        addPlaceRequest.flags |= 2;
        requestBuilder.G();
        AddPlaceRequest addPlaceRequest2 = (AddPlaceRequest) requestBuilder.b_3;
        addPlaceRequest2.location = (LocationMessage) (bk) locationBuilder.L();
        addPlaceRequest2.flags |= 4;
        AddPlaceRequest builtRequest = (AddPlaceRequest) (bk) requestBuilder.L();
        // The reply is passed to a callback that does nothing, so neither success nor failure of
        // this request changes any state here.
        this.uploader.sendRequest(builtRequest, new NoOpResponseListener());
      }
    }
  }
}
