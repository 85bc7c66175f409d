/*
 * Builds the view tree for a screen of followed areas and area suggestions, bound to an
 * AreaPickerViewModel kept in u_3. The root holds three sections, and each picks an animated show
 * or hide transition by the model's load state: a NestedScrollView of content for LOADED, a
 * progress bar for LOADING, and an error message with a retry button for ERROR. The content stacks
 * a followed-areas header, a description and a recycler, then a suggestions block. That block's
 * header carries a support link, and SupportLinkLayout draws its cards. The second method adds
 * bound children: the primary follow entry point, then the current stream's items.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.viewmodel.AreaPickerViewModel;
import com.google.android.apps.gmm.localstream.viewmodel.FollowAreaEntryPointViewModel;
import com.google.android.apps.gmm.localstream.model.LoadState;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ak;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FollowedAreasLayout extends bs {

  /**
   * All properties are built in one call. Each m[] array is sized to exactly the slots filled
   * below, so adding a property to a node means growing its array, or the store throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] rootProperties =
        new com.google.android.libraries.curvular.f.m[6];
    // -1 and -2 equal Android's LayoutParams.MATCH_PARENT and WRAP_CONTENT, and these boxed locals
    // are reused by every node below.
    Integer matchParent = -1;
    rootProperties[0] = v.B(matchParent);
    rootProperties[1] = v.r(matchParent);
    rootProperties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));

    // Showing content.
    com.google.android.libraries.curvular.f.m[] scrollViewProperties =
        new com.google.android.libraries.curvular.f.m[4];
    // Lazily create the view model used for bindings.
    if (u_3 == null) {
      // If b() returns a ParameterizedType, its raw class is used; otherwise the Type itself is
      // cast to Class. The result of e_2.a is stored in u_3, so this block and its copies later in
      // the method run only while u_3 is still null.
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Each root section reads its own state: LOADED here, LOADING for the progress bar and ERROR
    // for the error block.
    Boolean isLoaded = ((AreaPickerViewModel) u_3).isInState(LoadState.LOADED);
    // The show settings (a = 1.0, l = 0) and hide settings (a = 0.0, i = true, d = 8) are rebuilt
    // in the same form for the suggestions, progress and error sections. A change to one section's
    // transition has to be copied to the others.
    ak showLoaded = v.a();
    Float floatOne = 1.0F;
    showLoaded.a = floatOne;
    Integer zero = 0;
    showLoaded.l = zero;
    com.google.android.libraries.curvular.f.ac showLoadedTransition = cm.a(
        com.google.android.libraries.curvular.b_2.ANIMATE, showLoaded,
        com.google.android.libraries.curvular.a_2.e);
    ak hideLoaded = v.a();
    Float floatZero = 0.0F;
    hideLoaded.a = floatZero;
    hideLoaded.i = true;
    Integer eight = 8;
    hideLoaded.d = eight;
    // cm.a takes the condition, then the transition for true, then the one for false, so the
    // scroll view takes the show transition only while isLoaded holds.
    scrollViewProperties[0] = cm.a(isLoaded, showLoadedTransition,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideLoaded,
            com.google.android.libraries.curvular.a_2.e));
    scrollViewProperties[1] = v.B(matchParent);
    scrollViewProperties[2] = v.r(matchParent);

    com.google.android.libraries.curvular.f.m[] contentProperties =
        new com.google.android.libraries.curvular.f.m[6];
    contentProperties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    contentProperties[1] = v.r(wrapContent);
    Integer one = 1;
    contentProperties[2] = v.J(one);
    contentProperties[3] = v.k(one);

    // For padding
    com.google.android.libraries.curvular.f.m[] followedAreasProperties =
        new com.google.android.libraries.curvular.f.m[10];
    followedAreasProperties[0] = v.J(one);
    followedAreasProperties[1] = v.B(matchParent);
    followedAreasProperties[2] = v.r(wrapContent);
    followedAreasProperties[3] = v.t(StreamCardUtils.getInnerPaddingDimension());
    followedAreasProperties[4] = v.q(StreamCardUtils.getInnerPaddingDimension());
    followedAreasProperties[5] = v.e(ModSpacing.createInset16());
    followedAreasProperties[6] = v.j(StreamCardUtils.getInnerPaddingDimension());

    com.google.android.libraries.curvular.f.m[] headerProperties =
        new com.google.android.libraries.curvular.f.m[5];
    // 8.0 is a whole number, so isMathematicalInteger returns true and the constant 2049 is always
    // passed; the rounding branch would only run for a fractional value.
    headerProperties[0] = v.e(new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    headerProperties[1] = v.a(com.google.android.libraries.curvular.j.b_2.e(
        R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    headerProperties[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    Integer five = 5;
    headerProperties[3] = v.X(five);
    headerProperties[4] = v.W(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_FOLLOWED_AREAS_HEADER_TEXT);
    followedAreasProperties[7] =
        v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, headerProperties);

    // The description line is built inline with v.z, while the header goes through the single-line
    // text box layout; both use v.X(five).
    followedAreasProperties[8] = v.z(
        v.B(matchParent),
        v.e(ModSpacing.createInset16()),
        v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2)),
        v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.mod_grey650)),
        v.X(five),
        v.W(Integer.valueOf(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_FOLLOWED_AREAS_DESCRIPTION_TEXT)));

    // The recycler is bound through a bx created with this layout and index 0.
    bx binding = new bx(this, 0);
    com.google.android.libraries.curvular.f.m[] recyclerProperties =
        new com.google.android.libraries.curvular.f.m[3];
    recyclerProperties[0] = v.r(wrapContent);
    recyclerProperties[1] = v.B(matchParent);
    // A new layout manager is made on each build and set through the recycler's LAYOUT_MANAGER
    // property.
    com.google.android.libraries.curvular.v7support.e_2 layoutManager =
        new com.google.android.libraries.curvular.v7support.e_2();
    recyclerProperties[2] = cm.a(
        com.google.android.libraries.curvular.v7support.b_2.LAYOUT_MANAGER,
        layoutManager, com.google.android.libraries.curvular.a_2.e);
    followedAreasProperties[9] = GmmRecyclerView.createView(binding, recyclerProperties);
    // Content slot 4 holds the followed-areas block, and slot 5 holds the suggestions block filled
    // below.
    contentProperties[4] = v.j(followedAreasProperties);

    // Suggestions header.
    com.google.android.libraries.curvular.f.m[] suggestionsProperties =
        new com.google.android.libraries.curvular.f.m[8];
    suggestionsProperties[0] = v.J(one);
    suggestionsProperties[1] = v.B(matchParent);
    suggestionsProperties[2] = v.r(wrapContent);
    suggestionsProperties[3] = v.u(Dimensions.defaultPaddings());
    suggestionsProperties[4] = v.p(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Suggestions visibility depends on the suggested areas' item list, not on load state, so this
    // block can be hidden while the rest of the loaded content shows.
    Boolean suggestionsCondition = cm.a(cm.a(
        ((AreaPickerViewModel) u_3).getSuggestedAreas().getItems()));
    ak showSuggestions = v.a();
    showSuggestions.a = floatOne;
    showSuggestions.l = zero;
    com.google.android.libraries.curvular.f.ac showSuggestionsTransition = cm.a(
        com.google.android.libraries.curvular.b_2.ANIMATE, showSuggestions,
        com.google.android.libraries.curvular.a_2.e);
    ak hideSuggestions = v.a();
    hideSuggestions.a = floatZero;
    hideSuggestions.i = true;
    hideSuggestions.d = eight;
    suggestionsProperties[5] = cm.a(suggestionsCondition, showSuggestionsTransition,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideSuggestions,
            com.google.android.libraries.curvular.a_2.e));

    com.google.android.libraries.curvular.f.m[] suggestionsHeaderProperties =
        new com.google.android.libraries.curvular.f.m[5];
    suggestionsHeaderProperties[0] = v.J(zero);
    suggestionsHeaderProperties[1] = v.B(matchParent);
    suggestionsHeaderProperties[2] = v.r(wrapContent);
    suggestionsHeaderProperties[3] = v.a(R.layout.viewbinder_singlelinetextboxtextview_internal,
        new com.google.android.libraries.curvular.f.m[] {
          v.B(zero),
          v.r(wrapContent),
          v.c(floatOne),
          v.t(StreamCardUtils.getInnerPaddingDimension()),
          v.u(ModSpacing.createInset16()),
          v.p(ModSpacing.createInset16()),
          v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
          v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)),
          v.X(five),
          v.W(Integer.valueOf(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_AREA_SUGGESTIONS_HEADER_TEXT))
        });
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The support link and the card list in slot 7 use the same getSuggestedAreas() model, so the
    // link's click action is that model's empty action. A null model leaves the link without a
    // handler.
    suggestionsHeaderProperties[4] =
        SupportLinkLayout.createSupportLink(((AreaPickerViewModel) u_3).getSuggestedAreas());
    suggestionsProperties[6] = v.j(suggestionsHeaderProperties);

    // This SupportLinkLayout instance draws the horizontal suggestion cards for the suggested
    // areas model.
    SupportLinkLayout suggestionsLayout = new SupportLinkLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Used when the scroll view node is built, after both content blocks have been attached.
    Class<NestedScrollView> scrollViewClass = NestedScrollView.class;
    suggestionsProperties[7] = v.a(suggestionsLayout,
        ((AreaPickerViewModel) u_3).getSuggestedAreas(),
        new com.google.android.libraries.curvular.f.m[] {v.p(Dimensions.defaultPaddings())});
    contentProperties[5] = v.j(suggestionsProperties);
    // Arrays nest from the inside out: suggestions into content, content into the scroll view, and
    // the scroll view into root slot 3, beside the progress section (slot 4) and the error section
    // (slot 5).
    scrollViewProperties[3] = v.j(contentProperties);
    rootProperties[3] =
        new com.google.android.libraries.curvular.f.f_2(scrollViewClass, scrollViewProperties);

    com.google.android.libraries.curvular.f.m[] progressProperties =
        new com.google.android.libraries.curvular.f.m[3];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean isLoading = ((AreaPickerViewModel) u_3).isInState(LoadState.LOADING);
    ak showLoading = v.a();
    showLoading.a = floatOne;
    showLoading.l = zero;
    com.google.android.libraries.curvular.f.ac showLoadingTransition = cm.a(
        com.google.android.libraries.curvular.b_2.ANIMATE, showLoading,
        com.google.android.libraries.curvular.a_2.e);
    ak hideLoading = v.a();
    hideLoading.a = floatZero;
    hideLoading.i = true;
    hideLoading.d = eight;
    progressProperties[0] = cm.a(isLoading, showLoadingTransition,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideLoading,
            com.google.android.libraries.curvular.a_2.e));
    // 48.0 is whole, so the constant 12289 is always used; SupportLinkLayout passes the same value
    // for its link.
    progressProperties[1] = v.c((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
        !DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    Integer seventeen = 17;
    progressProperties[2] = v.t(seventeen);
    rootProperties[4] = v.a(R.layout.viewbinder_gmmprogressbar_internal, progressProperties);

    com.google.android.libraries.curvular.f.m[] errorProperties =
        new com.google.android.libraries.curvular.f.m[7];
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error block and the retry button's v.p slot both read ERROR, so they follow the same
    // state.
    Boolean isError = ((AreaPickerViewModel) u_3).isInState(LoadState.ERROR);
    ak showError = v.a();
    showError.a = floatOne;
    showError.l = zero;
    com.google.android.libraries.curvular.f.ac showErrorTransition = cm.a(
        com.google.android.libraries.curvular.b_2.ANIMATE, showError,
        com.google.android.libraries.curvular.a_2.e);
    ak hideError = v.a();
    hideError.a = floatZero;
    hideError.i = true;
    hideError.d = eight;
    errorProperties[0] = cm.a(isError, showErrorTransition,
        cm.a(com.google.android.libraries.curvular.b_2.ANIMATE, hideError,
            com.google.android.libraries.curvular.a_2.e));
    errorProperties[1] = v.B(matchParent);
    errorProperties[2] = v.r(matchParent);
    errorProperties[3] = v.k(seventeen);
    errorProperties[4] = v.J(one);

    com.google.android.libraries.curvular.f.m[] errorTextProperties =
        new com.google.android.libraries.curvular.f.m[4];
    errorTextProperties[0] = v.B(wrapContent);
    errorTextProperties[1] = v.r(wrapContent);
    Integer four = 4;
    errorTextProperties[2] = v.X(four);
    errorTextProperties[3] = v.W(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_AREA_ERROR_TEXT);
    errorProperties[5] = v.z(errorTextProperties);

    com.google.android.libraries.curvular.f.m[] retryButtonProperties =
        new com.google.android.libraries.curvular.f.m[7];
    retryButtonProperties[0] = v.B(wrapContent);
    retryButtonProperties[1] = v.r(wrapContent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    retryButtonProperties[2] = v.p(((AreaPickerViewModel) u_3).isInState(LoadState.ERROR));
    retryButtonProperties[3] = v.X(four);
    retryButtonProperties[4] = v.W(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_AREA_ERROR_BUTTON_TEXT);
    retryButtonProperties[5] = v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The retry handler is read from the view model each time the tree is built.
    retryButtonProperties[6] = v.b(((AreaPickerViewModel) u_3).getRetryClickHandler());
    // textButton turns the seven retry properties into the button node that becomes the error
    // block's last child.
    errorProperties[6] = ButtonStyles.textButton(retryButtonProperties);
    rootProperties[5] = v.j(errorProperties);
    return v.e(rootProperties);
  }

  /**
   * Adds two child bindings in order: first the primary action's entry point, then the current
   * stream's items with LocalStreamItemLayout. index and context are unused, and a baseModel that
   * is not an AreaPickerViewModel fails the cast.
   */
  @Override
  protected final void a(
      int index, di baseModel, Context context, by bindingContext) {
    AreaPickerViewModel model = (AreaPickerViewModel) baseModel;

    FollowAreaEntryPointLayout entryPointLayout = new FollowAreaEntryPointLayout();
    FollowAreaEntryPointViewModel entryPointViewModel = model.getPrimaryAction();
    // A null primary action throws before anything is added, so the stream items are not bound
    // either.
    if (entryPointViewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    ca bindingSpec = v.a(entryPointLayout, entryPointViewModel);
    // The entry point spec goes straight into bindingContext.b, while the stream items go through
    // bindingContext.a.
    bindingContext.b.add(bindingSpec);

    bindingContext.a(
        new LocalStreamItemLayout(), model.getCurrentStream());
  }
}
