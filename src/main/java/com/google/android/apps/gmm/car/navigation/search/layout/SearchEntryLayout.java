/*
 * Builds the view tree for the search entry card bound to a SearchLabelModel. The tree is a frame
 * that marks a default focus id and holds a single-line query label, a paged result list, and a
 * panel whose progress bar is positioned by a rule taken from a status label. The status label
 * node is built before the tree because the rule comes from it. Every dynamic value is read
 * through a lazily created view model proxy, so all bindings built in one call share one proxy
 * instance.
 */
package com.google.android.apps.gmm.car.navigation.search.layout;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.search.viewmodel.SearchLabelModel;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Generates the search placeholder layout. */
public class SearchEntryLayout extends bs<SearchLabelModel> {

  /**
   * Allocated once when the class loads, so every instance uses the same id both for DEFAULT_FOCUS
   * on the root frame and for the paged list's binding.
   */
  public static final int defaultFocusId = bq.a();

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Built ahead of the root tree because this one node is used twice: as a child of the status
    // panel and as the source of the rule that positions the progress bar.
    com.google.android.libraries.curvular.f.h_2 statusLabel = v.z(new m[] {
        v.a(new ci[] {new as(com.google.android.libraries.curvular.f_2.a(13), null)}),
        v.d(getViewModel().getStatusText()),
        v.X(4),
        TextStyles.defaultTextStyle,
        v.c(CarStyles.gradientBlueStyle),
        v.A(CarSizes.labelMargin)
    });
    // Rule that anchors the progress bar to the status label.
    ck labelRule = j_2.a(statusLabel.c, statusLabel.d);
    // When no rule comes back for the label, the code falls back to the node's own cached rule. It
    // creates that rule through c() only on first use, so repeated builds reuse one object.
    if (labelRule == null) {
      if (statusLabel.b == null) {
        statusLabel.b = statusLabel.c();
      }
      labelRule = statusLabel.b;
    }
    // The same two sizes are passed as both arguments of the h_2 constructor for the list's size
    // binding.
    aw[] listWidths = {CarSizes.wideCardStyle, CarSizes.sideSpacing};

    // The root frame gets DEFAULT_FOCUS set to defaultFocusId and the paged list receives the same
    // id, linking the two. The touchpad flag is read from CarApiHolder.instance each time this
    // tree is built, and isLoading feeds the list, the panel and the progress bar.
    return new com.google.android.libraries.curvular.f.f_2(DefaultFocusingFrameLayout.class, new m[] {
        cm.a(CarWidgetProperty.DEFAULT_FOCUS, Integer.valueOf(defaultFocusId),
            com.google.android.libraries.curvular.a_2.e),
        v.l(Boolean.FALSE),
        v.n(Boolean.FALSE),
        v.z(new m[] {
            v.b((af) CarSizes.largeCardStyle),
            v.a((af) CarSizes.defaultStateTint),
            v.r(CarSizes.sideSpacing),
            v.s(CarSizes.size12Dp),
            v.k(Integer.valueOf(Gravity.CENTER_VERTICAL)),
            TextStyles.createTextStyle(CarStyles.searchHintStyle, CarSizes.size28Dp),
            v.L(Boolean.TRUE),
            v.a(TextUtils.TruncateAt.END),
            v.d(getViewModel().getQueryText())
        }),
        PagedListBindings.carPagedList(new m[] {
            v.m(Integer.valueOf(defaultFocusId)),
            v.b((af) new com.google.android.libraries.curvular.j.h_2(listWidths, listWidths)),
            v.j(CarSizes.defaultStateTint),
            v.r(getViewModel().isLoading())
        }),
        v.e(new m[] {
            v.b((af) CarSizes.largeCardStyle),
            v.s(cm.b(getViewModel().hasResults(), getViewModel().isLoading())),
            v.u(Boolean.valueOf(CarApiHolder.instance.hasTouchpad())),
            v.c(Integer.valueOf(0)),
            v.p(new m[] {
                v.b((af) CarSizes.mediumCardStyle),
                v.k(Integer.valueOf(Gravity.START | Gravity.CENTER_VERTICAL)),
                v.m(new m[] {
                    v.B(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                    v.r(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                    v.a(new ci[] {
                        new as(com.google.android.libraries.curvular.f_2.a(14), null),
                        new as(com.google.android.libraries.curvular.f_2.a(2), labelRule)
                    }),
                    v.s(getViewModel().isLoading())
                }),
                statusLabel
            })
        })
    });
  }

  /** Lazily creates the view model proxy for the bound type. */
  private SearchLabelModel getViewModel() {
    // u_3 caches the proxy. If the bound type from b() is parameterized, only its raw class is
    // handed to e_2.a; otherwise the type itself is cast to Class.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SearchLabelModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
