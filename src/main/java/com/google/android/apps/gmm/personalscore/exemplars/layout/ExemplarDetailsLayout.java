/*
 * Lays out the details part of an exemplar card as nested vertical LinearLayouts: a two-line
 * title, a rating block, and a two-line description. The rating block stacks a horizontal row
 * (rating text, a five-star view and a review count) above a second row whose children come from
 * addItems through a LayoutBinding to this binder. Each text and rating value is read from
 * cachedViewModel cast to DetailedCardModel, and each optional element's visibility depends on its
 * getter returning non-null. addItems turns up to three detail strings into single-line text items
 * joined by a dot separator.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.DetailedCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A curvular layout for displaying the details portion of an exemplar card: title, rating, and
 * description.
 */
final class ExemplarDetailsLayout extends ViewModelBinder {

  ExemplarDetailsLayout() {}

  @Override
  protected final PropertyNode getLayout() {
    // Three slots: width, orientation and the header container. content is the outermost layout
    // returned at the end.
    Node[] content = new Node[3];
    Integer matchParent = -1;
    content[0] = LayoutFactory.layoutWidth(matchParent);
    Integer vertical = 1;
    content[1] = LayoutFactory.orientation(vertical);
    // Six slots: width, height and orientation, then the title, the rating block and the
    // description as children.
    Node[] header = new Node[6];
    header[0] = LayoutFactory.layoutWidth(matchParent);
    header[1] = LayoutFactory.layoutHeight(matchParent);
    header[2] = LayoutFactory.orientation(vertical);
    Node[] title = new Node[7];
    title[0] = LayoutFactory.layoutWidth(matchParent);
    // -2 is LayoutParams.WRAP_CONTENT. It sizes the title height and most of the rating block.
    Integer wrapContent = -2;
    title[1] = LayoutFactory.layoutHeight(wrapContent);
    title[2] =
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Headline6));
    // The title and the description both stop at two lines and cut the end with an ellipsis.
    Integer twoLines = 2;
    title[3] = LayoutFactory.maxLines(twoLines);
    title[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    // 5 is View.TEXT_ALIGNMENT_VIEW_START, which follows the layout direction. It is reused for
    // every text view in this layout.
    Integer viewStartAlignment = 5;
    title[5] = LayoutFactory.textAlignment(viewStartAlignment);
    // Lazily creates the model from the resolved binder type, taking the raw type when that type
    // is parameterized. The field is typed ViewModel here, so each use casts it to
    // DetailedCardModel. The same guard is repeated before each later read and reuses the instance
    // once it is set.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    title[6] = LayoutFactory.text(((DetailedCardModel) cachedViewModel).getTitle());
    header[3] = LayoutFactory.textView(title);
    Node[] ratingRow = new Node[7];
    ratingRow[0] = LayoutFactory.layoutWidth(wrapContent);
    ratingRow[1] = LayoutFactory.layoutHeight(wrapContent);
    // 0 is LinearLayout.HORIZONTAL, so the rating text, stars and review count sit side by side.
    Integer horizontal = 0;
    ratingRow[2] = LayoutFactory.orientation(horizontal);
    // 16 is Gravity.CENTER_VERTICAL, which aligns the differently sized text and star children on
    // one center line.
    ratingRow[3] = LayoutFactory.gravity(Integer.valueOf(16));
    Node[] ratingText = new Node[6];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Visibility follows whether getRatingText is non-null, so each of the three row items is
    // shown or hidden on its own.
    ratingText[0] =
        LayoutFactory.visibility(
            Evaluators.isNotNull(((DetailedCardModel) cachedViewModel).getRatingText()));
    ratingText[1] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
    ratingText[2] =
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    ratingText[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    ratingText[4] = LayoutFactory.textAlignment(viewStartAlignment);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    ratingText[5] = LayoutFactory.text(((DetailedCardModel) cachedViewModel).getRatingText());
    // The rating text and the review count are built from the same single-line text layout
    // resource with their attribute nodes applied. Only the rating text adds a medium margin.
    ratingRow[4] =
        LayoutFactory.fromLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingText);
    Node[] stars = new Node[4];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // Visibility depends on getRating being non-null. The default star properties are set first,
    // then FIVE_STAR_COUNT receives the same Float rating read below.
    stars[0] =
        LayoutFactory.visibility(
            Evaluators.isNotNull(((DetailedCardModel) cachedViewModel).getRating()));
    stars[1] = LayoutFactory.layoutMargin(Dimensions.mediumSize());
    FiveStarProperties2 starProperties = FiveStarProperties2.DEFAULT;
    stars[2] =
        Evaluators.property(
            FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
            starProperties,
            NoOpBindingListener.noOpListener);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    Class<FiveStarView> starViewClass = FiveStarView.class;
    Float rating = ((DetailedCardModel) cachedViewModel).getRating();
    stars[3] =
        Evaluators.property(
            FiveStarProperties.FIVE_STAR_COUNT, rating, NoOpBindingListener.noOpListener);
    // The stars are a FiveStarView created from its class through a ViewTypeNode rather than
    // through a LayoutFactory view helper.
    ratingRow[5] = new ViewTypeNode(starViewClass, stars);
    Node[] reviewCount = new Node[5];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    reviewCount[0] =
        LayoutFactory.visibility(
            Evaluators.isNotNull(((DetailedCardModel) cachedViewModel).getReviewCountText()));
    reviewCount[1] =
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    reviewCount[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    reviewCount[3] = LayoutFactory.textAlignment(viewStartAlignment);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    reviewCount[4] =
        LayoutFactory.text(((DetailedCardModel) cachedViewModel).getReviewCountText());
    ratingRow[6] =
        LayoutFactory.fromLayout(
            R.layout.viewbinder_singlelinetextboxtextview_internal, reviewCount);
    // ratingLayout and detailItemsLayout are stacked vertically in header[4], so the detail line
    // built by addItems sits under the rating row.
    PropertyNode ratingLayout = LayoutFactory.linearLayout(ratingRow);
    // LayoutBinding(this, 0) connects these dynamic children to addItems on this binder. The row
    // is horizontal, so the detail texts and separators appear on one line.
    PropertyNode detailItemsLayout =
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(horizontal),
            LayoutFactory.layoutWidth(wrapContent),
            LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.dynamicChildren(new LayoutBinding(this, 0)));
    header[4] =
        LayoutFactory.linearLayout(
            LayoutFactory.orientation(vertical),
            LayoutFactory.layoutWidth(wrapContent),
            LayoutFactory.layoutHeight(wrapContent),
            ratingLayout,
            detailItemsLayout);
    Node[] description = new Node[11];
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    // The description is shown only with non-null text. It gets medium padding plus a tiny margin,
    // then the same two-line end ellipsis as the title.
    description[0] =
        LayoutFactory.visibility(
            Evaluators.isNotNull(((DetailedCardModel) cachedViewModel).getDescription()));
    description[1] = LayoutFactory.layoutWidth(matchParent);
    description[2] = LayoutFactory.layoutHeight(wrapContent);
    description[3] = LayoutFactory.padding(Dimensions.mediumSize());
    description[4] = LayoutFactory.layoutMargin(Dimensions.tinySize());
    description[5] =
        LayoutFactory.textAppearance(
            AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    description[6] = LayoutFactory.maxLines(twoLines);
    description[7] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    description[8] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
    description[9] = LayoutFactory.textAlignment(viewStartAlignment);
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel =
          (ViewModel)
              ViewModelFactory.create(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    description[10] = LayoutFactory.text(((DetailedCardModel) cachedViewModel).getDescription());
    header[5] = LayoutFactory.textView(description);
    content[2] = LayoutFactory.linearLayout(header);
    return LayoutFactory.linearLayout(content);
  }

  /**
   * Builds the detail line from up to three strings and skips any that TextUtils.isEmpty reports
   * as null or empty. shownPrevious records whether an item is already in the row, so a separator
   * goes only between two shown items and never first. For example, an empty primary, a secondary
   * of "A" and a tertiary of "B" give "A", " · ", "B"; a primary alone gives one item; all empty
   * adds nothing. index is not used.
   */
  @Override
  protected final void addItems(
      int index,
      ViewModel viewModel,
      Context context,
      BindingContext2 builder) {
    DetailedCardModel model = (DetailedCardModel) viewModel;
    boolean shownPrevious = false;
    if (!TextUtils.isEmpty(model.getPrimaryDetail())) {
      // The lambda calls getPrimaryDetail again each time its text is read, so it returns the
      // model's value at that moment, not necessarily the one checked above.
      builder.items.add(
          LayoutFactory.item(
              new SingleLineTextBinder(),
              (TextViewModel) () -> model.getPrimaryDetail()));
      shownPrevious = true;
    }
    if (!TextUtils.isEmpty(model.getSecondaryDetail())) {
      if (shownPrevious) {
        SingleLineTextBinder separatorBinder = new SingleLineTextBinder();
        TextViewModel separator = () -> " · ";
        if (separator == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        builder.items.add(LayoutFactory.item(separatorBinder, separator));
      }
      builder.items.add(
          LayoutFactory.item(
              new SingleLineTextBinder(),
              (TextViewModel) () -> model.getSecondaryDetail()));
      shownPrevious = true;
    }
    // The tertiary branch does not update shownPrevious because no item follows it.
    if (!TextUtils.isEmpty(model.getTertiaryDetail())) {
      if (shownPrevious) {
        SingleLineTextBinder separatorBinder = new SingleLineTextBinder();
        TextViewModel separator = () -> " · ";
        if (separator == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        builder.items.add(LayoutFactory.item(separatorBinder, separator));
      }
      builder.items.add(
          LayoutFactory.item(
              new SingleLineTextBinder(),
              (TextViewModel) () -> model.getTertiaryDetail()));
    }
  }
}
