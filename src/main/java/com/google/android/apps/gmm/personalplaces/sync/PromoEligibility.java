/*
 * Decides whether a promo may be shown. It checks, in order, the tutorial state, the
 * PlaceHistorySync ready flag, the trigger type and pending tutorial history entries. Otherwise it
 * falls back to wasRepresentationDue, which compares clock.b() with the corpus's last update time
 * and the server's promo interval.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.api.SyncTrigger;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.tutorial.TutorialState;

import java.util.concurrent.TimeUnit;

/** Decides whether a promo may be shown. */
public class PromoEligibility {
  private final PersonalPlacesStore store;
  private final TutorialState tutorialState;
  private final PlaceHistorySync syncer;
  private final ServerParameters configStore;
  private final com.google.android.libraries.d.a_2 clock;

  @f.b.a_2
  public PromoEligibility(PersonalPlacesStore store, TutorialState tutorialState,
      PlaceHistorySync syncer, ServerParameters configStore,
      com.google.android.libraries.d.a_2 clock) {
    this.store = store;
    this.tutorialState = tutorialState;
    this.syncer = syncer;
    this.configStore = configStore;
    this.clock = clock;
  }

  /**
   * Returns whether a promo may be shown for {@code trigger}. Login and forced triggers, and
   * writes while entries are pending, do not wait for the configured interval since the last
   * presentation.
   */
  public final boolean shouldShowPromo(SyncTrigger trigger) {
    boolean willShow = true;
    if (tutorialState.isEnabled()) {
      if (!syncer.ready) {
        if (trigger != SyncTrigger.LOGIN && trigger != SyncTrigger.FORCED) {
          if (trigger == SyncTrigger.WRITE) {
            try {
              if (!this.store.getPendingEntries(Corpus.TUTORIAL_HISTORY).isEmpty()) {
                return willShow;
              }
            } catch (PlaceException exception) {
              // A store failure on a WRITE trigger returns true without consulting the interval.
              return willShow;
            }
          }
          willShow = wasRepresentationDue();
        }
      } else {
        willShow = false;
      }
    } else {
      willShow = false;
    }

    return willShow;
  }

  @f.a.a_2
  private final Long getLastPresentationTime() {
    try {
      // A PlaceException becomes null, which wasRepresentationDue treats as due.
      return store.getLastUpdateTime(Corpus.TUTORIAL_HISTORY);
    } catch (PlaceException exception) {
      return null;
    }
  }

  private boolean wasRepresentationDue() {
    Long poked = getLastPresentationTime();
    // Due when there is no last time or clock.b() is below it; otherwise when the difference
    // reaches the interval. With promoIntervalSeconds 3600 the threshold is 3,600,000, so last
    // 1,000,000 and clock.b() 4,500,000 differ by 3,500,000 and aren't due, while 4,600,000 is.
    boolean rip = poked == null || clock.b() < poked;
    if (!rip) {
      long deltaMilli =
          TimeUnit.SECONDS.toMillis(configStore.getPromoPresentationParameters().promoIntervalSeconds);
      rip = clock.b() - poked >= deltaMilli;
    }
    return rip;
  }
}
