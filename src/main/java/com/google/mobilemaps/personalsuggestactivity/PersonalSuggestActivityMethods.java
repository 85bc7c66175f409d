/*
 * Supplies shared bz instances for the GetActivitySource and DeleteActivity calls of the
 * personal-suggest activity service, each built once on first request. Both getters use the same
 * double-checked pattern over their own volatile field but lock the same class object. The first
 * calls to the two methods therefore wait on each other, while later calls take no lock.
 */
package com.google.mobilemaps.personalsuggestactivity;

import com.google.protos.maps.proto.messages.DeleteActivityRequest;
import com.google.protos.maps.proto.messages.DeleteActivityResponse;
import com.google.protos.maps.proto.messages.GetActivitySourceRequest;
import com.google.protos.maps.proto.messages.GetActivitySourceResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created, cached method descriptors for MobileMapsPersonalSuggestActivityService. */
public final class PersonalSuggestActivityMethods {
  /**
   * Private, so no instances are created from outside and the class serves only its static
   * getters.
   */
  private PersonalSuggestActivityMethods() {
  }

  /**
   * Null until getActivitySource first completes; volatile, so a thread that sees it non-null also
   * sees the fully built value.
   */
  private static volatile bz<GetActivitySourceRequest, GetActivitySourceResponse> getActivitySourceMethod;

  public static bz<GetActivitySourceRequest, GetActivitySourceResponse> getActivitySource() {
    bz<GetActivitySourceRequest, GetActivitySourceResponse> getActivitySource;
    if ((getActivitySource = getActivitySourceMethod) == null) {
      synchronized (PersonalSuggestActivityMethods.class) {
        if ((getActivitySource = getActivitySourceMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.personalsuggestactivity.v1.MobileMapsPersonalSuggestActivityService", "GetActivitySource");
          builder.d = true;
          builder.b = b_2.a(GetActivitySourceRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(GetActivitySourceResponse.DEFAULT_INSTANCE);
          // The field is written only after builder.a() returns, so if building throws, the field
          // stays null and the next call tries again.
          getActivitySourceMethod = getActivitySource = builder.a();
        }
      }
    }
    return getActivitySource;
  }

  private static volatile bz<DeleteActivityRequest, DeleteActivityResponse> deleteActivityMethod;

  public static bz<DeleteActivityRequest, DeleteActivityResponse> deleteActivity() {
    bz<DeleteActivityRequest, DeleteActivityResponse> deleteActivity;
    if ((deleteActivity = deleteActivityMethod) == null) {
      synchronized (PersonalSuggestActivityMethods.class) {
        if ((deleteActivity = deleteActivityMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.personalsuggestactivity.v1.MobileMapsPersonalSuggestActivityService", "DeleteActivity");
          builder.d = true;
          // The request type's default instance goes to b and the response type's to c, in the
          // same order as the type arguments of deleteActivityMethod.
          builder.b = b_2.a(DeleteActivityRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(DeleteActivityResponse.DEFAULT_INSTANCE);
          deleteActivityMethod = deleteActivity = builder.a();
        }
      }
    }
    return deleteActivity;
  }
}
