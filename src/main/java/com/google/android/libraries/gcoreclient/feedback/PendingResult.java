/*
 * Api subtype with no members of its own, handed out by ResultFactory.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.Api;

public abstract interface PendingResult<O>
  extends Api<O>
{}
