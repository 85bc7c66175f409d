// Stand-in for the image-loading library's Cronet request factory: builds the Cronet request for
// one URL, with its priority, headers and callback (CronetRequestFactory implements it).
package com.google.android.libraries.h.a;

import java.util.Map;
import org.chromium.net.UrlRequest;

public interface p {
  UrlRequest.Builder a(String url, int priority, Map<String, String> headers, UrlRequest.Callback callback);
}
