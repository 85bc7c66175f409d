package com.google.android.libraries.gcoreclient.udc;

import com.google.android.libraries.gcoreclient.common.api.ApiOptions;

/**
 * Marker combining ApiOptions with the consent API's option type.
 */
public interface ConsentApiOptions<O extends Object> extends ApiOptions<O> {}
