/*
 * Declares the footer as a full-size frame holding a PassThroughViewPager whose pages come from
 * FooterCardsBinder. The pager's items, current index and page listener are all read from the
 * FooterViewModel, which getFooterViewModel creates on first use from the binder's declared view
 * model type.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.locationsharing.ui.views.PassThroughViewPager;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.g.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class FooterLayoutSpec extends ViewModelBinder<FooterViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.frameLayoutBinder(
        LayoutFactory
            .layoutWidth(-1),
        LayoutFactory
            .layoutHeight(-1),
        PassThroughViewPager.createFactory(
            LayoutFactory
                .layoutWidth(-1),
            LayoutFactory
                .layoutHeight(-1),
            LayoutFactory.viewPagerAdapter(new FooterCardsBinder()),
            LayoutFactory.viewPagerItems(getFooterViewModel().getCards()),
            LayoutFactory.viewPagerCurrentItemIndex(getFooterViewModel().getSelectedIndex()),
            GmmViewPager.pagingEnabled(false),
            GmmViewPager.pageSelectionListener(getFooterViewModel().getPageListener())));
  }

  // Lazily creates the view model for the layout's declared view model type.
  private FooterViewModel getFooterViewModel() {
    // getLayout calls this three times; only the first call creates a model, and later calls
    // return the same instance, so all three pager properties read one model.
    if (viewModel == null) {
      Type type = getViewModelType();
      // A parameterized type is reduced to its raw class so ViewModelFactory receives a Class;
      // ViewModelTypeResolverImpl reports FooterViewModel.class for this binder.
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return (FooterViewModel) viewModel;
  }

}
