// Stand-in for the image library's ViewTarget under its short name: a target that is a view. b is the view tag
// id that holds a view's request (the plain tag when null), a whether a view tag was used yet.
package com.bumptech.glide.f.a;

import android.view.View;

public class i_2<T extends View, R> implements h_2<R> {
  public static Integer b;
  public static boolean a;

  public final T view;

  public i_2(T view) {
    if (view == null) {
      throw new NullPointerException("view");
    }
    this.view = view;
  }

  /** The request kept on the view. */
  public Object getRequest() {
    a = true;
    return b == null ? view.getTag() : view.getTag(b);
  }

  public void setRequest(Object request) {
    a = true;
    if (b == null) {
      view.setTag(request);
    } else {
      view.setTag(b, request);
    }
  }

  @Override
  public void a(Object resource, com.bumptech.glide.f.b.f_2 transition) {
    if (view instanceof android.widget.ImageView) {
      android.widget.ImageView image = (android.widget.ImageView) view;
      if (resource instanceof android.graphics.Bitmap) {
        image.setImageBitmap((android.graphics.Bitmap) resource);
      } else if (resource instanceof android.graphics.drawable.Drawable) {
        image.setImageDrawable((android.graphics.drawable.Drawable) resource);
      }
    }
  }
}
