// Stand-in for the maker's locale context wrapper library: a context whose resources and assets are in the app's locale.
package com.google.resources.android.context.locale.wrapper.impl;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class WrappedContext extends ContextWrapper {
  public WrappedContext(Context base) {
    super(base);
  }

  @Override
  public Resources getResources() {
    Context app = getBaseContext().getApplicationContext();
    return app == null ? super.getResources() : LocaleContextHelper.localized(getBaseContext(), app);
  }

  @Override
  public AssetManager getAssets() {
    return getResources().getAssets();
  }
}
