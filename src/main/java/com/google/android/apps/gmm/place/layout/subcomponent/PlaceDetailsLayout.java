/*
 * Assembles the place details page from an AdPageModel. A root node holds a frame whose children
 * are the header node, the hero image, a content node, the riddler, and the drop shadow. The
 * content node stacks the persistent footer, place header, below-shadow strip, progress bar, tabs
 * and the card list, each bound to a sub-model getter and mostly paired with a boolean from the
 * model. b() fixes the model type to AdPageModel, and modelOf() uses it to create and cache the
 * model.
 */
package com.google.android.apps.gmm.place.layout.subcomponent;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.views.progressbar.ProgressBarLayout;
import com.google.android.apps.gmm.place.header.layout.PersistentFooterLayout;
import com.google.android.apps.gmm.place.header.layout.PlaceHeaderLayout;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.gmm.place.layout.common.LayoutStyles;
import com.google.android.apps.gmm.place.riddler.layout.RiddlerLayout;
import com.google.android.apps.gmm.place.searchbox.AdPageModel;
import com.google.android.apps.gmm.place.tabs.layout.PlaceTabsLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for the place details page.
 */
public class PlaceDetailsLayout extends bs<AdPageModel> {
  public PlaceDetailsLayout() { }

  @Override
  protected final h_2 a() {
    // rootParams, frameParams and contentParams are fixed-size arrays filled by index, and every
    // slot must be set before the array is passed on, because an unset slot stays null.
    m[] rootParams = new m[2];
    rootParams[0] = v.l(Boolean.valueOf(false));

    m[] frameParams = new m[11];
    frameParams[0] = cm.a(ViewPropertyKey.UE3_PARAMS,
        modelOf().getLoggingParams(),
        com.google.android.libraries.curvular.a_2.e);
    Integer matchParent = -1;
    frameParams[1] = v.r(matchParent);
    frameParams[2] = v.B(matchParent);
    Integer whiteColor = R.color.gmm_white;
    frameParams[3] = v.b(whiteColor);

    // expanded comes from cm on isExpanded() and bs.q_3. Together with headerTall, it decides
    // which header dimension is passed below.
    Boolean expanded = cm.a(modelOf().isExpanded(), cm.a(bs.q_3));
    Boolean headerTall = modelOf().isHeaderTall();
    // Passes one of three packed dimensions, from 200.0, 144.0 or 88.0, selected through nested cm
    // calls on expanded and headerTall. The 88.0 value equals headerLayout's own fixed value.
    frameParams[4] = LayoutStyles.headerLayout(cm.a(cm.a(expanded, headerTall),
        v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(200.0)
            ? (com.google.common.o.a_2.a(25600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 51201)),
        cm.a(cm.b(expanded, headerTall),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(144.0)
                ? (com.google.common.o.a_2.a(18432.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 36865)),
            v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(88.0)
                ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 22529)))));

    frameParams[5] = v.a(new HeroImageLayout(), modelOf().getHeroImage(), new m[0]);

    m[] contentParams = new m[12];
    contentParams[0] = v.r(matchParent);
    contentParams[1] = v.B(matchParent);
    contentParams[2] = v.J(Integer.valueOf(1));
    contentParams[3] = v.b(whiteColor);
    contentParams[4] = h_2.e;
    // The persistent footer and the place header both take showPersistentFooter(), the footer
    // through v.s and the header through v.r.
    contentParams[5] = v.a(new PersistentFooterLayout(), modelOf().getPersistentFooter(), new m[0])
        .a(v.s(modelOf().showPersistentFooter()));
    contentParams[6] = v.b(new PlaceHeaderLayout(), modelOf().getHeader())
        .a(v.r(modelOf().showPersistentFooter()));
    // The below-shadow strip gets one extra parameter combining hasShadow(), hasHeaderShadow() and
    // showTabs().
    contentParams[7] = LayoutStyles.belowShadowLayout(new m[] {
        v.s(cm.a(
            cm.b(modelOf().hasShadow(), modelOf().hasHeaderShadow()),
            cm.a(modelOf().showTabs())))
    });
    contentParams[8] = ProgressBarLayout.createSpec().a(new m[] {
        v.s(modelOf().isLoading()),
        v.j(Dimensions.mediumSize()),
        v.e(Dimensions.mediumSize())
    });
    contentParams[9] = v.b(new PlaceTabsLayout(), modelOf().getTabs())
        .a(v.s(modelOf().showTabs()));
    // Binds getContent() to the card list, which the resolver maps to AdContentModel.
    contentParams[10] = v.b(new PlaceCardListLayout(), modelOf().getContent());
    // Chooses between packed dimensions from 56.0 and 0.0 through cm on isExpanded(). For 0.0 the
    // rounding branch gives (0 & 0xffffff) << 8 | 0x11 = 17.
    contentParams[11] = cm.a(modelOf().isExpanded(),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 14337)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 1)));
    frameParams[6] = v.j(contentParams);

    frameParams[7] = v.e(new m[] {
        v.s(modelOf().showRiddler()),
        v.a(new RiddlerLayout(), modelOf().getRiddler(), new m[0])
    });
    frameParams[8] = h_2.e;
    frameParams[9] = h_2.e;
    // The drop shadow is the frame's final entry and is bound to getDropShadow().
    frameParams[10] = v.a(new DropShadowLayout(), modelOf().getDropShadow(), new m[0]);

    rootParams[1] = v.e(frameParams);
    return v.p(rootParams);
  }

  /**
   * Returns the plain class, so modelOf() never takes its ParameterizedType branch here.
   */
  @Override
  protected final Type b() {
    return AdPageModel.class;
  }

  /**
   * Returns the view model, creating it from the model type on first use.
   */
  private AdPageModel modelOf() {
    // Runs only on the first call and creates the AdPageModel through e_2.a; later calls return
    // the cached u_3.
    if (u_3 == null) {
      Type type = b();
      u_3 = (AdPageModel) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
