package com.google.android.libraries.gcoreclient.location;

import com.google.android.libraries.gcoreclient.common.api.Api;

/** The address API: added to a client builder so the client can look up the user's addresses. */
public interface AddressClient<O> extends Api<O> {}
