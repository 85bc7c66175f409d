// Stand-in for the image library's ClearTarget under its short name: the target of a view, given to clear it.
package com.bumptech.glide;

import android.view.View;

public final class s extends com.bumptech.glide.f.a.i_2<View, Object> {
  public s(View view) {
    super(view);
  }
}
