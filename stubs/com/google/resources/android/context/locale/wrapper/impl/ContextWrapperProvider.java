// Stand-in for the maker's locale context wrapper library: answers a context's assets and resources in the app's locale.
package com.google.resources.android.context.locale.wrapper.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.Pair;

public class ContextWrapperProvider {
  public Pair<AssetManager, Resources> getAssetsPair(Context context) {
    Resources resources = context instanceof Activity
        ? LocaleContextHelper.getResources((Activity) context)
        : LocaleContextHelper.localized(context, context.getApplicationContext());
    return Pair.create(resources.getAssets(), resources);
  }
}
