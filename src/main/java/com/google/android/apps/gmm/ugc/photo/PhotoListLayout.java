/*
 * Lays out the photo contribution screen as a white column. The column holds
 * PhotoUploadDetailsLayout and PhotoContributeLayout, both bound to the same PhotoViewModel, then
 * a divider, then a container. The container holds an element bound to isLoading, an
 * ErrorStateLayout and a recycler view. The override a(int, di, Context, by) fills
 * bindingContext.b with list rows in a fixed order: an optional help header, the cards that should
 * show, a placeholder when the photo count is zero, and a closing view-more row. buildHeader
 * returns a header node with fixed styling plus nodes supplied by the caller.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.recycler.DiffAwareRecyclerViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoListLayout extends bs {
  /**
   * 90.0 is a whole number, so the ternary yields the literal 23041 and the roundToInt branch is
   * not reached. The value is computed once, when the class loads.
   */
  public static final a_2 THUMBNAIL_SIZE =
      new a_2(
          !DoubleMath.isMathematicalInteger(90.0)
              ? ((DoubleMath.roundToInt(11520.0, RoundingMode.HALF_EVEN) & 0xffffff)
                      << Byte.SIZE)
                  | 17
              : 23041);
  public static final ck HEADER_KEY = new ck();
  public static final ck LIST_KEY = new ck();
  public static final ck FOOTER_KEY = new ck();
  public static final ck EMPTY_KEY = new ck();

  /**
   * Fixes the header's fab-size dimensions, the 12.0 value (3073), two 4.0 values (1025 each),
   * headline style and CENTER scaling. It then passes the caller's nodes to .a on that node; a
   * call with no arguments passes an empty array.
   */
  static h_2 buildHeader(m... nodes) {
    return v.h(
            v.a((af) Dimensions.fabSize()),
            v.b((af) Dimensions.fabSize()),
            v.a(
                (Object)
                    new a_2(
                        !DoubleMath.isMathematicalInteger(12.0)
                            ? ((DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                    << Byte.SIZE)
                                | 17
                            : 3073)),
            v.j(
                new a_2(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? ((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << Byte.SIZE)
                            | 17
                        : 1025)),
            v.e(
                new a_2(
                    !DoubleMath.isMathematicalInteger(4.0)
                        ? ((DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                << Byte.SIZE)
                            | 17
                        : 1025)),
            v.a(Typography.headlineStyle()),
            v.a(ImageView.ScaleType.CENTER))
        .a(nodes);
  }

  @Override
  protected final h_2 a() {
    // Both child layouts receive viewModel() itself, so they share this layout's single cached
    // proxy; the empty m[] arrays pass no extra nodes. Both 48.0 ternaries resolve to 12289. The
    // recycler's last property combines isLoading with the error state's isVisible through cm.b.
    return v.j(
        v.J(1),
        v.a(b_2.a(R.color.qu_grey_white_1000)),
        v.a(new PhotoUploadDetailsLayout(), viewModel(), new m[0]),
        ViewBindings.divider(),
        v.a(new PhotoContributeLayout(), viewModel(), new m[0]),
        v.e(
            v.r(viewModel().isFinished()),
            v.B(-1),
            v.r(-1),
            v.m(
                v.t(1),
                v.j(Dimensions.thumbnailPadding()),
                v.b(
                    (af)
                        new a_2(
                            !DoubleMath.isMathematicalInteger(48.0)
                                ? ((DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 12289)),
                v.a(
                    (af)
                        new a_2(
                            !DoubleMath.isMathematicalInteger(48.0)
                                ? ((DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff)
                                        << Byte.SIZE)
                                    | 17
                                : 12289)),
                v.s(viewModel().isLoading())),
            v.a(new ErrorStateLayout(), viewModel().getErrorState(), new m[0]),
            DiffAwareRecyclerViews.recyclerView(
                new bx(this, 0),
                v.m(Integer.valueOf(R.id.list_view)),
                cm.a(
                    com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
                    new com.google.android.libraries.curvular.v7support.e_2(),
                    com.google.android.libraries.curvular.a_2.e),
                cm.a(
                    com.google.android.libraries.curvular.v7support.b_2.ON_SCROLL_LISTENER,
                    viewModel().getOnScrollListener(),
                    com.google.android.libraries.curvular.a_2.e),
                v.l(false),
                v.n(false),
                v.r(-1),
                v.B(-1),
                v.N(false),
                v.r(cm.b(viewModel().isLoading(), viewModel().getErrorState().isVisible())))));
  }

  /**
   * Rows are appended to bindingContext.b in call order, and that is the order of the list. For
   * example, with photo info present, card A shown, card B hidden and a count of 0, the list is:
   * help header, A, placeholder, view-more. The int argument is not read.
   */
  @Override
  protected final void a(int i, di viewModel, Context context, by bindingContext) {
    // Assumes the bound model is a PhotoViewModel; any other di throws ClassCastException here.
    PhotoViewModel photoViewModel = (PhotoViewModel) viewModel;
    PhotoInfoModel photoInfo = photoViewModel.getPhotoInfo();
    // The help header is added only when getPhotoInfo() is non-null; otherwise the list starts at
    // the first shown card.
    if (photoInfo != null) {
      if (photoInfo == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.b.add(v.a(new PhotoUploadHelpHeaderLayout(), photoInfo));
    }
    // Cards whose shouldShow() is false leave no row in their place, and a null element would
    // throw NullPointerException at shouldShow().
    for (PhotoCardModel photoCard : photoViewModel.getPhotoCards()) {
      if (photoCard.shouldShow()) {
        if (photoCard == null) {
          throw new NullPointerException("Null viewModel provided");
        }
        bindingContext.b.add(v.a(new PhotoCardBuilder(), photoCard));
      }
    }
    // The placeholder depends on getPhotoCount rather than on how many cards passed shouldShow, so
    // a zero count adds it even after cards. A null count throws from intValue().
    if (photoViewModel.getPhotoCount().intValue() == 0) {
      // The placeholder reads no data, so it is bound to an empty NoOpViewModel.
      bindingContext.b.add(v.a(new PhotoUploadPlaceholderLayout(), new NoOpViewModel()));
    }
    if (photoViewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // The view-more row is added unconditionally, so the list always has at least this one entry.
    bindingContext.b.add(v.a(new PhotoViewMoreLayout(), photoViewModel));
  }

  /** Lazily creates the view model proxy that the layout properties are bound to. */
  private PhotoViewModel viewModel() {
    // Same lazy creation as in the other layouts: the proxy is built from b()'s raw class only on
    // the first call.
    if (u_3 == null) {
      Type type = b();
      // The proxy is stored as a di and cast to PhotoViewModel on return, so the class taken from
      // b() must be PhotoViewModel or a subtype, or that cast fails.
      u_3 =
          (di)
              e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return (PhotoViewModel) u_3;
  }
}
