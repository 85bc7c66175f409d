/*
 * Opaque request options; ConsentApiImpl casts them to CacheRequestWrapper to reach the request.
 */
package com.google.android.libraries.gcoreclient.udc;

public interface ConsentRequestOptions {}
