/*
 * Binds paged-list properties for car lists. handleWith applies PagedListProperty values to
 * RhsPagedListView, PagedListView and CarPagedScrollBarView views. It picks day or night style
 * codes from NightModeManager and, for one property, from the car satellite preference. For
 * ViewAttribute.LIST_ADAPTER with a BindingContext2, it either refills an existing CarCardView
 * adapter with the new layouts or builds a new CarCardView. A new adapter uses the adapter
 * environment of the ViewBinderBase given to the constructor. It returns whether the value was
 * applied.
 */
package com.google.android.apps.gmm.car.binding;

import android.view.View;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.car.views.CarPagedScrollBarView;
import com.google.android.apps.gmm.car.views.RhsPagedListView;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ValueConverters;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewBinderBase;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.ViewToken;
import com.google.android.libraries.curvular.adapter.LayoutRegistry;
import com.google.android.libraries.curvular.v7support.BindingAdapter;
import com.google.android.libraries.curvular.drawable.Dimension;

import javax.annotation.Nullable;

public final class PagedListBinder extends NoOpBindingListener {
  /**
   * The binder whose adapter environment is created once and shared by every CarCardView this
   * instance builds.
   */
  private final ViewBinderBase bindingContext;
  private final NightModeManager nightMode;
  private final PreferenceStore preferences;

  public PagedListBinder(ViewBinderBase viewBinderBase, NightModeManager nightModeManager,
      PreferenceStore preferenceStore) {
    // Each dependency is null-checked before it is stored, so a null argument throws
    // NullPointerException.
    if (viewBinderBase == null) {
      throw new NullPointerException();
    }
    this.bindingContext = viewBinderBase;
    if (nightModeManager == null) {
      throw new NullPointerException();
    }
    this.nightMode = nightModeManager;
    if (preferenceStore == null) {
      throw new NullPointerException();
    }
    this.preferences = preferenceStore;
  }

  @Override
  public final boolean handleWith(ViewToken viewToken,
      @Nullable Object obj,
      ViewProperties<?> viewProperties) {
    boolean handled = false;
    View view = viewProperties.view;
    if (viewToken instanceof PagedListProperty) {
      switch ((PagedListProperty) viewToken) {
        case SCROLL_BAR_ID:
          if (view instanceof RhsPagedListView) {
            RhsPagedListView rhsPagedListView = (RhsPagedListView) view;
            // Null sets the scroll bar id to -1 (View.NO_ID), which removes any id; other
            // non-Integer values are not handled.
            if (obj == null) {
              rhsPagedListView.scrollBar.setId(-1);
              handled = true;
            } else if (obj instanceof Integer) {
              rhsPagedListView.scrollBar.setId((Integer) obj);
              handled = true;
            }
          }
          break;
        case SCROLL_BAR_WIDTH:
          if (view instanceof RhsPagedListView) {
            RhsPagedListView rhsPagedListView2 = (RhsPagedListView) view;
            // An Integer is taken as raw pixels, and a Dimension is converted to pixels with the
            // list's context.
            if (obj instanceof Integer) {
              rhsPagedListView2.setScrollBarWidth(((Integer) obj).intValue());
              handled = true;
            } else if (obj instanceof Dimension) {
              rhsPagedListView2.setScrollBarWidth(((Dimension) obj).getPixelSize(
                        rhsPagedListView2.getContext()));
              handled = true;
            }
          }
          break;
        case END_PADDING_WHEN_SCROLL_BAR_HIDDEN:
          // Null is not handled; other values go through ValueConverters.toPixelSize, are stored,
          // and are applied at once using the current scrollBarVisible flag.
          if (view instanceof RhsPagedListView && obj != null) {
            RhsPagedListView rhsPagedListView = (RhsPagedListView) view;
            int i = ValueConverters.toPixelSize(obj, view);
            rhsPagedListView.endPaddingWhenScrollBarHidden = i;
            RhsPagedListView.applyEndPadding(rhsPagedListView.listView,
                rhsPagedListView.scrollBarContainer, i, rhsPagedListView.scrollBarVisible);
            handled = true;
          }
          break;
        case NIGHT_AWARE:
          if (view instanceof PagedListView) {
            PagedListView pagedListView = (PagedListView) view;
            // Night selects style code 2 and day selects 3; the other paged-list branches here use
            // the same two codes.
            if (this.nightMode.isNight()) {
              pagedListView.setDayNightStyle(2);
            } else {
              pagedListView.setDayNightStyle(3);
            }
            handled = true;
          } else if (view instanceof CarPagedScrollBarView) {
            CarPagedScrollBarView carPagedScrollBarView = (CarPagedScrollBarView) view;
            if (this.nightMode.isNight()) {
              carPagedScrollBarView.isNight = true;
              carPagedScrollBarView.setDayNightStyle(2);
            } else {
              carPagedScrollBarView.isNight = false;
              // isNight still records the real day state, but alwaysNightStyle keeps the night
              // style code on the scroll bar during the day.
              if (carPagedScrollBarView.alwaysNightStyle) {
                carPagedScrollBarView.setDayNightStyle(2);
              } else {
                carPagedScrollBarView.setDayNightStyle(3);
              }
            }
            handled = true;
          }
          break;
        case SATELLITE_AND_NIGHT_AWARE:
          // The preference is read before the view check, defaulting to false when unset;
          // satellite or night both select style 2.
          boolean carSatellite = preferences.getBoolean(SettingKey.carSatellite, false);
          if (view instanceof PagedListView) {
            PagedListView pagedListView = (PagedListView) view;
            if (carSatellite || this.nightMode.isNight()) {
              pagedListView.setDayNightStyle(2);
            } else {
              pagedListView.setDayNightStyle(3);
            }
            handled = true;
          }
          break;
      }
    } else if (viewToken == ViewAttribute.LIST_ADAPTER && (view instanceof PagedListView)) {
      PagedListView pagedListView = (PagedListView) view;
      if (obj instanceof BindingContext2) {
        BindingContext2 bindingContext2 = (BindingContext2) obj;
        if (pagedListView.f.g instanceof CarCardView) {
          // Reuse the existing adapter and replace its layouts.
          CarCardView carCardView = (CarCardView) pagedListView.f.g;
          // Only the layout list is cleared; the viewTypes map keeps earlier binders and their
          // type numbers, so those still face the viewTypeCount check below.
          carCardView.bindings.layouts.clear();
          for (BindingSpec bindingSpec : bindingContext2.layouts) {
            LayoutRegistry layoutRegistry = carCardView.bindings;
            // A null spec throws NullPointerException; a non-null spec is added to layouts before
            // the type check, so it stays in the list if that check throws.
            if (bindingSpec == null) {
              throw new NullPointerException(String.valueOf("Null layout provided"));
            }
            layoutRegistry.layouts.add(bindingSpec);
            ViewModelBinder viewModelBinder = bindingSpec.getBinder();
            // Once viewTypeCount is non-zero, a binder whose type number is at or past that count
            // is rejected with IllegalArgumentException.
            if (layoutRegistry.viewTypeCount != 0) {
              if (layoutRegistry.viewTypes.get(viewModelBinder).intValue() >= layoutRegistry.viewTypeCount) {
                throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
              }
            }
            if (!layoutRegistry.viewTypes.containsKey(viewModelBinder)) {
              com.google.common.c.bb viewTypes = layoutRegistry.viewTypes;
              // A new binder gets the current key count as its number, so binders A, B, A are
              // numbered A=0 and B=1, and the repeat of A adds nothing.
              viewTypes.put(viewModelBinder, Integer.valueOf(viewTypes.keySet().size()));
            }
          }
          carCardView.e.b();
          handled = true;
        } else {
          ViewBinderBase viewBinderBase = this.bindingContext;
          // The environment is made on first use and cached on the shared binder, so later
          // adapters reuse it.
          if (viewBinderBase.adapterEnvironment == null) {
            viewBinderBase.adapterEnvironment = viewBinderBase.createAdapterEnvironment();
          }
          BindingAdapter carCardView2 = new CarCardView(viewBinderBase.adapterEnvironment);
          for (BindingSpec bindingSpec2 : bindingContext2.layouts) {
            LayoutRegistry layoutRegistry2 = carCardView2.bindings;
            if (bindingSpec2 == null) {
              throw new NullPointerException(String.valueOf("Null layout provided"));
            }
            layoutRegistry2.layouts.add(bindingSpec2);
            ViewModelBinder viewModelBinder2 = bindingSpec2.getBinder();
            if (layoutRegistry2.viewTypeCount != 0) {
              if (layoutRegistry2.viewTypes.get(viewModelBinder2).intValue() >= layoutRegistry2.viewTypeCount) {
                throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
              }
            }
            if (!layoutRegistry2.viewTypes.containsKey(viewModelBinder2)) {
              com.google.common.c.bb viewTypes2 = layoutRegistry2.viewTypes;
              viewTypes2.put(viewModelBinder2, Integer.valueOf(viewTypes2.keySet().size()));
            }
          }
          // The adapter is set only after every layout is registered, so the list first sees it
          // with its full set of view types.
          pagedListView.setAdapter(carCardView2);
          handled = true;
        }
      }
    }
    return handled;
  }
}
