/*
 * A typed Api view that adds no members beyond those of Api.
 */
package com.google.android.libraries.gcoreclient.logging;

import com.google.android.libraries.gcoreclient.common.api.Api;

public interface LogResult<O extends Object> extends Api<O> {}
