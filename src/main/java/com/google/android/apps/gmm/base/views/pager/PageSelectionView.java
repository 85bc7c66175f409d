package com.google.android.apps.gmm.base.views.pager;

/**
 * The header that a list model may show above its items to select its pages (ListModel.getHeader).
 * Nothing reads a member of it yet.
 */
public interface PageSelectionView {
}
