/*
 * Marker type tying the consent API to the generic Api options interface.
 */
package com.google.android.libraries.gcoreclient.udc;

import com.google.android.libraries.gcoreclient.common.api.Api;

public interface ConsentApiOptions<O extends Object> extends Api<O> {}
