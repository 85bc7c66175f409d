package com.google.android.apps.gmm.photo.lightbox.views;

import com.google.android.apps.gmm.base.support.ContentStyles;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.libraries.curvular.node.m;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Spec for the avatar image displayed in the toolbar.
 */
public class AvatarWebImageSpec extends ContentStyles<AvatarViewModel> {
  /**
   * The avatar is size 40, and 40 × 128 = 5120. That value is masked to 24 bits and shifted left
   * 8, with 0x11 in the low byte. The other branch uses the constant 10241.
   */
  @Override
  protected final m emptyStyle(m[] layoutHandlers) {
    // Resolves the view model lazily from the declared view model type.
    if (u_3 == null) {
      // A parameterized type is unwrapped to its raw class because the lookup takes a Class.
      Type viewModelType = b();
      u_3 = (AvatarViewModel) com.google.android.libraries.curvular.g.e_2.a(
          viewModelType instanceof ParameterizedType
              ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
    }
    // Size 40, packed as a fixed-point dimension.
    return WebImageView.webImageView(u_3.getAvatar(),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
            ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 10241),
        layoutHandlers);
  }
}
