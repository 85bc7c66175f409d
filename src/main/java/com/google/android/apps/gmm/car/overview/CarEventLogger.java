/*
 * Holds the latest list of car suggestions and, while the active flag is set, logs an impression
 * for each suggestion in a new list that does not match one logged before. Every read and write of
 * the two lists and the flag happens inside the shared lock object. ProjectionStateCallback takes
 * that same lock when it turns the flag on and replays currentItems. A suggestion counts as
 * already logged when some entry of the previous list has the same "ved" and "ei" intent extras,
 * the same title and the same index.
 */
package com.google.android.apps.gmm.car.overview;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.car.suggestion.Suggestion;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.common.logging.proto.Kind;
import com.google.common.logging.aq;

import dagger.Lazy;

import java.util.Iterator;

/**
 * Keeps the current car suggestions and, while active, logs client VEs for suggestions that were
 * not among the previously logged ones.
 */
public class CarEventLogger {

  /**
   * Last list scanned while active. It is replaced only at the end of an active update, so lists
   * received while inactive are never compared against.
   */
  private en<Suggestion> previousItems;
  public boolean active;
  /**
   * Replaced on every update, even while inactive, so that turning the logger on can replay the
   * newest list.
   */
  public en<Suggestion> currentItems;
  /**
   * Guards active, currentItems and previousItems. Callers outside this class lock it too when
   * they flip active.
   */
  public final Object lock;
  private final Lazy<EventLogger> loggerProvider;
  private final Lazy<CarNotifier> carApiProvider;

  public CarEventLogger(Lazy<EventLogger> loggerProvider,
      Lazy<CarNotifier> carApiProvider) {
    this.lock = new Object();
    this.loggerProvider = loggerProvider;
    this.carApiProvider = carApiProvider;
    this.previousItems = en.c();
    this.currentItems = en.c();
  }

  public final void updateItems(en<Suggestion> items) {
    synchronized (this.lock) {
      this.currentItems = items;
      if (this.active) {
        // Read once per update, so every suggestion in this pass picks the same side of the VE
        // choice below.
        boolean isActive = carApiProvider.get().isActive();
        qm<Suggestion> it = items
            .iterator();
        while (it.hasNext()) {
          boolean isNew;
          Suggestion suggestion = it.next();
          Intent suggestionIntent = suggestion.getIntent();
          String ved = suggestionIntent.getStringExtra("ved");
          String ei = suggestionIntent.getStringExtra("ei");
          // Linear scan of the previous list: an update of n items against m previous ones costs
          // up to n*m comparisons.
          Iterator<Suggestion> previousItems = this.previousItems.iterator();
          while (true) {
            if (previousItems.hasNext()) {
              Suggestion existingSuggestion = previousItems.next();
              Intent intent = existingSuggestion.getIntent();
              String previousVed = intent.getStringExtra("ved");
              String previousEi = intent.getStringExtra("ei");
              // TextUtils.equals treats two null extras as equal, so suggestions without ved or ei
              // can still match on title and index.
              if (TextUtils.equals(ved, previousVed)) {
                if (TextUtils.equals(ei, previousEi) && suggestion.getTitle().equals
                    (existingSuggestion.getTitle()) && suggestion.getIndex() == existingSuggestion
                    .getIndex()) {
                  isNew = false;
                  break;
                }
              }
            } else {
              isNew = true;
              break;
            }
          }
          Ue3LoggingParams carClickedVe = null;
          Kind entryPoint = suggestion.getEntryPoint();
          if (entryPoint != null) {
            aq eventCode = null;
            // Only these two entry points are mapped. Any other value leaves eventCode null, so no
            // params are built and nothing is logged for that suggestion.
            switch (entryPoint) {
              case CAR_OVERVIEW_IMPLICIT_DESTINATIONS:
                eventCode = isActive ? aq.eE : aq.amw;
                break;
              case CAR_OVERVIEW_OFFLINE:
                eventCode = isActive ? aq.eH : aq.amx;
                break;
            }
            if (eventCode != null) {
              ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
              paramsBuilder.clientLeafVe = eventCode;
              int position = suggestion.getIndex();
              paramsBuilder.visualElementParams.setIndex(position);
              // Empty extras are left unset on the builder rather than stored as empty strings.
              if (!TextUtils.isEmpty(ved)) {
                paramsBuilder.serverVed = ved;
              }
              if (!TextUtils.isEmpty(ei)) {
                paramsBuilder.serverEi = ei;
              }
              carClickedVe = paramsBuilder.build();
              if (bf
                  .a(carClickedVe.serverEi) && bf
                  .a
                      (carClickedVe.serverVed) &&
                  carClickedVe.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
              }
            }
          }
          // Logging needs both a new suggestion and built params. For example, an update with a
          // list identical to the previous one logs nothing.
          if (isNew && carClickedVe != null) {
            suggestion.getTitle();
            this.loggerProvider.get().logImpression(carClickedVe);
          }
        }
        // Stored only after the loop, so the next active update compares against this list.
        this.previousItems = items;
      }
    }
  }
}
