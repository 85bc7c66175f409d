/*
 * Registers Firebase apps and lists them. register initializes an app from the options held by an
 * AppBuilder and returns this factory for chaining. findAll adds one new factory per app that
 * Firebase reports for the context, so the list length gives the app count, but no element refers
 * to its app.
 */
package com.google.android.libraries.gcoreclient.config.firebase;

import android.content.Context;

import com.google.android.libraries.gcoreclient.config.ClientBuilder;
import com.google.android.libraries.gcoreclient.config.ClientRegistry;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAppFactory implements ClientRegistry {
  public FirebaseAppFactory() {}

  /**
   * Used only by findAll; the byte argument just keeps it apart from the public constructor.
   */
  private FirebaseAppFactory(byte unused) {}

  @Override
  public ClientRegistry register(Context context, ClientBuilder clientBuilder) {
    // The builder must be an AppBuilder, or the cast throws ClassCastException. Its options field
    // is passed as is, so a no-argument AppBuilder passes null unless withContext ran.
    FirebaseApp.initializeApp(context, ((AppBuilder) clientBuilder).options);
    return this;
  }

  @Override
  public List<ClientRegistry> findAll(Context context) {
    List<ClientRegistry> registries = new ArrayList<>();
    // One entry per initialized app.
    for (@SuppressWarnings("unused") FirebaseApp app : FirebaseApp.getApps(context)) {
      registries.add(new FirebaseAppFactory((byte) 0));
    }
    
    return registries;
  }
}
