/*
 * Declares the avatar carousel's view tree and fills it with items. The first `a()` builds a
 * seven-slot root node array. It holds size, padding, background and card-style properties, a
 * `RecyclerView` node, and an image share button whose tap goes to the carousel view model's
 * `onTap()`. The binder override adds bindings in a fixed order: the self avatar, a divider bound
 * to `AvatarCarouselViewModel.T`, then one `AvatarItemLayout` per entry of `getAvatars()`. The
 * view model used while declaring the tree is created on first use and cached in `u_3`.
 */
package com.google.android.apps.gmm.locationsharing.ui.avatars;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ClickBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout definition and binder for {@link AvatarCarouselViewModel}. This binder renders the
 * avatars in a {@link RecyclerView} next to a share button.
 */
public class AvatarCarouselLayout extends bs {

  /**
   * Built once when the class loads and reused for the root, the list and both share-button
   * dimensions, so changing it moves all of them together. `AvatarItemLayout.LARGE_PADDING` uses
   * the identical expression.
   */
  public static final com.google.android.libraries.curvular.j.a_2 DEFAULT_PADDING =
      new com.google.android.libraries.curvular.j.a_2(
          !com.google.common.o.a_2.a(56.0)
              ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 14337);

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Indexes 0 to 6 are each filled below before the array is passed to `v.e`.
    m[] root = new m[7];
    // -1 equals `ViewGroup.LayoutParams.MATCH_PARENT`; the same boxed value is reused for both
    // list dimensions.
    Integer matchParent = -1;
    root[0] = v.B(matchParent);
    root[1] = v.a((af) DEFAULT_PADDING);
    root[2] =
        v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
    // The static is filled on the first build, so every layout built afterwards reuses one
    // disabled instance.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    root[3] = v.t(FullBleedCardStyle.disabledInstance);
    // Same first-use pattern for the enabled instance, kept in a separate static field.
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    root[4] = v.q(FullBleedCardStyle.enabledInstance);

    // List of avatars.
    m[] list = new m[6];
    list[0] = v.B(matchParent);
    list[1] = v.r(matchParent);
    list[2] = v.q(DEFAULT_PADDING);
    list[3] = v.l(new bx(this, 0));
    list[4] =
        cm.a(
            com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
            new com.google.android.libraries.curvular.v7support.f_2(),
            com.google.android.libraries.curvular.a_2.e);
    list[5] = v.y(Boolean.valueOf(true));
    root[5] = new com.google.android.libraries.curvular.f.f_2(RecyclerView.class, list);

    // Share button.
    m[] shareButton = new m[9];
    shareButton[0] = v.b((af) DEFAULT_PADDING);
    shareButton[1] = v.a((af) DEFAULT_PADDING);
    // Gravity.END
    shareButton[2] = v.t(Integer.valueOf(8388613));
    shareButton[3] = v.V(R.drawable.quantum_ic_person_add_googblue_24);
    shareButton[4] =
        v.a(
            com.google.android.libraries.curvular.j.b_2.d(
                R.string.START_SHARE_ACCESSIBILITY_TEXT));
    shareButton[5] = v.a(ImageView.ScaleType.CENTER);
    shareButton[6] = v.a(Typography.hintTextProperty());
    // On the first build, the type from `b()` is unwrapped to its raw class when it is
    // parameterized, so `e_2.a` always receives a plain `Class`. Later builds skip this and reuse
    // `u_3`.
    if (u_3 == null) {
      Type type = b();
      u_3 =
          (di)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The cast holds because `ViewModelTypeResolverImpl` maps this layout to
    // `AvatarCarouselViewModel`. In `AvatarCarouselViewModelImpl`, `onTap()` notifies its
    // `AvatarModelListener` and returns `dk.a`.
    shareButton[7] = ClickBindings.onClick(((AvatarCarouselViewModel) u_3).onTap());
    // UE3 Logging Parameters
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    // With `clientLeafVe` set here, the third condition of the check below stays false as long as
    // the built params keep a non-null value.
    builder.clientLeafVe = aq.zI;
    Ue3LoggingParams params = builder.build();
    // An invalid set is only logged; the params are still attached to the button afterwards.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    shareButton[8] =
        cm.a(ViewPropertyKey.UE3_PARAMS, params, com.google.android.libraries.curvular.a_2.e);
    root[6] = v.i(shareButton);
    return v.e(root);
  }

  /**
   * If `getSelfAvatar()` returns null, the method throws before adding anything. If
   * `AvatarCarouselViewModel.T` is null, the self binding has already been added when the
   * exception is thrown. For one self avatar and three others, the context ends up with self,
   * divider, then the three others in list order.
   */
  @Override
  protected final void a(int index, di viewModel, Context context, by bindingContext) {
    // The caller must pass an `AvatarCarouselViewModel`; any other `di` fails this cast.
    AvatarCarouselViewModel carousel = (AvatarCarouselViewModel) viewModel;

    // The self avatar comes first.
    AvatarItemLayout selfLayout = new AvatarItemLayout();
    AvatarViewModel selfAvatar = carousel.getSelfAvatar();
    // Checked explicitly so the failure carries a message instead of surfacing later inside the
    // binding code.
    if (selfAvatar == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca selfBinding = v.a(selfLayout, selfAvatar);
    bindingContext.b.add(selfBinding);

    // Then the divider.
    ShareButtonLayout dividerLayout = new ShareButtonLayout();
    // The divider binds to one static interface field shared by every carousel, which works
    // because `ShareButtonLayout` builds its tree from `DividerViews` without reading any view
    // model.
    di emptyViewModel = AvatarCarouselViewModel.T;
    if (emptyViewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    ca dividerBinding = v.a(dividerLayout, emptyViewModel);
    bindingContext.b.add(dividerBinding);

    // Then the avatars of everyone else.
    bindingContext.a(new AvatarItemLayout(), carousel.getAvatars());
  }
}
