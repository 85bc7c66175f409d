/*
 * UgcTasksResponseHandler calls showUgcTask with a non-null card and always the URL_INTENT task
 * type.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.mapsapi.proto.messages.UgcTaskCard;
import com.google.android.apps.gmm.ugc.tasks.api2.UgcTaskType;

/** Interface for ugc tasks callback. */
public interface UgcTasksCallback {

  Runnable showUgcTask(@f.a.a_2 UgcTaskCard cardDetails, UgcTaskType ugcTaskType);
}
