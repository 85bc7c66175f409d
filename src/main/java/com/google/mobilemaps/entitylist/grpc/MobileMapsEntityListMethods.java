/*
 * Builds and caches the gRPC method descriptors that a client or server uses to call each unary
 * operation of the entity list service: lists, list items, their custom data, sharing, roles,
 * visibility, metadata, participants and hero images. Each public getter creates its descriptor on
 * first use and stores it in a matching static volatile field. Later calls return that same
 * instance without locking. Every descriptor pairs a protobuf-lite request type with its response
 * type through marshallers built from the types' default instances. All getters lock on the same
 * class object, and only while a descriptor is being built.
 */
package com.google.mobilemaps.entitylist.grpc;

import com.google.maps.fuel.ShareListRequest;
import com.google.maps.fuel.ShareListResponse;
import com.google.maps.fuel.UpdateListCustomDataRequest;
import com.google.maps.fuel.UpdateListCustomDataResponse;
import com.google.maps.fuel.UpdateListItemCustomDataRequest;
import com.google.maps.fuel.UpdateListItemCustomDataResponse;
import com.google.maps.fuel.UpdateListRequest;
import com.google.maps.fuel.UpdateListResponse;
import com.google.maps.fuel.UpdateListRoleRequest;
import com.google.maps.fuel.UpdateListRoleResponse;
import com.google.maps.fuel.UpdateListVisibilityRequest;
import com.google.maps.fuel.UpdateListVisibilityResponse;
import com.google.maps.fuel.CreateListCustomDataRequest;
import com.google.maps.fuel.CreateListCustomDataResponse;
import com.google.maps.fuel.CreateListItemCustomDataRequest;
import com.google.maps.fuel.CreateListItemCustomDataResponse;
import com.google.maps.fuel.CreateListItemRequest;
import com.google.maps.fuel.CreateListItemResponse;
import com.google.maps.fuel.CreateListRequest;
import com.google.maps.fuel.CreateListResponse;
import com.google.maps.fuel.DeleteListCustomDataRequest;
import com.google.maps.fuel.DeleteListCustomDataResponse;
import com.google.maps.fuel.DeleteListItemCustomDataRequest;
import com.google.maps.fuel.DeleteListItemCustomDataResponse;
import com.google.maps.fuel.DeleteListItemRequest;
import com.google.maps.fuel.DeleteListItemResponse;
import com.google.maps.fuel.DeleteListRequest;
import com.google.maps.fuel.DeleteListResponse;
import com.google.maps.fuel.GetListHeroImagesRequest;
import com.google.maps.fuel.GetListHeroImagesResponse;
import com.google.maps.fuel.GetListMetadataRequest;
import com.google.maps.fuel.GetListMetadataResponse;
import com.google.maps.fuel.GetListParticipantsRequest;
import com.google.maps.fuel.GetListParticipantsResponse;
import com.google.maps.fuel.GetListRequest;
import com.google.maps.fuel.GetListResponse;
import com.google.maps.fuel.ListListsRequest;
import com.google.maps.fuel.ListListsResponse;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Static holder only: it has one volatile cache field and one getter per service operation, and
 * its state is just those cached descriptors.
 */
public final class MobileMapsEntityListMethods {

  /**
   * Stays null until getDeleteListCustomDataMethod first builds it, then never changes. It is
   * volatile so that a thread reading it outside the lock sees either null or a fully built
   * descriptor, never a half-initialised one.
   */
  private static volatile MethodDescriptor<DeleteListCustomDataRequest, DeleteListCustomDataResponse>
      deleteListCustomDataMethod;

  /**
   * Filled by getCreateListItemMethod. Like every cache field here, it is written only inside the
   * class-level lock and read without it.
   */
  private static volatile MethodDescriptor<CreateListItemRequest, CreateListItemResponse>
      createListItemMethod;

  private static volatile MethodDescriptor<DeleteListItemCustomDataRequest, DeleteListItemCustomDataResponse>
      deleteListItemCustomDataMethod;

  private static volatile MethodDescriptor<GetListHeroImagesRequest, GetListHeroImagesResponse>
      getListHeroImagesMethod;

  private static volatile MethodDescriptor<GetListParticipantsRequest, GetListParticipantsResponse>
      getListParticipantsMethod;

  /**
   * Filled by getShareListMethod on its first call. After that it holds the single shared
   * ShareList descriptor.
   */
  private static volatile MethodDescriptor<ShareListRequest, ShareListResponse>
      shareListMethod;

  private static volatile MethodDescriptor<UpdateListRoleRequest, UpdateListRoleResponse>
      updateListRoleMethod;

  private static volatile MethodDescriptor<CreateListCustomDataRequest, CreateListCustomDataResponse>
      createListCustomDataMethod;

  private static volatile MethodDescriptor<GetListRequest, GetListResponse>
      getListMethod;

  private static volatile MethodDescriptor<GetListMetadataRequest, GetListMetadataResponse>
      getListMetadataMethod;

  private static volatile MethodDescriptor<CreateListRequest, CreateListResponse>
      createListMethod;

  private static volatile MethodDescriptor<CreateListItemCustomDataRequest, CreateListItemCustomDataResponse>
      createListItemCustomDataMethod;

  private static volatile MethodDescriptor<UpdateListCustomDataRequest, UpdateListCustomDataResponse>
      updateListCustomDataMethod;

  private static volatile MethodDescriptor<DeleteListRequest, DeleteListResponse>
      deleteListMethod;

  private static volatile MethodDescriptor<UpdateListRequest, UpdateListResponse>
      updateListMethod;

  private static volatile MethodDescriptor<DeleteListItemRequest, DeleteListItemResponse>
      deleteListItemMethod;

  private static volatile MethodDescriptor<UpdateListVisibilityRequest, UpdateListVisibilityResponse>
      updateListVisibilityMethod;

  /**
   * Filled by getListListsMethod. That getter and its full name "…/ListLists" are the only link
   * between this field and the server operation.
   */
  private static volatile MethodDescriptor<ListListsRequest, ListListsResponse>
      listListsMethod;

  /**
   * Last of the nineteen cache fields. Each one has exactly one getter that reads and writes it.
   */
  private static volatile MethodDescriptor<UpdateListItemCustomDataRequest, UpdateListItemCustomDataResponse>
      updateListItemCustomDataMethod;

  /**
   * Private so the class cannot be instantiated. Every member is static.
   */
  private MobileMapsEntityListMethods() {}

  /**
   * Double-checked lazy initialisation. It reads the volatile field once; if that read is
   * non-null, it returns without locking. Otherwise it takes the class lock, reads again, and
   * builds only if the field is still null. With two racing first callers, the loser's second read
   * sees the winner's descriptor, so exactly one instance is ever stored and returned.
   */
  public static MethodDescriptor<DeleteListCustomDataRequest, DeleteListCustomDataResponse> getDeleteListCustomDataMethod() {
    // A local copy lets the fast path make a single volatile read and return that value.
    // Re-reading the field would cost a second volatile access.
    MethodDescriptor<DeleteListCustomDataRequest, DeleteListCustomDataResponse> getDeleteListCustomDataMethod;
    // Unlocked fast path. After the first successful build this test is always false, so no lock
    // is taken.
    if ((getDeleteListCustomDataMethod = deleteListCustomDataMethod) == null) {
      // The class object is the one lock shared by all nineteen getters. Two different descriptors
      // being built at the same moment therefore run one after the other.
      synchronized (MobileMapsEntityListMethods.class) {
        // Second check under the lock. Without it, a thread that waited here would rebuild and
        // overwrite a descriptor that another thread has already published.
        if ((getDeleteListCustomDataMethod = deleteListCustomDataMethod) == null) {
          MethodDescriptor.Builder<DeleteListCustomDataRequest, DeleteListCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          // UNARY means one request message in and one response message out per call. No getter in
          // this class declares a streaming operation.
          builder.type = MethodDescriptor.MethodType.UNARY;
          // generateFullMethodName joins the service name and "DeleteListCustomData" with a slash.
          // The server must register exactly this string, or calls fail as unimplemented.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "DeleteListCustomData");
          // Marks calls through this descriptor as eligible for local trace sampling. The flag is
          // only carried on the descriptor; what is done with it happens in the gRPC runtime.
          builder.sampledToLocalTracing = true;
          // The default instance serves as the parsing prototype. The lite marshaller uses it to
          // turn incoming bytes into a DeleteListCustomDataRequest and writes outgoing requests
          // with the message's own serialiser.
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              DeleteListCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              DeleteListCustomDataResponse.DEFAULT_INSTANCE);
          // The field is written only after build() returns. If build throws, the field stays null
          // and the next call tries again instead of caching a broken value.
          deleteListCustomDataMethod = getDeleteListCustomDataMethod = builder.build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path: either it was read non-null or it
    // was just assigned from build().
    return getDeleteListCustomDataMethod;
  }

  /**
   * Same lazy pattern, serving the UpdateListCustomData operation. The result is cached in
   * updateListCustomDataMethod and built at most once per class loading.
   */
  public static MethodDescriptor<UpdateListCustomDataRequest, UpdateListCustomDataResponse> getUpdateListCustomDataMethod() {
    MethodDescriptor<UpdateListCustomDataRequest, UpdateListCustomDataResponse> getUpdateListCustomDataMethod;
    if ((getUpdateListCustomDataMethod = updateListCustomDataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getUpdateListCustomDataMethod = updateListCustomDataMethod) == null) {
          MethodDescriptor.Builder<UpdateListCustomDataRequest, UpdateListCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // Produces the slash-joined full name ending in "/UpdateListCustomData". The service
          // part is identical in every getter, so all operations resolve to the same service.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "UpdateListCustomData");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              UpdateListCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              UpdateListCustomDataResponse.DEFAULT_INSTANCE);
          // Publishes the descriptor through the volatile field after it is fully built, so the
          // unlocked read elsewhere sees a complete object.
          updateListCustomDataMethod = getUpdateListCustomDataMethod = builder.build();
        }
      }
    }
    return getUpdateListCustomDataMethod;
  }

  /**
   * Lazily builds the CreateListCustomData descriptor, pairing CreateListCustomDataRequest with
   * CreateListCustomDataResponse. Callers receive the same instance on every call.
   */
  public static MethodDescriptor<CreateListCustomDataRequest, CreateListCustomDataResponse> getCreateListCustomDataMethod() {
    MethodDescriptor<CreateListCustomDataRequest, CreateListCustomDataResponse> getCreateListCustomDataMethod;
    if ((getCreateListCustomDataMethod = createListCustomDataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getCreateListCustomDataMethod = createListCustomDataMethod) == null) {
          MethodDescriptor.Builder<CreateListCustomDataRequest, CreateListCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "CreateListCustomData");
          builder.sampledToLocalTracing = true;
          // The request and response marshallers must match the generic types of the builder.
          // Swapping the default instances here would compile only if the types also changed.
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              CreateListCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              CreateListCustomDataResponse.DEFAULT_INSTANCE);
          createListCustomDataMethod = getCreateListCustomDataMethod = builder.build();
        }
      }
    }
    return getCreateListCustomDataMethod;
  }

  /**
   * Getter for the GetListMetadata operation. The doubled "Get" in its name comes from prefixing
   * the operation name GetListMetadata with "get".
   */
  public static MethodDescriptor<GetListMetadataRequest, GetListMetadataResponse> getGetListMetadataMethod() {
    MethodDescriptor<GetListMetadataRequest, GetListMetadataResponse> getGetListMetadataMethod;
    if ((getGetListMetadataMethod = getListMetadataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        // Rechecks getListMetadataMethod under the class lock, so a thread that blocked while
        // another built it returns the existing descriptor.
        if ((getGetListMetadataMethod = getListMetadataMethod) == null) {
          MethodDescriptor.Builder<GetListMetadataRequest, GetListMetadataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "GetListMetadata");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              GetListMetadataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              GetListMetadataResponse.DEFAULT_INSTANCE);
          getListMetadataMethod = getGetListMetadataMethod = builder.build();
        }
      }
    }
    return getGetListMetadataMethod;
  }

  /**
   * Returns the cached ShareList descriptor, building it on first use with ShareListRequest and
   * ShareListResponse marshallers.
   */
  public static MethodDescriptor<ShareListRequest, ShareListResponse> getShareListMethod() {
    MethodDescriptor<ShareListRequest, ShareListResponse> getShareListMethod;
    if ((getShareListMethod = shareListMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getShareListMethod = shareListMethod) == null) {
          MethodDescriptor.Builder<ShareListRequest, ShareListResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // The full name ends in "/ShareList". Renaming the Java getter has no effect on the
          // wire; only this string does.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "ShareList");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              ShareListRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              ShareListResponse.DEFAULT_INSTANCE);
          shareListMethod = getShareListMethod = builder.build();
        }
      }
    }
    return getShareListMethod;
  }

  /**
   * Lazily builds the UpdateListRole descriptor. As with every getter here, the first caller pays
   * for building it under the lock, and later callers only do a volatile read.
   */
  public static MethodDescriptor<UpdateListRoleRequest, UpdateListRoleResponse> getUpdateListRoleMethod() {
    MethodDescriptor<UpdateListRoleRequest, UpdateListRoleResponse> getUpdateListRoleMethod;
    if ((getUpdateListRoleMethod = updateListRoleMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getUpdateListRoleMethod = updateListRoleMethod) == null) {
          MethodDescriptor.Builder<UpdateListRoleRequest, UpdateListRoleResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "UpdateListRole");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              UpdateListRoleRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              UpdateListRoleResponse.DEFAULT_INSTANCE);
          // The chained assignment stores the new descriptor in both the cache field and the local
          // that is returned below.
          updateListRoleMethod = getUpdateListRoleMethod = builder.build();
        }
      }
    }
    return getUpdateListRoleMethod;
  }

  /**
   * Descriptor for the UpdateListVisibility operation, cached in updateListVisibilityMethod after
   * the first call.
   */
  public static MethodDescriptor<UpdateListVisibilityRequest, UpdateListVisibilityResponse> getUpdateListVisibilityMethod() {
    MethodDescriptor<UpdateListVisibilityRequest, UpdateListVisibilityResponse> getUpdateListVisibilityMethod;
    if ((getUpdateListVisibilityMethod = updateListVisibilityMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getUpdateListVisibilityMethod = updateListVisibilityMethod) == null) {
          MethodDescriptor.Builder<UpdateListVisibilityRequest, UpdateListVisibilityResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          // Declared unary, so a client stub built on this descriptor sends a single
          // UpdateListVisibilityRequest and waits for one response.
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "UpdateListVisibility");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              UpdateListVisibilityRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              UpdateListVisibilityResponse.DEFAULT_INSTANCE);
          updateListVisibilityMethod = getUpdateListVisibilityMethod = builder.build();
        }
      }
    }
    return getUpdateListVisibilityMethod;
  }

  /**
   * Builds the CreateListItemCustomData descriptor on demand. Its item-level custom data
   * operations use their own request and response types, separate from the list-level ones above.
   */
  public static MethodDescriptor<CreateListItemCustomDataRequest, CreateListItemCustomDataResponse> getCreateListItemCustomDataMethod() {
    MethodDescriptor<CreateListItemCustomDataRequest, CreateListItemCustomDataResponse> getCreateListItemCustomDataMethod;
    if ((getCreateListItemCustomDataMethod = createListItemCustomDataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getCreateListItemCustomDataMethod = createListItemCustomDataMethod) == null) {
          MethodDescriptor.Builder<CreateListItemCustomDataRequest, CreateListItemCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "CreateListItemCustomData");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              CreateListItemCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              CreateListItemCustomDataResponse.DEFAULT_INSTANCE);
          createListItemCustomDataMethod = getCreateListItemCustomDataMethod = builder.build();
        }
      }
    }
    return getCreateListItemCustomDataMethod;
  }

  /**
   * Returns the DeleteListItemCustomData descriptor, creating it once under the shared class lock.
   */
  public static MethodDescriptor<DeleteListItemCustomDataRequest, DeleteListItemCustomDataResponse> getDeleteListItemCustomDataMethod() {
    MethodDescriptor<DeleteListItemCustomDataRequest, DeleteListItemCustomDataResponse> getDeleteListItemCustomDataMethod;
    if ((getDeleteListItemCustomDataMethod = deleteListItemCustomDataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getDeleteListItemCustomDataMethod = deleteListItemCustomDataMethod) == null) {
          MethodDescriptor.Builder<DeleteListItemCustomDataRequest, DeleteListItemCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "DeleteListItemCustomData");
          builder.sampledToLocalTracing = true;
          // Uses DeleteListItemCustomDataRequest.DEFAULT_INSTANCE as the prototype, so parsed
          // requests are of that exact message type.
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              DeleteListItemCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              DeleteListItemCustomDataResponse.DEFAULT_INSTANCE);
          deleteListItemCustomDataMethod = getDeleteListItemCustomDataMethod = builder.build();
        }
      }
    }
    return getDeleteListItemCustomDataMethod;
  }

  /**
   * Getter for the GetList operation. The cache field getListMethod is deliberately distinct from
   * the getter's local variable getGetListMethod.
   */
  public static MethodDescriptor<GetListRequest, GetListResponse> getGetListMethod() {
    MethodDescriptor<GetListRequest, GetListResponse> getGetListMethod;
    // Copies getListMethod into the local in the same expression as the null test, so the value
    // tested is the value later returned.
    if ((getGetListMethod = getListMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getGetListMethod = getListMethod) == null) {
          MethodDescriptor.Builder<GetListRequest, GetListResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "GetList");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              GetListRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              GetListResponse.DEFAULT_INSTANCE);
          getListMethod = getGetListMethod = builder.build();
        }
      }
    }
    return getGetListMethod;
  }

  /**
   * Lazily builds the GetListHeroImages descriptor with marshallers for GetListHeroImagesRequest
   * and GetListHeroImagesResponse.
   */
  public static MethodDescriptor<GetListHeroImagesRequest, GetListHeroImagesResponse> getGetListHeroImagesMethod() {
    MethodDescriptor<GetListHeroImagesRequest, GetListHeroImagesResponse> getGetListHeroImagesMethod;
    if ((getGetListHeroImagesMethod = getListHeroImagesMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getGetListHeroImagesMethod = getListHeroImagesMethod) == null) {
          MethodDescriptor.Builder<GetListHeroImagesRequest, GetListHeroImagesResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "GetListHeroImages");
          // Same tracing flag as the other operations. All nineteen descriptors set it to true.
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              GetListHeroImagesRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              GetListHeroImagesResponse.DEFAULT_INSTANCE);
          getListHeroImagesMethod = getGetListHeroImagesMethod = builder.build();
        }
      }
    }
    return getGetListHeroImagesMethod;
  }

  /**
   * Returns the GetListParticipants descriptor, building and caching it on first use.
   */
  public static MethodDescriptor<GetListParticipantsRequest, GetListParticipantsResponse> getGetListParticipantsMethod() {
    MethodDescriptor<GetListParticipantsRequest, GetListParticipantsResponse> getGetListParticipantsMethod;
    if ((getGetListParticipantsMethod = getListParticipantsMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getGetListParticipantsMethod = getListParticipantsMethod) == null) {
          MethodDescriptor.Builder<GetListParticipantsRequest, GetListParticipantsResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "GetListParticipants");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              GetListParticipantsRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              GetListParticipantsResponse.DEFAULT_INSTANCE);
          // Published only after build() succeeds. A failure inside build leaves
          // getListParticipantsMethod null for the next attempt.
          getListParticipantsMethod = getGetListParticipantsMethod = builder.build();
        }
      }
    }
    return getGetListParticipantsMethod;
  }

  /**
   * Descriptor for the CreateList operation, paired with the CreateListRequest and
   * CreateListResponse types.
   */
  public static MethodDescriptor<CreateListRequest, CreateListResponse> getCreateListMethod() {
    MethodDescriptor<CreateListRequest, CreateListResponse> getCreateListMethod;
    if ((getCreateListMethod = createListMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        // The inner check prevents a second CreateList descriptor being built when two threads
        // miss the fast path together.
        if ((getCreateListMethod = createListMethod) == null) {
          MethodDescriptor.Builder<CreateListRequest, CreateListResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "CreateList");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              CreateListRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              CreateListResponse.DEFAULT_INSTANCE);
          createListMethod = getCreateListMethod = builder.build();
        }
      }
    }
    return getCreateListMethod;
  }

  /**
   * Lazily builds the DeleteList descriptor. Once built, the same object is returned for the life
   * of the class.
   */
  public static MethodDescriptor<DeleteListRequest, DeleteListResponse> getDeleteListMethod() {
    MethodDescriptor<DeleteListRequest, DeleteListResponse> getDeleteListMethod;
    if ((getDeleteListMethod = deleteListMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getDeleteListMethod = deleteListMethod) == null) {
          MethodDescriptor.Builder<DeleteListRequest, DeleteListResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // Joins the service name with "DeleteList" using a slash. That is the form gRPC routes
          // on.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "DeleteList");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              DeleteListRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              DeleteListResponse.DEFAULT_INSTANCE);
          deleteListMethod = getDeleteListMethod = builder.build();
        }
      }
    }
    return getDeleteListMethod;
  }

  /**
   * Getter for the DeleteListItem operation, cached in deleteListItemMethod.
   */
  public static MethodDescriptor<DeleteListItemRequest, DeleteListItemResponse> getDeleteListItemMethod() {
    MethodDescriptor<DeleteListItemRequest, DeleteListItemResponse> getDeleteListItemMethod;
    if ((getDeleteListItemMethod = deleteListItemMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getDeleteListItemMethod = deleteListItemMethod) == null) {
          MethodDescriptor.Builder<DeleteListItemRequest, DeleteListItemResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "DeleteListItem");
          builder.sampledToLocalTracing = true;
          // The request marshaller parses with DeleteListItemRequest's default instance, and the
          // response marshaller below uses DeleteListItemResponse's.
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              DeleteListItemRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              DeleteListItemResponse.DEFAULT_INSTANCE);
          deleteListItemMethod = getDeleteListItemMethod = builder.build();
        }
      }
    }
    return getDeleteListItemMethod;
  }

  /**
   * Builds the CreateListItem descriptor on demand. Its getter sits here, but its cache field is
   * the second one declared above.
   */
  public static MethodDescriptor<CreateListItemRequest, CreateListItemResponse> getCreateListItemMethod() {
    MethodDescriptor<CreateListItemRequest, CreateListItemResponse> getCreateListItemMethod;
    if ((getCreateListItemMethod = createListItemMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getCreateListItemMethod = createListItemMethod) == null) {
          MethodDescriptor.Builder<CreateListItemRequest, CreateListItemResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "CreateListItem");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              CreateListItemRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              CreateListItemResponse.DEFAULT_INSTANCE);
          createListItemMethod = getCreateListItemMethod = builder.build();
        }
      }
    }
    return getCreateListItemMethod;
  }

  /**
   * Returns the UpdateList descriptor, built once under the class lock and then read without
   * locking.
   */
  public static MethodDescriptor<UpdateListRequest, UpdateListResponse> getUpdateListMethod() {
    MethodDescriptor<UpdateListRequest, UpdateListResponse> getUpdateListMethod;
    if ((getUpdateListMethod = updateListMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getUpdateListMethod = updateListMethod) == null) {
          MethodDescriptor.Builder<UpdateListRequest, UpdateListResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "UpdateList");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              UpdateListRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              UpdateListResponse.DEFAULT_INSTANCE);
          // Stores the built descriptor into updateListMethod. The volatile write is what makes it
          // visible to the unlocked check in other threads.
          updateListMethod = getUpdateListMethod = builder.build();
        }
      }
    }
    return getUpdateListMethod;
  }

  /**
   * Lazily builds the ListLists descriptor, which pairs ListListsRequest with ListListsResponse as
   * a unary call.
   */
  public static MethodDescriptor<ListListsRequest, ListListsResponse> getListListsMethod() {
    MethodDescriptor<ListListsRequest, ListListsResponse> getListListsMethod;
    if ((getListListsMethod = listListsMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getListListsMethod = listListsMethod) == null) {
          MethodDescriptor.Builder<ListListsRequest, ListListsResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // The full name ends in "/ListLists". As elsewhere, only this string, not the Java name,
          // has to match the server.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "ListLists");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              ListListsRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              ListListsResponse.DEFAULT_INSTANCE);
          listListsMethod = getListListsMethod = builder.build();
        }
      }
    }
    return getListListsMethod;
  }

  /**
   * Getter for UpdateListItemCustomData, the last of the nineteen. It follows the same build-once,
   * read-many pattern as every other getter.
   */
  public static MethodDescriptor<UpdateListItemCustomDataRequest, UpdateListItemCustomDataResponse> getUpdateListItemCustomDataMethod() {
    MethodDescriptor<UpdateListItemCustomDataRequest, UpdateListItemCustomDataResponse> getUpdateListItemCustomDataMethod;
    if ((getUpdateListItemCustomDataMethod = updateListItemCustomDataMethod) == null) {
      synchronized (MobileMapsEntityListMethods.class) {
        if ((getUpdateListItemCustomDataMethod = updateListItemCustomDataMethod) == null) {
          MethodDescriptor.Builder<UpdateListItemCustomDataRequest, UpdateListItemCustomDataResponse> builder =
              new MethodDescriptor.Builder<>();
          builder.requestMarshaller = null;
          builder.responseMarshaller = null;
          builder.type = MethodDescriptor.MethodType.UNARY;
          // Produces "…/UpdateListItemCustomData" from the shared service name and this operation
          // name.
          builder.fullMethodName = MethodDescriptor.generateFullMethodName(
              "google.internal.mothership.maps.mobilemaps.entitylist.v1.MobileMapsEntityListService", "UpdateListItemCustomData");
          builder.sampledToLocalTracing = true;
          builder.requestMarshaller = ProtoLiteUtils.marshaller(
              UpdateListItemCustomDataRequest.DEFAULT_INSTANCE);
          builder.responseMarshaller = ProtoLiteUtils.marshaller(
              UpdateListItemCustomDataResponse.DEFAULT_INSTANCE);
          // Assigns the field and the local together. Only the first thread to get past the inner
          // check ever reaches this write.
          updateListItemCustomDataMethod = getUpdateListItemCustomDataMethod = builder.build();
        }
      }
    }
    // Returns the cached or newly built UpdateListItemCustomData descriptor. It is never null once
    // the method returns normally.
    return getUpdateListItemCustomDataMethod;
  }
}
