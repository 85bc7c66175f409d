/*
 * Registers the help service with the client API: a static ClientKey and a HelpClientBuilder are
 * combined into an Api named Help.API, whose options type is plain Object. The two getClient
 * overloads construct a GoogleHelpClient directly from an Activity or a Context.
 */
package com.google.android.gms.googlehelp;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.ClientKey;
import com.google.android.gms.googlehelp.internal.common.GoogleHelpClient;
import com.google.android.gms.googlehelp.internal.common.GoogleHelpServiceClient;

public final class HelpApi
{
  private static final ClientKey<GoogleHelpServiceClient> clientKey = new ClientKey<>();
  private static final ClientBuilder<GoogleHelpServiceClient, Object> clientBuilder = new HelpClientBuilder();
  public static final Api<Object> helpApi = new Api<>("Help.API", clientBuilder, clientKey);

  public static GoogleHelpClient getClient(Activity activity)
  {
    return new GoogleHelpClient(activity);
  }

  public static GoogleHelpClient getClient(Context context)
  {
    return new GoogleHelpClient(context);
  }
}
