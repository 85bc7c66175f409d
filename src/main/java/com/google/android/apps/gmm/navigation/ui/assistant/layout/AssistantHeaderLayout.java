/*
 * Builds the declarative view tree for the Assistant header card shown during navigation, reading
 * every bound value from an AssistantCardModel. a() nests a container that holds a LogoView next
 * to a group with a web image and a text label, and both the logo and that group are bound to
 * isLogoShown(). The model comes from viewModel(), which looks it up once and caches it, so a()
 * can call it many times without repeating the lookup. The header's click binding is NoOpBinder,
 * whose callback ends in this class's empty doNothing().
 */
package com.google.android.apps.gmm.navigation.ui.assistant.layout;

import com.google.android.apps.gmm.base.mod.curvular.ModLabelSpecs;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantCardModel;
import com.google.android.apps.gmm.navigation.ui.common.views.MuteBindings;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.gsa.logoview.LogoView;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * ViewModelTypeResolverImpl maps this class to AssistantCardModel, the same type given here as the
 * bs type argument.
 */
public class AssistantHeaderLayout extends bs<AssistantCardModel> {
  /**
   * Fixed at construction; the same flag is also handed to the superclass constructor.
   */
  private final boolean showFab;

  /**
   * Outside this class, instances always have showFab false, because the constructor that takes
   * the flag is private.
   */
  public AssistantHeaderLayout() {
    this(false);
  }

  /**
   * The flag goes to bs first because Java requires the super call before the field can be
   * assigned.
   */
  private AssistantHeaderLayout(boolean showFab) {
    super(showFab);
    this.showFab = showFab;
  }

  /**
   * hasGrippy() is passed alongside the grippy and plain header heights, and each of those pairs a
   * portrait and a landscape dimension resource with bs.s_3. The LogoView's click comes from
   * onLogoClick(), its description from TAP_TO_CANCEL, and it carries two logoState bindings: the
   * primary state, then the secondary one. In each packed size, & 0xffffff keeps the rounded value
   * within 24 bits, so the shift left by 8 stays inside an int. For 96 the constant branch is 96 ×
   * 256 + 1 = 24577, and the other branch tags 12288 = 96 × 128 with 0x11.
   */
  @Override
  protected final h_2 a() {
    // Read once and reused by both the cm.a(image) binding and WebImageView.image(image), so both
    // bindings get the same object.
    ImageModel image = viewModel().getImage();
    // Sizes are packed dimension values; whole dp values take the constant branch.
    return v.e(
            v.B(Integer.valueOf(-1)),
            v.r(Integer.valueOf(-2)),
            v.e(new m[] {
              v.B(Integer.valueOf(-1)),
              cm.a(
                      viewModel().hasGrippy(),
                          cm.a(
                                  bs.s_3,
                                  v.a((af) b_2.b(
                                                  R.dimen.navigation_header_with_grippy_height_port)),
                                  v.a((af) b_2.b(
                                                  R.dimen.navigation_header_with_grippy_height_land))),
                          cm.a(
                                  bs.s_3,
                                  v.a((af) b_2.b(R.dimen.navigation_header_height_port)),
                                  v.a((af) b_2.b(R.dimen.navigation_header_height_land)))),
              DayNightPalettes.primaryTextTint(),
              VisualElements.veType(aq.DN),
              v.a(
                      NoOpBinder.INSTANCE
              ),
              new f_2(
                      LogoView.class,
                      new m[] {
                              v.r(viewModel().isLogoShown()),
                              v.t(Integer.valueOf(17)),
                              v.b((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(96.0)
                                      ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)),
                              v.a((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(96.0)
                                      ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577)),
                              v.t(Integer.valueOf(17)),
                              v.k(Boolean.valueOf(true)),
                              v.b(
                                      viewModel().onLogoClick()),
                              VisualElements.veType(aq.DO),
                              v.g(Integer.valueOf(R.string.TAP_TO_CANCEL)),
                              MuteBindings.logoState(viewModel().getLogoState()),
                              MuteBindings.logoState(viewModel().getSecondaryLogoState()),
                      }),
                v.j(new m[] {
                  v.s(viewModel().isLogoShown()),
                  v.B(Integer.valueOf(-2)),
                  v.r(Integer.valueOf(-1)),
                  v.t(Integer.valueOf(17)),
                  v.k(Integer.valueOf(17)),
                  WebImageView.create(
                          new m[] {
                            v.r(cm.a(image)),
                            v.a((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(36.0)
                                    ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                            v.b((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(36.0)
                                    ? (a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217)),
                            WebImageView.image(image)
                          }),
                  v.r(new m[] {
                          v.b((af) new com.google.android.libraries.curvular.j.a_2(!a_2.a(8.0)
                                  ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))
                  }),
                  v.z(new m[] {
                          ModLabelSpecs.createLabelStyle(),
                          v.c(
                          new DayNightColor(
                                  b_2.a(R.color.qu_black_alpha_87),
                                  b_2.a(R.color.qu_grey_white_1000))),
                          v.d(viewModel().getText()),
                          v.A(new com.google.android.libraries.curvular.j.a_2(!a_2.a(24.0)
                                  ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                          v.a(Typography.mediumTypeface)
                  }),
                })
            })
    );
  }

  /** Returns the bound view model, resolving it from the layout's view model type on first use. */
  private AssistantCardModel viewModel() {
    // u_3 holds the cached model, and the lookup runs only while it is null, so later calls return
    // the same instance; if the lookup yields null, the next call tries again.
    if (u_3 == null) {
      Type type = b();
      // A parameterized type is not a Class, so its raw type is taken first; casting the
      // ParameterizedType itself to Class would throw ClassCastException.
      u_3 = (AssistantCardModel) e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }

  /**
   * Target of NoOpBinder.a. It is static and package-private so that binder can call it without a
   * layout instance, and its empty body makes that binding do nothing.
   */
  static final void doNothing() {
  }
}
