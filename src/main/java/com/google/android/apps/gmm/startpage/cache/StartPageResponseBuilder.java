/*
 * Builds a RouteResponse that carries a ModuleKey in two numeric fields and the given card
 * sections in its repeated routes_ list. build stores the key's type and subtype, each with its
 * presence bit, then appends the contents by one of three paths chosen by the list's runtime type,
 * and returns the built message.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.ah.messages.CardSectionProto;
import com.google.ah.messages.RouteResponse;
import com.google.ah.messages.RouteResponseBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * StartPageResponseBuilder builds {@link RouteResponse} messages from module contents.
 */
public final class StartPageResponseBuilder {

  /**
   * Creates a {@link RouteResponse} for the given module key and contents.
   */
  public static RouteResponse build(ModuleKey key, List<CardSectionProto> contents) {
    RouteResponseBuilder builder =
        (RouteResponseBuilder) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
    int moduleType = key.moduleType;
    builder.G();
    RouteResponse response = (RouteResponse) builder.b_3;
    // Bit 2 marks stopCount_ as set, and bit 4 below does the same for durationMillis_, so key (5,
    // 9L) gives stopCount_ 5 and durationMillis_ 9.
    response.bitField0_ |= 2;
    response.stopCount_ = moduleType;
    long moduleSubtype = key.moduleSubtype;
    builder.G();
    response = (RouteResponse) builder.b_3;
    response.bitField0_ |= 4;
    response.durationMillis_ = moduleSubtype;
    builder.G();
    response = (RouteResponse) builder.b_3;
    if (!response.routes_.a()) {
      response.routes_ = bk.a(response.routes_);
    }
    List routes = response.routes_;
    bt.a(contents);
    // Appends all contents; on a null element the elements appended so far are removed again.
    if (contents instanceof cn) {
      List underlying = ((cn) contents).c();
      cn lazyRoutes = (cn) routes;
      // begin marks where this call's appends start, so the error index and the rollback count
      // only new elements.
      int begin = routes.size();
      for (Object element : underlying) {
        if (element == null) {
          // With routes_ empty and contents [A, null], A is appended, the null gives "Element at
          // index 1 is null.", A is removed, and the exception leaves routes_ as it was before the
          // call.
          String message = "Element at index " + (lazyRoutes.size() - begin) + " is null.";
          for (int i = lazyRoutes.size() - 1; i >= begin; i--) {
            lazyRoutes.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof q) {
          lazyRoutes.a((q) element);
          continue;
        }
        lazyRoutes.add((String) element);
      }
    } else if (contents instanceof dq) {
      routes.addAll((Collection) contents);
    } else {
      // Grows the ArrayList once to its final size rather than step by step as elements are added.
      if (routes instanceof ArrayList && contents instanceof Collection) {
        ArrayList routesArray = (ArrayList) routes;
        int size = routes.size();
        routesArray.ensureCapacity(((Collection) contents).size() + size);
      }
      int begin = routes.size();
      for (Object element : contents) {
        if (element == null) {
          String message = "Element at index " + (routes.size() - begin) + " is null.";
          for (int i = routes.size() - 1; i >= begin; i--) {
            routes.remove(i);
          }
          throw new NullPointerException(message);
        }
        routes.add(element);
      }
    }
    return (RouteResponse) builder.L();
  }
}
