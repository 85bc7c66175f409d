// Stand-in for the image library's Glide under its short name: a(context) is get(context).
package com.bumptech.glide;

import android.content.Context;

public final class c_2 extends Glide {
  c_2(Context context) {
    super(context);
  }

  public static c_2 a(Context context) {
    return (c_2) get(context);
  }
}
