/*
 * Draws a thumbs-up vote for a TextItem as two chips stacked in one FrameLayout. The chip with the
 * thumb_up_off_alt icon shows while isSelected() is false, and the chip with the thumb_up icon
 * shows while it is true. Both chips come from LightboxOverlayLayout.createChip and receive the
 * same getText(), getClickAction() and getLoggingParams(). The selected state therefore decides
 * only which icon is on screen, not which action or logging data the chip carries.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.view.ViewGroup;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;

/**
 * Binder for a TextItem. The item is read through the inherited cachedViewModel, which is created
 * once from the raw class of resolveViewModelType() and then reused for all eight reads in
 * getLayout.
 */
public class ThumbsVoteLayout extends ViewModelBinder<com.google.android.apps.gmm.base.cardmodel.TextItem> {

  /**
   * Neither chip is conditional at build time: both are always in the tree, and only the
   * visibility toggles on isSelected() decide which one shows.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The frame wraps its content, and gone children are skipped when it measures, so its size
    // follows the visible chip. The first chip is toggled gone when isSelected() is true, and the
    // second is toggled visible in that case. When selected is true only the thumb_up_white_18
    // chip shows; when false only the thumb_up_off_alt_white_24 chip shows. A FrameLayout stacks
    // its children in one spot, so the chips never sit side by side. Keep the two isSelected()
    // toggles opposite when changing either one, or both chips or neither will show.
    return LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.layoutWidth(Integer.valueOf
        (ViewGroup.LayoutParams.WRAP_CONTENT)), LayoutFactory.layoutHeight(Integer
        .valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
        ChipComponentFactory.wrapChipWithStyle(LightboxOverlayLayout
            .createChip(R.drawable.quantum_ic_thumb_up_off_alt_white_24, (cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                            resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).getText()),
            (cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType)
                            ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                            : ((Class) (resolveViewModelType()))))).getClickAction(),
            (cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                            resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).getLoggingParams(),
            LayoutFactory.visibilityToggleGone((cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType)
                            ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                            : ((Class) (resolveViewModelType()))))).isSelected())),
        ChipComponentFactory
            .wrapChipWithStyle(LightboxOverlayLayout
                .createChip(R.drawable.quantum_ic_thumb_up_white_18, (cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).getText()),
                (cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                                resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).getClickAction(),
                (cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                                resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).getLoggingParams(),
                LayoutFactory.visibilityToggleVisible((cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.base.cardmodel.TextItem)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType) ? ((Class) ((ParameterizedType)
                                resolveViewModelType()).getRawType()) : ((Class) (resolveViewModelType()))))).isSelected()))});
  }
}
