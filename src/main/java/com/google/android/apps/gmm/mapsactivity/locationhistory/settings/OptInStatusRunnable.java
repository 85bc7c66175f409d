/*
 * Rebuilds the fragment's timeline category with receipt processing and purchase removal
 * controllers once an eligible opt-in state is known. It runs on the UI thread, where
 * OptInStatusCallback posts it. It decodes the state from the envelope again, builds the receipt
 * controller from the factory's providers, then updates and re-attaches the categories.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.OptInState;
import com.google.maps.fuel.OptInStatus;

final class OptInStatusRunnable implements Runnable {
  private final OptInStatusCallback callback;
  private final OptInEnvelope envelope;

  OptInStatusRunnable(OptInStatusCallback callback, OptInEnvelope optInEnvelope) {
    this.callback = callback;
    this.envelope = optInEnvelope;
  }

  @Override
  public final void run() {
    LocationHistorySettingsFragment fragment = callback.fragment;
    ReceiptProcessingPreferenceControllerFactory factory = fragment.receiptProcessingFactory;
    // Same decoding as in the callback, so the controller is never given a null state.
    OptInState state = OptInState.forNumber(
        (envelope.optInStatus == null
            ? OptInStatus.DEFAULT_INSTANCE
            : envelope.optInStatus).state);
    if (state == null) {
      state = OptInState.UNKNOWN_OPT_IN_STATE;
    }
    ReceiptProcessingPreferenceController receiptProcessingController =
        new ReceiptProcessingPreferenceController(
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(factory.activityProvider.a(), 1),
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(factory.eventLoggerProvider.a(), 2),
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(factory.preferenceStoreProvider.a(), 3),
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(factory.spannableHelperProvider.a(), 4),
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(factory.executorProvider.a(), 5),
            ReceiptProcessingPreferenceControllerFactory.checkNotNull(state, 6));
    RemovePurchasesPreferenceController removePurchasesController =
        fragment.removePurchasesController.get();
    if (removePurchasesController == null) {
      throw new NullPointerException();
    }
    // Both Optionals are present, so the timeline gets four controllers. attachCategoriesAndScroll
    // must follow, since updateTimelineCategory only replaces the field and the new category
    // reaches the screen only when it is attached.
    fragment.updateTimelineCategory(
        com.google.common.base.Optional.of(receiptProcessingController),
        com.google.common.base.Optional.of(removePurchasesController));
    callback.fragment.attachCategoriesAndScroll();
  }
}
