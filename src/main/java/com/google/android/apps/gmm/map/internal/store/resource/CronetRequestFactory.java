/*
 * Builds Cronet URL request builders for a given URL, priority, header map and callback, using one
 * shared CronetEngine. Each request runs with the ax.INSTANCE executor and allows a direct
 * executor. Every header is copied except Accept-Encoding and User-Agent, which are matched
 * case-insensitively.
 */
package com.google.android.apps.gmm.map.internal.store.resource;

import com.google.common.util.a.ax;

import java.util.Map;

import org.chromium.net.CronetEngine;
import org.chromium.net.UrlRequest;

public class CronetRequestFactory implements com.google.android.libraries.h.a.p {

   private final CronetEngine engine;


   @f.b.a_2
   public CronetRequestFactory(CronetEngine engine) {
      this.engine = engine;
   }

   @Override
   public final UrlRequest.Builder a(String url, int priority, Map<String, String> headers, UrlRequest.Callback callback) {
      // The engine is shared by every request this factory builds, and the builder is returned
      // unbuilt so callers can still change it.
      UrlRequest.Builder builder = this.engine.newUrlRequestBuilder(url, callback, ax.INSTANCE).allowDirectExecutor().setPriority(priority);
      for(Map.Entry<String, String> header : headers.entrySet()) {
         String name = header.getKey();
         // Accept-Encoding and User-Agent headers are not passed on to the request.
         if(!"Accept-Encoding".equalsIgnoreCase(name) && !"User-Agent".equalsIgnoreCase(name)) {
            builder.addHeader(header.getKey(), header.getValue());
            continue;
         }
         Object[] skippedHeader = new Object[]{name};
      }

      return builder;
   }
}
