/*
 * Supplies shared bz instances for the nine calls of the photo service, each built on first
 * request from a ca and cached in its own volatile field. Every getter repeats one double-checked
 * pattern: a lock-free read, then, if the value is null, a second read and the build inside a
 * block synchronized on PhotoMethods.class. Because all nine share that one lock, first-time
 * builds of different calls run one at a time, while any call after its field is set returns
 * without locking. The getters do not depend on each other and may be called in any order.
 */
package com.google.mobilemaps.photo;

import com.google.maps.fuel.Ack;
import com.google.maps.fuel.AssociatePhotoRequest;
import com.google.maps.fuel.EmptyRequest4;
import com.google.maps.fuel.Query;
import com.google.protos.maps.proto.EntityPhotos;
import com.google.au.proto.GeoRequest;
import com.google.au.proto.ItemBatch;
import com.google.au.proto.Place3;
import com.google.au.proto.PlaceBundle;
import com.google.au.proto.PlaceNote;
import com.google.au.proto.RequestMessage;
import com.google.au.proto.ReviewLocationInfo;
import com.google.protos.maps.proto.SearchResponse;
import com.google.protos.maps.proto.TakedownPhotoRequest;
import com.google.protos.maps.proto.TakedownPhotoResponse;
import com.google.au.proto.UploadSpec;
import com.google.au.a.a.messages.Fare;
import com.google.au.a.a.messages.RouteList;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created, cached method descriptors for MobileMapsPhotoService. */
public final class PhotoMethods {
  /**
   * Private, so the class acts only as a holder of static getters.
   */
  private PhotoMethods() {
  }

  /**
   * Stays null until associatePhoto builds it; after that every call returns this same object.
   */
  private static volatile bz<AssociatePhotoRequest, EmptyRequest4> associatePhotoMethod;

  public static bz<AssociatePhotoRequest, EmptyRequest4>
      associatePhoto() {
      bz<AssociatePhotoRequest, EmptyRequest4>
        associatePhoto;
    // Reads the field once into a local, so the already-built case needs a single volatile read
    // and returns without entering the lock.
    if ((associatePhoto = associatePhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        // Second check under the lock, since another thread may have finished the build while this
        // one was blocked at the synchronized block.
        if ((associatePhoto = associatePhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          // The first argument is the full service name and the second the method name; every
          // getter in this class passes the same service name and varies only the method name.
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "AssociatePhoto");
          builder.d = true;
          builder.b = b_2.a(AssociatePhotoRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(EmptyRequest4.DEFAULT_INSTANCE);
          // The chained assignment stores the result both in the local, returned below, and in the
          // shared field. The field is written only after builder.a() returns, so a build that
          // throws leaves it null and a later call retries.
          associatePhotoMethod = associatePhoto = builder.a();
        }
      }
    }
    return associatePhoto;
  }

  private static volatile bz<RouteList, Fare> deletePhotoMethod;

  public static bz<RouteList, Fare> deletePhoto() {
    bz<RouteList, Fare> deletePhoto;
    if ((deletePhoto = deletePhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((deletePhoto = deletePhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "DeletePhoto");
          builder.d = true;
          // Types are placed by position: RouteList, the first type argument of deletePhotoMethod,
          // goes to b, and Fare, the second, goes to c. These two lines must follow the order of
          // the field's type arguments.
          builder.b = b_2.a(RouteList.DEFAULT_INSTANCE);
          builder.c = b_2.a(Fare.DEFAULT_INSTANCE);
          deletePhotoMethod = deletePhoto = builder.a();
        }
      }
    }
    return deletePhoto;
  }

  private static volatile bz<Place3, GeoRequest> dismissPrivatePhotoMethod;

  public static bz<Place3, GeoRequest> dismissPrivatePhoto() {
    bz<Place3, GeoRequest> dismissPrivatePhoto;
    if ((dismissPrivatePhoto = dismissPrivatePhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((dismissPrivatePhoto = dismissPrivatePhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "DismissPrivatePhoto");
          builder.d = true;
          builder.b = b_2.a(Place3.DEFAULT_INSTANCE);
          builder.c = b_2.a(GeoRequest.DEFAULT_INSTANCE);
          dismissPrivatePhotoMethod = dismissPrivatePhoto = builder.a();
        }
      }
    }
    // Returns either the value read before locking or the one just built; both paths yield the
    // instance held in dismissPrivatePhotoMethod.
    return dismissPrivatePhoto;
  }

  private static volatile bz<SearchResponse, EntityPhotos> listEntityPhotosMethod;

  public static bz<SearchResponse, EntityPhotos>
      listEntityPhotos() {
      bz<SearchResponse, EntityPhotos>
        listEntityPhotos;
    if ((listEntityPhotos = listEntityPhotosMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((listEntityPhotos = listEntityPhotosMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "ListEntityPhotos");
          builder.d = true;
          builder.b = b_2.a(SearchResponse.DEFAULT_INSTANCE);
          builder.c = b_2.a(EntityPhotos.DEFAULT_INSTANCE);
          listEntityPhotosMethod = listEntityPhotos = builder.a();
        }
      }
    }
    return listEntityPhotos;
  }

  private static volatile bz<PlaceNote, PlaceBundle> listPrivatePhotosMethod;

  public static bz<PlaceNote, PlaceBundle>
      listPrivatePhotos() {
      bz<PlaceNote, PlaceBundle>
        listPrivatePhotos;
    // A null read here happens only before the first successful build; after that, this branch is
    // skipped for the life of the class.
    if ((listPrivatePhotos = listPrivatePhotosMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((listPrivatePhotos = listPrivatePhotosMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "ListPrivatePhotos");
          builder.d = true;
          builder.b = b_2.a(PlaceNote.DEFAULT_INSTANCE);
          builder.c = b_2.a(PlaceBundle.DEFAULT_INSTANCE);
          listPrivatePhotosMethod = listPrivatePhotos = builder.a();
        }
      }
    }
    return listPrivatePhotos;
  }

  private static volatile bz<RequestMessage, ItemBatch> listUserPhotosMethod;

  public static bz<RequestMessage, ItemBatch>
      listUserPhotos() {
      bz<RequestMessage, ItemBatch>
        listUserPhotos;
    // Holding the PhotoMethods.class monitor also blocks first-time builds in the other eight
    // getters until this one finishes.
    if ((listUserPhotos = listUserPhotosMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((listUserPhotos = listUserPhotosMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "ListUserPhotos");
          builder.d = true;
          builder.b = b_2.a(RequestMessage.DEFAULT_INSTANCE);
          builder.c = b_2.a(ItemBatch.DEFAULT_INSTANCE);
          listUserPhotosMethod = listUserPhotos = builder.a();
        }
      }
    }
    return listUserPhotos;
  }

  private static volatile bz<TakedownPhotoRequest, TakedownPhotoResponse> takedownPhotoMethod;

  public static bz<TakedownPhotoRequest, TakedownPhotoResponse>
      takedownPhoto() {
      bz<TakedownPhotoRequest, TakedownPhotoResponse>
        takedownPhoto;
    // Each getter has its own field, so building takedownPhoto does not fill any other getter's
    // cache.
    if ((takedownPhoto = takedownPhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((takedownPhoto = takedownPhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "TakedownPhoto");
          builder.d = true;
          builder.b = b_2.a(TakedownPhotoRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(TakedownPhotoResponse.DEFAULT_INSTANCE);
          takedownPhotoMethod = takedownPhoto = builder.a();
        }
      }
    }
    return takedownPhoto;
  }

  private static volatile bz<ReviewLocationInfo, UploadSpec> updatePhotoMethod;

  public static bz<ReviewLocationInfo, UploadSpec> updatePhoto() {
    bz<ReviewLocationInfo, UploadSpec> updatePhoto;
    if ((updatePhoto = updatePhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((updatePhoto = updatePhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "UpdatePhoto");
          builder.d = true;
          // ReviewLocationInfo is the request type and UploadSpec the response type, following the
          // order in the declaration of updatePhotoMethod.
          builder.b = b_2.a(ReviewLocationInfo.DEFAULT_INSTANCE);
          builder.c = b_2.a(UploadSpec.DEFAULT_INSTANCE);
          updatePhotoMethod = updatePhoto = builder.a();
        }
      }
    }
    return updatePhoto;
  }

  private static volatile bz<Query, Ack> votePhotoMethod;

  public static bz<Query, Ack> votePhoto() {
    bz<Query, Ack> votePhoto;
    if ((votePhoto = votePhotoMethod) == null) {
      synchronized (PhotoMethods.class) {
        if ((votePhoto = votePhotoMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.photo.v1.MobileMapsPhotoService", "VotePhoto");
          builder.d = true;
          // Query and Ack expose their default instance as defaultInstance rather than
          // DEFAULT_INSTANCE, and it is passed in the same way as in the other getters.
          builder.b = b_2.a(Query.defaultInstance);
          builder.c = b_2.a(Ack.defaultInstance);
          votePhotoMethod = votePhoto = builder.a();
        }
      }
    }
    return votePhoto;
  }
}
