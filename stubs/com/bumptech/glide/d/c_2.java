// Stand-in for the image library's GlideModule under its short name: a(context, builder) changes the settings,
// a(registry) registers loaders.
package com.bumptech.glide.d;

import android.content.Context;

public interface c_2 {
  void a(Context context, com.bumptech.glide.d_2 builder);

  void a(com.bumptech.glide.g_2 registry);
}
