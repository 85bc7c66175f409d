/*
 * Maps each of the three alias-setting layout classes to the view model type it binds:
 * AliasSettingLayout to AliasSettingViewModel, AliasSettingHeaderLayout to IndexedItem, and
 * AliasSettingRowLayout to AliasSettingItem. Every other class is handed to the superclass lookup.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.layout;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingItem;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
   @Override
   public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
      Object viewModelType;
      // Matching uses class identity, so a subclass of one of these layouts does not match here
      // and falls through to the superclass.
      if(layoutClass == AliasSettingLayout.class) {
         viewModelType = AliasSettingViewModel.class;
      } else if(layoutClass == AliasSettingHeaderLayout.class) {
         viewModelType = IndexedItem.class;
      } else if(layoutClass == AliasSettingRowLayout.class) {
         viewModelType = AliasSettingItem.class;
      } else {
         viewModelType = super.getViewModelTypeFromLayoutClass(layoutClass);
      }

      return (Type)viewModelType;
   }
}
