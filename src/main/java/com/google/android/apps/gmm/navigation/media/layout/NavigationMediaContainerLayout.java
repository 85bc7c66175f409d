package com.google.android.apps.gmm.navigation.media.layout;

import com.google.android.apps.gmm.navigation.media.model.MediaState;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Layout for the media controller panel, showing the media controls followed by the media queue.
 */
public class NavigationMediaContainerLayout extends bs<MediaState> {

  @Override
  protected final h_2 a() {
    // The panel is passed through Objects.requireNonNull, so a null getPanel() throws
    // NullPointerException here instead of binding null. The controls always come before the
    // queue.
    return v.j(
        v.r(
            cm.b(cm.a(Boolean.valueOf(true)), cm.a(viewModel().getPanel()))),
        v.B(-1),
        v.r(-2),
        v.J(1),
        v.a(new MediaControlsLayout(), Objects.requireNonNull(viewModel().getPanel())),
        v.a(new MediaQueueLayout(), viewModel()));
  }

  /** Creates the view model lazily from this binder's type argument. */
  private MediaState viewModel() {
    // The first call creates the instance and caches it in u_3, so every binding in a() shares one
    // view model.
    if (u_3 == null) {
      Type type = b();
      u_3 = (MediaState) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
