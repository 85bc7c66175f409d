// Stand-in for the image library's Glide: the one loader of the app, set up by the image modules that the
// manifest names (meta-data whose value is "GlideModule"). g and requestManagerRetriever give request managers.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.bumptech.glide.request.BaseRequestOptions;
import java.util.ArrayList;
import java.util.List;

public class Glide {
  private static volatile Glide instance;

  public final RequestManagerRetriever g;
  public final RequestManagerRetriever requestManagerRetriever;
  final Engine engine;
  final BaseRequestOptions defaultOptions;
  final g_2 registry = new g_2();

  Glide(Context context) {
    d_2 builder = new d_2();
    List<com.bumptech.glide.d.c_2> modules = modules(context);
    for (com.bumptech.glide.d.c_2 module : modules) {
      module.a(context, builder);
    }
    for (com.bumptech.glide.d.c_2 module : modules) {
      module.a(registry);
    }
    // Of the builder only the default options are read, so memory and disk cache settings that
    // modules set have no effect here, unlike Glide.
    this.defaultOptions = builder.f != null ? builder.f : new BaseRequestOptions();
    this.engine = new Engine(context);
    this.g = new RequestManagerRetriever(this);
    this.requestManagerRetriever = g;
  }

  public static Glide get(Context context) {
    if (instance == null) {
      synchronized (Glide.class) {
        if (instance == null) {
          instance = new c_2(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  public static RequestManager with(Context context) {
    return get(context).requestManagerRetriever.get(context);
  }

  /** The modules named in the manifest's application meta-data. */
  private static List<com.bumptech.glide.d.c_2> modules(Context context) {
    List<com.bumptech.glide.d.c_2> modules = new ArrayList<>();
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      if (metaData == null) {
        return modules;
      }
      for (String key : metaData.keySet()) {
        if ("GlideModule".equals(metaData.get(key))) {
          modules.add((com.bumptech.glide.d.c_2) Class.forName(key).getDeclaredConstructor().newInstance());
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException("Unable to find metadata to parse GlideModules", e);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unable to instantiate GlideModule implementation", e);
    }
    return modules;
  }
}
