/*
 * Marker type that ties the network quality API to the common Api contract and its option type.
 */
package com.google.android.libraries.gcoreclient.networkquality;

import com.google.android.libraries.gcoreclient.common.api.Api;

public interface NetworkQualityApi<O extends Object>
    extends Api<O> {}
