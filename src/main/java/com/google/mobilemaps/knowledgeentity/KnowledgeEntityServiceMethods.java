/*
 * Caches four bz values for one service string, named "GetKnowledgeEntity", "EditKnowledgeEntity",
 * "ListKnowledgeEntityEditSummaries" and "KnowledgeEntityFeedback", each typed by its matching
 * Request and Response classes. Every getter reads its own volatile static field, and only when
 * that is null does it build the value while holding the KnowledgeEntityServiceMethods class lock,
 * which all four share. Once built, a value is returned unchanged on every later call. A build
 * that throws leaves its field null, so a later call tries again.
 */
package com.google.mobilemaps.knowledgeentity;

import com.google.maps.fuel.GetKnowledgeEntityRequest;
import com.google.maps.fuel.GetKnowledgeEntityResponse;
import com.google.maps.fuel.EditKnowledgeEntityRequest;
import com.google.maps.fuel.EditKnowledgeEntityResponse;
import com.google.maps.fuel.ListKnowledgeEntityEditSummariesRequest;
import com.google.maps.fuel.ListKnowledgeEntityEditSummariesResponse;
import com.google.maps.fuel.KnowledgeEntityFeedbackRequest;
import com.google.maps.fuel.KnowledgeEntityFeedbackResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

// Descriptors of the service's unary calls, created on first use.
public final class KnowledgeEntityServiceMethods {

  /**
   * Empty and private: no instance is made, and all state lives in the four static fields.
   */
  private KnowledgeEntityServiceMethods() {}

  /**
   * One of four per-method cache fields; volatile, so the object assigned inside the lock is fully
   * visible to threads that read it without locking.
   */
  private static volatile bz<GetKnowledgeEntityRequest, GetKnowledgeEntityResponse>
      getKnowledgeEntityMethod;

  public static bz<GetKnowledgeEntityRequest, GetKnowledgeEntityResponse> getKnowledgeEntity() {
    bz<GetKnowledgeEntityRequest, GetKnowledgeEntityResponse> getKnowledgeEntityMethod;
    // Fast path: one volatile read into the local, and when it is non-null the method returns
    // without synchronizing.
    if ((getKnowledgeEntityMethod = KnowledgeEntityServiceMethods.getKnowledgeEntityMethod)
        == null) {
      // Because this single class-wide lock is shared, first calls to different getters here run
      // their builds one at a time; once all four fields are set, no call reaches this block.
      synchronized (KnowledgeEntityServiceMethods.class) {
        if ((getKnowledgeEntityMethod = KnowledgeEntityServiceMethods.getKnowledgeEntityMethod)
            == null) {
          ca<GetKnowledgeEntityRequest, GetKnowledgeEntityResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          // The service string passed here is identical in all four getters of this class; only
          // the second argument differs, here "GetKnowledgeEntity".
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.knowledgeentity.v1.MobileMapsKnowledgeEntityService",
              "GetKnowledgeEntity");
          builder.d = true;
          // b takes GetKnowledgeEntityRequest's default instance and c takes
          // GetKnowledgeEntityResponse's, in the same order as the bz type parameters.
          builder.b = b_2.a(GetKnowledgeEntityRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(GetKnowledgeEntityResponse.DEFAULT_INSTANCE);
          KnowledgeEntityServiceMethods.getKnowledgeEntityMethod =
              getKnowledgeEntityMethod = builder.a();
        }
      }
    }
    return getKnowledgeEntityMethod;
  }

  private static volatile bz<EditKnowledgeEntityRequest, EditKnowledgeEntityResponse>
      editKnowledgeEntityMethod;

  public static bz<EditKnowledgeEntityRequest, EditKnowledgeEntityResponse> editKnowledgeEntity() {
    bz<EditKnowledgeEntityRequest, EditKnowledgeEntityResponse> editKnowledgeEntityMethod;
    // Separate field and separate check from getKnowledgeEntity, so one value being built says
    // nothing about whether this one is.
    if ((editKnowledgeEntityMethod = KnowledgeEntityServiceMethods.editKnowledgeEntityMethod)
        == null) {
      synchronized (KnowledgeEntityServiceMethods.class) {
        if ((editKnowledgeEntityMethod = KnowledgeEntityServiceMethods.editKnowledgeEntityMethod)
            == null) {
          ca<EditKnowledgeEntityRequest, EditKnowledgeEntityResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.knowledgeentity.v1.MobileMapsKnowledgeEntityService",
              "EditKnowledgeEntity");
          builder.d = true;
          builder.b = b_2.a(EditKnowledgeEntityRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(EditKnowledgeEntityResponse.DEFAULT_INSTANCE);
          // Written inside the lock after the build, so a second thread that waited at the
          // synchronized line sees this value at its inner check and does not build again.
          KnowledgeEntityServiceMethods.editKnowledgeEntityMethod =
              editKnowledgeEntityMethod = builder.a();
        }
      }
    }
    return editKnowledgeEntityMethod;
  }

  private static volatile bz<ListKnowledgeEntityEditSummariesRequest, ListKnowledgeEntityEditSummariesResponse>
      listKnowledgeEntityEditSummariesMethod;

  public static bz<ListKnowledgeEntityEditSummariesRequest, ListKnowledgeEntityEditSummariesResponse> listKnowledgeEntityEditSummaries() {
    bz<ListKnowledgeEntityEditSummariesRequest, ListKnowledgeEntityEditSummariesResponse> listKnowledgeEntityEditSummariesMethod;
    // Null on the first call leads into the locked build; non-null returns at once.
    if ((listKnowledgeEntityEditSummariesMethod = KnowledgeEntityServiceMethods.listKnowledgeEntityEditSummariesMethod)
        == null) {
      synchronized (KnowledgeEntityServiceMethods.class) {
        if ((listKnowledgeEntityEditSummariesMethod = KnowledgeEntityServiceMethods.listKnowledgeEntityEditSummariesMethod)
            == null) {
          ca<ListKnowledgeEntityEditSummariesRequest, ListKnowledgeEntityEditSummariesResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.knowledgeentity.v1.MobileMapsKnowledgeEntityService",
              "ListKnowledgeEntityEditSummaries");
          builder.d = true;
          // The request and response default instances for "ListKnowledgeEntityEditSummaries" go
          // to b and c respectively.
          builder.b = b_2.a(ListKnowledgeEntityEditSummariesRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(ListKnowledgeEntityEditSummariesResponse.DEFAULT_INSTANCE);
          KnowledgeEntityServiceMethods.listKnowledgeEntityEditSummariesMethod =
              listKnowledgeEntityEditSummariesMethod = builder.a();
        }
      }
    }
    return listKnowledgeEntityEditSummariesMethod;
  }

  private static volatile bz<KnowledgeEntityFeedbackRequest, KnowledgeEntityFeedbackResponse>
      knowledgeEntityFeedbackMethod;

  public static bz<KnowledgeEntityFeedbackRequest, KnowledgeEntityFeedbackResponse> knowledgeEntityFeedback() {
    bz<KnowledgeEntityFeedbackRequest, KnowledgeEntityFeedbackResponse> knowledgeEntityFeedbackMethod;
    // Example: if another thread is building editKnowledgeEntity's value, a first call here blocks
    // at the synchronized line until that build ends, then re-checks this field and builds this
    // value.
    if ((knowledgeEntityFeedbackMethod = KnowledgeEntityServiceMethods.knowledgeEntityFeedbackMethod)
        == null) {
      synchronized (KnowledgeEntityServiceMethods.class) {
        if ((knowledgeEntityFeedbackMethod = KnowledgeEntityServiceMethods.knowledgeEntityFeedbackMethod)
            == null) {
          ca<KnowledgeEntityFeedbackRequest, KnowledgeEntityFeedbackResponse> builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.knowledgeentity.v1.MobileMapsKnowledgeEntityService",
              "KnowledgeEntityFeedback");
          builder.d = true;
          builder.b = b_2.a(KnowledgeEntityFeedbackRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(KnowledgeEntityFeedbackResponse.DEFAULT_INSTANCE);
          // If builder.a() throws, neither the local nor this field is assigned, the exception
          // releases the lock, and the next caller repeats the build.
          KnowledgeEntityServiceMethods.knowledgeEntityFeedbackMethod =
              knowledgeEntityFeedbackMethod = builder.a();
        }
      }
    }
    return knowledgeEntityFeedbackMethod;
  }
}
