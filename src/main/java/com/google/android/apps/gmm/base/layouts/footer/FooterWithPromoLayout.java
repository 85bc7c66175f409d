/*
 * Promo footer layout for DetailsModel; all behaviour comes from PersistentActionButtonFooter.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;

public class FooterWithPromoLayout extends PersistentActionButtonFooter<DetailsModel> {
}
