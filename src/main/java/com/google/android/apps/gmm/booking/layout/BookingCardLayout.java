/*
 * Builds the booking home screen as a declarative view tree bound to a BookingHomeContent view
 * model. Nested property arrays are filled slot by slot and each finished array is passed into a
 * slot of its parent. A card holding a title, a description and a web image is placed in a frame
 * next to the element built from buttonProperties and a GmmViewPager. The root holds that frame
 * after a GmmToolbarView toolbar and a SlidingTabLayout. All view model reads go through the
 * lazily filled field u_3, which is checked for null before every use.
 */
package com.google.android.apps.gmm.booking.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.booking.viewmodel.BookingHomeContent;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The view model type given to bs is BookingHomeContent. a() creates fresh property arrays on
 * every call, so no layout state is kept between builds apart from u_3.
 */
public class BookingCardLayout extends bs<BookingHomeContent> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 3 are filled just below. Slot 4 only gets the card's content at the point where
    // the CardView node is about to be built.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[5];
    // Creates the view model proxy on first use.
    if (u_3 == null) {
      // When b() yields a ParameterizedType, its raw type is taken, because only a Class can be
      // cast and passed on. A plain Class is passed as it is.
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This value is read once and combined with the page list for card slot 0. The button's slot 0
    // later calls isHeaderVisible() again instead of reusing it.
    Boolean headerVisible = u_3.isHeaderVisible();
    // This and every later null check assigns only while u_3 is still null. After the first block
    // fills it, each getter in this method runs on that same instance.
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    cardProperties[0] = v.r(cm.b(headerVisible, cm.a(cm.a(((BookingHomeContent) u_3).getPages()))));
    // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT. The two boxed values
    // are shared by the card, title, description, image, toolbar, frame, root and pager arrays.
    Integer matchParent = -1;
    cardProperties[1] = v.B(matchParent);
    Integer wrapContent = -2;
    cardProperties[2] = v.r(wrapContent);
    // Dimensions in dp: whole values are packed directly, others as fixed-point.
    cardProperties[3] = v.d(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[5];
    // The same boxed 1 fills content slots 0 and 1 and, later, root slot 0.
    Integer one = 1;
    contentProperties[0] = v.J(one);
    contentProperties[1] = v.k(one);
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[6];
    // Worked example for 32: the fixed-point branch uses 4096 = 32 × 128, shifted left by 8 and
    // tagged with 0x11. The whole-value literal 8193 equals (32 << 8) | 1.
    titleProperties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
        ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
    titleProperties[1] = v.B(matchParent);
    titleProperties[2] = v.r(wrapContent);
    titleProperties[3] = Typography.titleMediumStyle();
    titleProperties[4] = v.X(4);
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The title text is bound last, so slots 0 to 4 hold only fixed styling and sizing.
    titleProperties[5] = v.d(u_3.getTitle());
    contentProperties[2] = v.z(titleProperties);
    com.google.android.libraries.curvular.f.m[] descriptionProperties = new com.google.android.libraries.curvular.f.m[8];
    // The description takes three dimension slots, two built from 24 and one from 16. Their
    // literals are 6145 = (24 << 8) | 1 and 4097 = (16 << 8) | 1.
    descriptionProperties[0] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    descriptionProperties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    descriptionProperties[2] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    descriptionProperties[3] = v.B(matchParent);
    descriptionProperties[4] = v.r(wrapContent);
    descriptionProperties[5] = Typography.body1Style();
    descriptionProperties[6] = v.X(2);
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    descriptionProperties[7] = v.d(u_3.getDescription());
    contentProperties[3] = v.z(descriptionProperties);
    com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[6];
    imageProperties[0] = v.B(matchParent);
    // Worked example for 160: 20480 = 160 × 128, and 40961 = (160 << 8) | 1. The same pattern
    // gives 13312 and 26625 for 104 just below.
    imageProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(160.0)
        ? (com.google.common.o.a_2.a(20480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40961));
    imageProperties[2] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(104.0)
        ? (com.google.common.o.a_2.a(13312.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 26625));
    imageProperties[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // CENTER_CROP fills the whole image area and crops the overflow, so the picture keeps its
    // aspect ratio.
    imageProperties[4] = v.a(ImageView.ScaleType.CENTER_CROP);
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This class becomes the node type of the card built further down.
    Class<CardView> cardViewClass = CardView.class;
    imageProperties[5] = WebImageView.imageUrl(u_3.getImageUrl());
    contentProperties[4] = WebImageView.webImageView(imageProperties);
    cardProperties[4] = v.j(contentProperties);
    // The card node is built only after cardProperties[4] has its content. It is not put into the
    // root; it goes into frame slot 2.
    com.google.android.libraries.curvular.f.f_2 cardNode = new com.google.android.libraries.curvular.f.f_2(cardViewClass, cardProperties);
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[6];
    rootProperties[0] = v.J(one);
    rootProperties[1] = v.B(matchParent);
    rootProperties[2] = v.r(matchParent);
    com.google.android.libraries.curvular.f.m[] toolbarProperties = new com.google.android.libraries.curvular.f.m[2];
    toolbarProperties[0] = v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarProperties[1] = GmmToolbarView.toolbarProperties(u_3.getToolbarProperties());
    rootProperties[3] = GmmToolbarView.toolbar(toolbarProperties);
    // A new SlidingTabLayout is created on each call to a(). It is paired with the view model's
    // tab properties in root slot 4.
    SlidingTabLayout tabLayout = new SlidingTabLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rootProperties[4] = v.b(tabLayout, u_3.getTabProperties());
    com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[6];
    frameProperties[0] = v.B(matchParent);
    frameProperties[1] = v.r(matchParent);
    frameProperties[2] = cardNode;
    com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Slot 0 is bound to the header flag, which is also part of card slot 0.
    buttonProperties[0] = v.s(u_3.isHeaderVisible());
    // Both of these slots use 56: 7168 = 56 × 128 and 14337 = (56 << 8) | 1.
    buttonProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    buttonProperties[2] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    buttonProperties[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    buttonProperties[4] = v.t(Integer.valueOf(49));
    frameProperties[3] = v.m(buttonProperties);
    com.google.android.libraries.curvular.f.m[] pagerProperties = new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The page list feeds two slots: here through cm.a, as the card's slot 0 did, and directly in
    // slot 4.
    pagerProperties[0] = v.r(cm.a(((BookingHomeContent) u_3).getPages()));
    pagerProperties[1] = v.B(matchParent);
    pagerProperties[2] = v.r(matchParent);
    // A new BookingPagerListener is attached on each build.
    pagerProperties[3] = v.a(new BookingPagerListener());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerProperties[4] = v.b(((BookingHomeContent) u_3).getPages());
    if (u_3 == null) {
      Type type = b();
      u_3 = (BookingHomeContent) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Pager state is read from the view model, so the pager's state comes from there rather than
    // from the view.
    pagerProperties[5] = v.ab(u_3.getPagerState());
    // The constant false means the pager's swipe setting never follows view model data.
    pagerProperties[6] = GmmViewPager.swipeEnabled(Boolean.valueOf(false));
    frameProperties[4] = GmmViewPager.gmmViewPager(pagerProperties);
    // The frame's last slot is passed through ViewBindings.wrap, unlike the other five slots.
    frameProperties[5] = ViewBindings.wrap(v.t(Integer.valueOf(48)));
    // The frame goes into the root's last slot, after the toolbar and the tab layout.
    rootProperties[5] = v.e(frameProperties);
    // The tree is returned from the root array, whose six slots are all filled at this point.
    return v.j(rootProperties);
  }
}
