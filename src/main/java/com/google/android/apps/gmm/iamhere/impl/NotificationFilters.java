/*
 * Turns the tags list from the Here notification server parameters into namespace/type pairs used
 * as Nearby message filters. Each tag is parsed on its own and invalid ones are dropped. An empty
 * list yields the single default pair.
 */
package com.google.android.apps.gmm.iamhere.impl;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.a.be;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class NotificationFilters {
  /**
   * Replaced as a whole on each parseParameters call.
   */
  public gb<be<String, String>> filters;

  @Inject
  public NotificationFilters(ServerParameters serverParameters) {
    parseParameters(serverParameters);
  }

  public final void parseParameters(ServerParameters parameters) {
    List<String> encodedFilters = parameters.getHereNotificationParameters().tags;
    eh<be<String, String>> mutableFilters = new gc<>();

    // Only an empty list gets the default; if every tag is rejected, the set stays empty.
    if (encodedFilters.isEmpty()) {
      // add default filter.
      be<String, String> filter = parseFilter("geo-feature-id");
      mutableFilters.b(filter);
    } else {
      for (String encodedFilter : encodedFilters) {
        be<String, String> filter = parseFilter(encodedFilter);
        if (filter != null) {
          mutableFilters.b(filter);
        }
      }
    }
    this.filters = (gb<be<String, String>>) mutableFilters.a();
  }

  // Parses "namespace:type"; without a namespace the default one is used.
  @Nullable
  private static be<String, String> parseFilter(String encodedFilter) {
    String namespace;
    String type;
    // Splits at the first colon. "a:geo-feature-id:x" gives ("a", "geo-feature-id:x"), and
    // "geo-feature-id" with no colon gives the default namespace.
    int colon = encodedFilter.indexOf(':');
    if (colon >= 0) {
      namespace = encodedFilter.substring(0, colon);
      type = encodedFilter.substring(colon + 1);
    } else {
      namespace = "com.google.location.here";
      type = encodedFilter;
    }

    // A tag such as ":geo-feature-id" yields an empty namespace and is dropped.
    if (namespace.isEmpty()) {
      return null;
    }
    // The type must start with geo-feature-id, so a tag like "ns:other" is dropped.
    boolean typeIsGoodThing = type.startsWith("geo-feature-id");
    if (typeIsGoodThing) {
      return new be<>(namespace, type);
    }
    return null;
  }
}
