/*
 * Lazily builds and caches three call descriptors for OAuthIntegrationsService: GetTokenForService
 * (SessionState to ResponseData), ListAssociatedAccounts (AccountRecord to ResponseList) and
 * DeleteAssociatedAccount (CompletionInfo to au). Each getter uses double-checked locking on its
 * own volatile field, and all three share the class lock. As a result, each descriptor is built at
 * most once and is afterwards returned without locking. The private constructor and all-static
 * members mean the class is never instantiated.
 */
package com.google.auth.response;

import com.google.ag.au;

import d.a.bz;
import d.a.ca;
import d.a.cc;

public final class OAuthIntegrationsMethods {

  /**
   * Each field stays null until its getter first runs; volatile makes a published descriptor
   * visible to other threads.
   */
  private static volatile bz<CompletionInfo, au> deleteAssociatedAccountMethod = null;
  private static volatile bz<SessionState, ResponseData> getTokenForServiceMethod = null;
  private static volatile bz<AccountRecord, ResponseList> listAssociatedAccountsMethod = null;

  public static bz<SessionState, ResponseData> getGetTokenForServiceMethod() {
    bz<SessionState, ResponseData> method = OAuthIntegrationsMethods.getTokenForServiceMethod;
    if (method == null) {
      synchronized (OAuthIntegrationsMethods.class) {
        method = OAuthIntegrationsMethods.getTokenForServiceMethod;
        if (method == null) {
          // The builder is filled in a fixed order. First b and c are cleared and e is set to
          // cc.UNARY. Then a gets what bz.a makes from the service and method names, and d is set
          // true. Finally b and c get values made from SessionState's and ResponseData's default
          // instances.
          ca newBuilder = new ca<>();
          newBuilder.b = null;
          newBuilder.c = null;
          newBuilder.e = cc.UNARY;
          newBuilder.a = bz.a("google.identity.oauthintegrations.v1.OAuthIntegrationsService", "GetTokenForService");
          newBuilder.d = true;
          newBuilder.b = d.a.e.a.b_2.a(SessionState.DEFAULT_INSTANCE);
          newBuilder.c = d.a.e.a.b_2.a(ResponseData.DEFAULT_INSTANCE);
          // Assigning both the local and the field in one expression makes the returned value the
          // one just published.
          OAuthIntegrationsMethods.getTokenForServiceMethod = (method = newBuilder.a());
        }
      }
    }
    return method;
  }

  public static bz<AccountRecord, ResponseList> getListAssociatedAccountsMethod() {
    bz<AccountRecord, ResponseList> method = OAuthIntegrationsMethods.listAssociatedAccountsMethod;
    if (method == null) {
      synchronized (OAuthIntegrationsMethods.class) {
        method = OAuthIntegrationsMethods.listAssociatedAccountsMethod;
        if (method == null) {
          ca newBuilder = new ca<>();
          newBuilder.b = null;
          newBuilder.c = null;
          newBuilder.e = cc.UNARY;
          newBuilder.a = bz.a("google.identity.oauthintegrations.v1.OAuthIntegrationsService", "ListAssociatedAccounts");
          newBuilder.d = true;
          newBuilder.b = d.a.e.a.b_2.a(AccountRecord.DEFAULT_INSTANCE);
          newBuilder.c = d.a.e.a.b_2.a(ResponseList.DEFAULT_INSTANCE);
          OAuthIntegrationsMethods.listAssociatedAccountsMethod = (method = newBuilder.a());
        }
      }
    }
    return method;
  }

  public static bz<CompletionInfo, au> getDeleteAssociatedAccountMethod() {
    bz<CompletionInfo, au> method = OAuthIntegrationsMethods.deleteAssociatedAccountMethod;
    if (method == null) {
      synchronized (OAuthIntegrationsMethods.class) {
        method = OAuthIntegrationsMethods.deleteAssociatedAccountMethod;
        if (method == null) {
          ca newBuilder2 = new ca<>();
          newBuilder2.b = null;
          newBuilder2.c = null;
          newBuilder2.e = cc.UNARY;
          newBuilder2.a = bz.a("google.identity.oauthintegrations.v1.OAuthIntegrationsService", "DeleteAssociatedAccount");
          newBuilder2.d = true;
          newBuilder2.b = d.a.e.a.b_2.a(CompletionInfo.DEFAULT_INSTANCE);
          // Unlike the other two getters, here c is built from au.a rather than from a
          // DEFAULT_INSTANCE field.
          newBuilder2.c = d.a.e.a.b_2.a(au.a);
          OAuthIntegrationsMethods.deleteAssociatedAccountMethod = (method = newBuilder2.a());
        }
      }
    }
    return method;
  }

  private OAuthIntegrationsMethods() {
  }
}
