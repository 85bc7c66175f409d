/*
 * Turns a MissingInfoModel into layout specs and passes the overview and list place modes to its
 * base presenter. After the model's setItem has filled its four optional item fields, addLayouts
 * appends to the binding context's spec list a divider spec and then an AddPlaceCard spec for each
 * non-null item. The items go in phone, hours, website, category order. Nothing is appended when
 * the model reports no missing info.
 */
package com.google.android.apps.gmm.place.rap;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.subcomponent.AddPlaceCard;
import com.google.android.apps.gmm.place.rap.model.MissingInfoItem;
import com.google.android.apps.gmm.place.rap.model.MissingInfoModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import javax.inject.Inject;

public final class MissingInfoSection extends ComponentPresenter<MissingInfoModel> {

  /**
   * One divider view model is shared by every divider spec this section adds. It has no state, so
   * reusing it avoids allocating a model per divider.
   */
  private static final ViewModel dividerViewModel = new DividerViewModel();

  @Inject
  public MissingInfoSection(MissingInfoModel model) {
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    MissingInfoModel model = this.model;
    // The item fields are read only while this flag is true. That keeps items the model left from
    // an earlier place from being laid out.
    if (model.hasMissingInfo) {
      // Each present item gets a divider followed by its card.
      if (model.phoneModel != null) {
        DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
        ViewModel dividerViewModel = MissingInfoSection.dividerViewModel;
        // The static field is initialized at class load and never reassigned, so this guard never
        // throws here.
        if (dividerViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(dividerLayout, dividerViewModel));
        // Each card gets its own AddPlaceCard instance, built with the cached qu_black_alpha_54
        // color.
        AddPlaceCard addPlaceCard = new AddPlaceCard(
            AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        MissingInfoItem viewModel = model.phoneModel;
        // This cannot throw, because the enclosing if has already tested the same field.
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // The divider spec was added first, so it precedes its card in the spec list.
        bindingContext.specs.add(LayoutFactory.createSpec(addPlaceCard, viewModel));
      }
      // The same divider-then-card pair is added for hours. With both phone and hours present, the
      // list grows by four specs.
      if (model.hoursModel != null) {
        DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
        ViewModel dividerViewModel = MissingInfoSection.dividerViewModel;
        if (dividerViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(dividerLayout, dividerViewModel));
        AddPlaceCard addPlaceCard = new AddPlaceCard(
            AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        MissingInfoItem viewModel = model.hoursModel;
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(addPlaceCard, viewModel));
      }
      // The same pair is added for the website item.
      if (model.websiteModel != null) {
        DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
        ViewModel dividerViewModel = MissingInfoSection.dividerViewModel;
        if (dividerViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(dividerLayout, dividerViewModel));
        AddPlaceCard addPlaceCard = new AddPlaceCard(
            AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        MissingInfoItem viewModel = model.websiteModel;
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(addPlaceCard, viewModel));
      }
      // Category comes last. With all four items present, the section adds eight specs,
      // alternating divider and card.
      if (model.categoryModel != null) {
        DefaultDividerLayout dividerLayout = new DefaultDividerLayout();
        ViewModel dividerViewModel = MissingInfoSection.dividerViewModel;
        if (dividerViewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(dividerLayout, dividerViewModel));
        AddPlaceCard addPlaceCard = new AddPlaceCard(
            AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        MissingInfoItem viewModel = model.categoryModel;
        if (viewModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        bindingContext.specs.add(LayoutFactory.createSpec(addPlaceCard, viewModel));
      }
    }
  }
}
