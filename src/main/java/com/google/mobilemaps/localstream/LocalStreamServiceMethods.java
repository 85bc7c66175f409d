/*
 * Caches nine bz values for the local stream service string, one per getter, from "GetLocalStream"
 * through "VerifyArea". Each getter reads its own volatile static field and, only when that is
 * null, builds the value under the LocalStreamServiceMethods class lock that all nine share. It
 * then stores the value so that later calls return the same object. The type pairs come from mixed
 * message classes, for example AddressRecordMessage to EventMessage and StopInfo to EmptyRequest,
 * and some pass defaultInstance where others pass DEFAULT_INSTANCE.
 */
package com.google.mobilemaps.localstream;

import com.google.maps.gmm.proto.PlaceRef;
import com.google.maps.gmm.proto.RawPayload;
import com.google.maps.gmm.proto.StopInfo;
import com.google.maps.gmm.proto.EmptyRequest;
import com.google.maps.gmm.proto.DepartureInfo;
import com.google.maps.gmm.proto.RouteOptions;
import com.google.maps.fuel.Batch;
import com.google.maps.fuel.Ticket;
import com.google.maps.fuel.Group;
import com.google.maps.fuel.Signature;
import com.google.maps.fuel.Bundle2;
import com.google.maps.fuel.IdBytesMessage;
import com.google.maps.fuel.StopListMessage;
import com.google.maps.fuel.TokenMessage;
import com.google.maps.fuel.FlagsMessage;
import com.google.maps.fuel.MultiEntryMessage;
import com.google.maps.fuel.AddressRecordMessage;
import com.google.maps.fuel.EventMessage;
import com.google.maps.fuel.PlaceListMessage;
import com.google.maps.fuel.ListBytesMessage;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class LocalStreamServiceMethods {

  /**
   * Private and empty, so the nine static getters are the only entry points.
   */
  private LocalStreamServiceMethods() {}

  /**
   * One of nine independent cache fields; volatile, so the assignment made inside the lock
   * publishes the finished object to readers outside it.
   */
  private static volatile bz<AddressRecordMessage, EventMessage>
      getLocalStreamMethod;

  public static bz<AddressRecordMessage, EventMessage> getLocalStream() {
    bz<AddressRecordMessage, EventMessage> getLocalStreamMethod;
    // A single volatile read; a non-null result returns at once with no locking.
    if ((getLocalStreamMethod = LocalStreamServiceMethods.getLocalStreamMethod)
        == null) {
      // All nine getters lock this same class object, so a first call here can wait behind a build
      // in progress in any other getter of this class.
      synchronized (LocalStreamServiceMethods.class) {
        // The re-read under the lock catches a build that another thread finished while this one
        // waited.
        if ((getLocalStreamMethod = LocalStreamServiceMethods.getLocalStreamMethod)
            == null) {
          ca<AddressRecordMessage, EventMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "GetLocalStream");
          builder.d = true;
          // AddressRecordMessage is the first type parameter and goes to b; EventMessage is the
          // second and goes to c.
          builder.b = b_2.a(AddressRecordMessage.DEFAULT_INSTANCE);
          builder.c = b_2.a(EventMessage.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.getLocalStreamMethod =
              getLocalStreamMethod = builder.a();
        }
      }
    }
    return getLocalStreamMethod;
  }

  /**
   * Cache for the "SendFeedback" value, whose second type parameter is EmptyRequest.
   */
  private static volatile bz<StopInfo, EmptyRequest>
      sendFeedbackMethod;

  public static bz<StopInfo, EmptyRequest> sendFeedback() {
    bz<StopInfo, EmptyRequest> sendFeedbackMethod;
    if ((sendFeedbackMethod = LocalStreamServiceMethods.sendFeedbackMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((sendFeedbackMethod = LocalStreamServiceMethods.sendFeedbackMethod)
            == null) {
          ca<StopInfo, EmptyRequest> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "SendFeedback");
          builder.d = true;
          builder.b = b_2.a(StopInfo.DEFAULT_INSTANCE);
          // EmptyRequest's default instance fills c here, the slot every getter fills from its
          // second type parameter.
          builder.c = b_2.a(EmptyRequest.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.sendFeedbackMethod =
              sendFeedbackMethod = builder.a();
        }
      }
    }
    return sendFeedbackMethod;
  }

  /**
   * Cache for the "DeleteCard" value, typed PlaceRef to RawPayload.
   */
  private static volatile bz<PlaceRef, RawPayload>
      deleteCardMethod;

  public static bz<PlaceRef, RawPayload> deleteCard() {
    bz<PlaceRef, RawPayload> deleteCardMethod;
    if ((deleteCardMethod = LocalStreamServiceMethods.deleteCardMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((deleteCardMethod = LocalStreamServiceMethods.deleteCardMethod)
            == null) {
          ca<PlaceRef, RawPayload> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "DeleteCard");
          builder.d = true;
          builder.b = b_2.a(PlaceRef.DEFAULT_INSTANCE);
          builder.c = b_2.a(RawPayload.DEFAULT_INSTANCE);
          // Field and local are assigned from one builder.a() call, so the object returned here is
          // the same one later callers read from the field.
          LocalStreamServiceMethods.deleteCardMethod =
              deleteCardMethod = builder.a();
        }
      }
    }
    return deleteCardMethod;
  }

  /**
   * Cache for the "ListFollowEntities" value, typed FlagsMessage to MultiEntryMessage.
   */
  private static volatile bz<FlagsMessage, MultiEntryMessage>
      listFollowEntitiesMethod;

  public static bz<FlagsMessage, MultiEntryMessage> listFollowEntities() {
    bz<FlagsMessage, MultiEntryMessage> listFollowEntitiesMethod;
    if ((listFollowEntitiesMethod = LocalStreamServiceMethods.listFollowEntitiesMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((listFollowEntitiesMethod = LocalStreamServiceMethods.listFollowEntitiesMethod)
            == null) {
          ca<FlagsMessage, MultiEntryMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "ListFollowEntities");
          builder.d = true;
          builder.b = b_2.a(FlagsMessage.DEFAULT_INSTANCE);
          builder.c = b_2.a(MultiEntryMessage.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.listFollowEntitiesMethod =
              listFollowEntitiesMethod = builder.a();
        }
      }
    }
    return listFollowEntitiesMethod;
  }

  /**
   * Cache for the "UpdateAreas" value, typed PlaceListMessage to ListBytesMessage.
   */
  private static volatile bz<PlaceListMessage, ListBytesMessage>
      updateAreasMethod;

  public static bz<PlaceListMessage, ListBytesMessage> updateAreas() {
    bz<PlaceListMessage, ListBytesMessage> updateAreasMethod;
    if ((updateAreasMethod = LocalStreamServiceMethods.updateAreasMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        // Example: while T1 builds here, T2 arrives with the field still null and blocks on the
        // lock; when T1 leaves, this read gives T2 T1's object and T2 skips the build.
        if ((updateAreasMethod = LocalStreamServiceMethods.updateAreasMethod)
            == null) {
          ca<PlaceListMessage, ListBytesMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "UpdateAreas");
          builder.d = true;
          builder.b = b_2.a(PlaceListMessage.DEFAULT_INSTANCE);
          builder.c = b_2.a(ListBytesMessage.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.updateAreasMethod =
              updateAreasMethod = builder.a();
        }
      }
    }
    return updateAreasMethod;
  }

  /**
   * Cache for the "EnablePlaceLists" value, typed StopListMessage to TokenMessage.
   */
  private static volatile bz<StopListMessage, TokenMessage>
      enablePlaceListsMethod;

  public static bz<StopListMessage, TokenMessage> enablePlaceLists() {
    bz<StopListMessage, TokenMessage> enablePlaceListsMethod;
    if ((enablePlaceListsMethod = LocalStreamServiceMethods.enablePlaceListsMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((enablePlaceListsMethod = LocalStreamServiceMethods.enablePlaceListsMethod)
            == null) {
          ca<StopListMessage, TokenMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "EnablePlaceLists");
          builder.d = true;
          builder.b = b_2.a(StopListMessage.DEFAULT_INSTANCE);
          builder.c = b_2.a(TokenMessage.DEFAULT_INSTANCE);
          // If builder.a() throws, this assignment is skipped, the exception releases the lock,
          // and the field stays null, so the next call rebuilds.
          LocalStreamServiceMethods.enablePlaceListsMethod =
              enablePlaceListsMethod = builder.a();
        }
      }
    }
    return enablePlaceListsMethod;
  }

  /**
   * Cache for the "DisablePlaceLists" value, typed Bundle2 to IdBytesMessage.
   */
  private static volatile bz<Bundle2, IdBytesMessage>
      disablePlaceListsMethod;

  public static bz<Bundle2, IdBytesMessage> disablePlaceLists() {
    bz<Bundle2, IdBytesMessage> disablePlaceListsMethod;
    if ((disablePlaceListsMethod = LocalStreamServiceMethods.disablePlaceListsMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((disablePlaceListsMethod = LocalStreamServiceMethods.disablePlaceListsMethod)
            == null) {
          ca<Bundle2, IdBytesMessage> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "DisablePlaceLists");
          builder.d = true;
          // Bundle2 exposes defaultInstance in lower case, while IdBytesMessage on the next line
          // uses DEFAULT_INSTANCE; each is passed exactly as its class declares it.
          builder.b = b_2.a(Bundle2.defaultInstance);
          builder.c = b_2.a(IdBytesMessage.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.disablePlaceListsMethod =
              disablePlaceListsMethod = builder.a();
        }
      }
    }
    return disablePlaceListsMethod;
  }

  /**
   * Cache for the "CreateMutedPlaces" value, typed Batch to Ticket.
   */
  private static volatile bz<Batch, Ticket> createMutedPlacesMethod;

  public static bz<Batch, Ticket> createMutedPlaces() {
    bz<Batch, Ticket>
        createMutedPlacesMethod;
    if ((createMutedPlacesMethod = LocalStreamServiceMethods.createMutedPlacesMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((createMutedPlacesMethod = LocalStreamServiceMethods.createMutedPlacesMethod
                ) == null) {
          ca<Batch, Ticket> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "CreateMutedPlaces");
          builder.d = true;
          // Batch and Ticket both supply defaultInstance, passed to b_2.a for the b and c
          // positions.
          builder.b = b_2.a(
              Batch.defaultInstance);
          builder.c = b_2.a(
              Ticket.defaultInstance);
          LocalStreamServiceMethods.createMutedPlacesMethod =
              createMutedPlacesMethod = builder.a();
        }
      }
    }
    return createMutedPlacesMethod;
  }

  /**
   * Cache for the "DeleteMutedPlaces" value, typed Group to Signature.
   */
  private static volatile bz<Group, Signature> deleteMutedPlacesMethod;

  public static bz<Group, Signature> deleteMutedPlaces() {
    bz<Group, Signature>
        deleteMutedPlacesMethod;
    if ((deleteMutedPlacesMethod = LocalStreamServiceMethods.deleteMutedPlacesMethod ) == null) {
      synchronized (LocalStreamServiceMethods.class) {
        if ((deleteMutedPlacesMethod = LocalStreamServiceMethods.deleteMutedPlacesMethod)
                == null) {
          ca<Group, Signature> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "DeleteMutedPlaces");
          builder.d = true;
          // Group's defaultInstance goes to b and Signature's to c, following the bz<Group,
          // Signature> order.
          builder.b = b_2.a(
              Group.defaultInstance);
          builder.c = b_2.a(
              Signature.defaultInstance);
          LocalStreamServiceMethods.deleteMutedPlacesMethod =
              deleteMutedPlacesMethod = builder.a();
        }
      }
    }
    return deleteMutedPlacesMethod;
  }

  /**
   * Cache for the "VerifyArea" value, typed DepartureInfo to RouteOptions; the last of the nine
   * fields.
   */
  private static volatile bz<DepartureInfo, RouteOptions>
      verifyAreaMethod;

  public static bz<DepartureInfo, RouteOptions> verifyArea() {
    bz<DepartureInfo, RouteOptions> verifyAreaMethod;
    if ((verifyAreaMethod = LocalStreamServiceMethods.verifyAreaMethod)
        == null) {
      synchronized (LocalStreamServiceMethods.class) {
        // Once this field is set, later calls return at the outer check, and only threads already
        // waiting on the lock reach this re-read.
        if ((verifyAreaMethod = LocalStreamServiceMethods.verifyAreaMethod)
            == null) {
          ca<DepartureInfo, RouteOptions> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.localstream.v1.MobileMapsLocalStreamService",
              "VerifyArea");
          builder.d = true;
          builder.b = b_2.a(DepartureInfo.DEFAULT_INSTANCE);
          builder.c = b_2.a(RouteOptions.DEFAULT_INSTANCE);
          LocalStreamServiceMethods.verifyAreaMethod =
              verifyAreaMethod = builder.a();
        }
      }
    }
    return verifyAreaMethod;
  }
}
