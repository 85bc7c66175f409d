/*
 * Handles the result of the journey-sharing people picker by logging how the user left the picker,
 * then handing the result off for the share itself. onResult first has the component from
 * JourneyShareListener fill the injected fields, and throws NullPointerException if any is still
 * null. It logs a sharing event from the intent's extras, then logs suggestion impressions and the
 * path taken: a suggested person, other recipients, or a cancel. Last, it queues a
 * JourneyShareAccountTask on the background pool, which resolves the account and then runs
 * JourneyShareResultTask on the UI thread.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.locationsharing.cache.LocationSharingEventLogger;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.target.AudienceMemberData;
import com.google.android.apps.gmm.locationsharing.target.ParcelableUtil;
import com.google.android.apps.gmm.locationsharing.picker.ShareIntentExtras;
import com.google.android.apps.gmm.locationsharing.target.ShareIntents;
import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.android.apps.gmm.locationsharing.route.JourneySession;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.gms.common.people.data.AudienceMember;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.SharingEntryPoint;
import com.google.common.logging.Visibility;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class JourneyShareResultHandler implements ActivityResultHandler {
  public static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/locationsharing/intent/b");
  /**
   * The injected fields are null until onResult calls inject. They are transient, so Java
   * serialization skips them, and each onResult injects them again before reading them.
   */
  @Nullable
  @Inject
  public transient AnalyticsLogger analyticsLogger;
  @Nullable
  @Inject
  public transient Clock clock;
  @Nullable
  @Inject
  public transient LocationSharingEventLogger sharingEventLogger;
  @Nullable
  @Inject
  public transient ShareUpdater shareUpdater;
  @Nullable
  @Inject
  public transient JourneySession journeySession;
  @Nullable
  @Inject
  public transient AccountManager2 accountManager;
  @Nullable
  @Inject
  public transient SharingActions sharingActions;
  @Nullable
  @Inject
  public transient ExecutorProvider executorProvider;
  @Nullable
  @Inject
  public transient EventLogger eventLogger;
  /**
   * Account name kept as a string so the background task can look the account up again when the
   * result arrives.
   */
  public final String accountName;
  /**
   * People offered as suggestions in the picker. An empty set means no suggestions were shown,
   * which turns off every suggestion event below.
   */
  private final Set<PersonId> people;

  /**
   * An account without a name is rejected with UnsupportedOperationException, because the later
   * account lookup goes by this name.
   */
  public JourneyShareResultHandler(AccountId account, Set<PersonId> audiences) {
    String accountName = account.name;
    if (accountName == null) {
      throw new UnsupportedOperationException();
    } else {
      this.accountName = accountName;
      this.people = audiences;
    }
  }

  @Override
  public final void onResult(Activity activity, int resultCode, Intent intent) {
    // Injection has to come first: every field checked below is null until this call fills it.
    JourneyShareListener injector = ComponentFactoryHolder.componentFactory.get(JourneyShareListener.class);
    injector.inject(this);
    // Each injected dependency is copied to a local and checked. If injection left any of them
    // null, a NullPointerException is thrown and nothing is logged or queued.
    Clock clock;
    if ((clock = this.clock) == null) {
      throw new NullPointerException();
    } else {
      AnalyticsLogger analyticsLogger;
      if ((analyticsLogger = this.analyticsLogger) == null) {
        throw new NullPointerException();
      } else {
        LocationSharingEventLogger sharingEventLogger;
        if ((sharingEventLogger = this.sharingEventLogger) == null) {
          throw new NullPointerException();
        } else {
          JourneySession journeySession;
          if ((journeySession = this.journeySession) == null) {
            throw new NullPointerException();
          } else {
            AccountManager2 accountManager;
            if ((accountManager = this.accountManager) == null) {
              throw new NullPointerException();
            } else {
              ExecutorProvider executorProvider;
              if ((executorProvider = this.executorProvider) == null) {
                throw new NullPointerException();
              } else {
                if (this.sharingActions == null) {
                  throw new NullPointerException();
                } else {
                  ShareUpdater shareUpdater;
                  if ((shareUpdater = this.shareUpdater) == null) {
                    throw new NullPointerException();
                  } else {
                    EventLogger eventLogger;
                    if ((eventLogger = this.eventLogger) == null) {
                      throw new NullPointerException();
                    } else {
                      Set<PersonId> peopleSelected = this.people;
                      // The picker's extras supply the entry point, trigger source and sharing
                      // context for the visible-picker event logged next. This event is logged for
                      // every result, success or cancel.
                      ShareIntentExtras extras = ShareIntents.parseExtras(intent);
                      sharingEventLogger.logSharingEvent(extras.entryPoint, extras.triggerSource, extras.sharingContext, SharingEntryPoint.JOURNEY_SHARE_PICKER, Visibility.VISIBILITY_VISIBLE);
                      // A non-empty set, for example two suggested people, means the picker showed
                      // a suggestion row. An empty set means it did not, and no suggestion event
                      // is logged.
                      boolean expectingResult = !peopleSelected.isEmpty();
                      if (expectingResult) {
                        // Logs impressions for the suggestion row, its cancel and the
                        // other-recipients option before the result is examined, so they are
                        // counted for every outcome.
                        EventCode ecod = EventCode.JOURNEY_SHARE_SUGGESTIONS;
                        EventLogger ue3 = sharingEventLogger.ue3Logger;
                        ParamsBuilder2 builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        Ue3LoggingParams params = builder.build();
                        // This check follows each UE3 build. When it holds, it only logs a
                        // message; the impression below is sent either way.
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logImpression(params);
                        ecod = EventCode.JOURNEY_SHARE_SUGGESTIONS_CANCEL;
                        ue3 = sharingEventLogger.ue3Logger;
                        builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        params = builder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logImpression(params);
                        ecod = EventCode.JOURNEY_SHARE_OTHER_RECIPIENTS;
                        ue3 = sharingEventLogger.ue3Logger;
                        builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        params = builder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logImpression(params);
                      }

                      // -1 is Activity.RESULT_OK, so this branch handles a completed pick; any
                      // other code is treated as a cancel.
                      if (resultCode == -1) {
                        // selectedPerson stays null unless suggestions were shown and exactly one
                        // target came back. For example, picking two people, or picking one
                        // contact when no suggestions were shown, goes straight to the
                        // other-recipients path.
                        List<ShareTarget> listResults = ShareIntents.getShareTargets(intent);
                        PersonId selectedPerson = null;
                        if (expectingResult && listResults.size() == 1) {
                          ShareTarget shareTarget = listResults.get(0);
                          int targetType = shareTarget.type;
                          // A target type of 0 is not a valid value.
                          if (targetType == 0) {
                            throw null;
                          }
                          // Types are numbered from 1, so type 1 maps to case 0. That is the only
                          // type decoded to a person; every other type leaves selectedPerson null.
                          switch (targetType - 1) {
                            case 0: {
                              AudienceMemberData audienceMemberData = shareTarget.audienceData;
                              // A target of this type must carry audience data; without it the
                              // handler throws and the account task is never queued.
                              if (audienceMemberData == null) {
                                throw new NullPointerException();
                              }

                              // The member is stored as marshalled parcel bytes and is rebuilt
                              // through its CREATOR before it can be read.
                              AudienceMember member = ParcelableUtil.unmarshall(audienceMemberData.memberBytes, AudienceMember.CREATOR);
                              // A mismatch here only logs a message; a PersonId is still built
                              // from the member and used below.
                              if (member.a != 2) {
                                Logger.logMessage("Audience member is not a person.");
                              }

                              // Builds a PersonId from the member so it can be compared against
                              // the PersonId suggestion set.
                              selectedPerson = PersonId.fromId(member.c);
                              break;
                            }
                            default:
                              selectedPerson = null;
                              break;
                          }

                          // Only a person out of the suggested set counts as a suggestion pick.
                          if (selectedPerson != null) {
                            // Linear scan using equals. The loop ends when a suggested id matches,
                            // keeping selectedPerson, or clears it once the iterator runs out. For
                            // example, suggestions {A, B} and a pick of C end with null.
                            Iterator<PersonId> iterator = peopleSelected.iterator();
                            do {
                              if (!iterator.hasNext()) {
                                selectedPerson = null;
                                break;
                              }
                            } while (!iterator.next().equals(selectedPerson));
                          }
                        }

                        if (selectedPerson != null) {
                          // The id type's ordinal picks the suggestion slot that was used: 0 is
                          // primary, 1 secondary, 2 tertiary. Each slot logs an impression and
                          // then params with the same code; any other ordinal only logs a message.
                          switch (selectedPerson.type.ordinal()) {
                            case 0: {
                              EventCode ecod = EventCode.JOURNEY_SHARE_PRIMARY_SUGGESTION;
                              EventLogger ue3 = sharingEventLogger.ue3Logger;
                              ParamsBuilder2 builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              Ue3LoggingParams params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logImpression(params);
                              ue3 = sharingEventLogger.ue3Logger;
                              builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logParams(params);
                              break;
                            }
                            case 1: {
                              EventCode ecod = EventCode.JOURNEY_SHARE_SECONDARY_SUGGESTION;
                              EventLogger ue3 = sharingEventLogger.ue3Logger;
                              ParamsBuilder2 builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              Ue3LoggingParams params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logImpression(params);
                              ue3 = sharingEventLogger.ue3Logger;
                              builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logParams(params);
                              break;
                            }
                            case 2: {
                              EventCode ecod = EventCode.JOURNEY_SHARE_TERTIARY_SUGGESTION;
                              EventLogger ue3 = sharingEventLogger.ue3Logger;
                              ParamsBuilder2 builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              Ue3LoggingParams params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logImpression(params);
                              ue3 = sharingEventLogger.ue3Logger;
                              builder = Ue3LoggingParams.builder();
                              builder.clientLeafVe = ecod;
                              params = builder.build();
                              if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                                Logger.logMessage("Attempted to build invalid UE3 params.");
                              }

                              ue3.logParams(params);
                              break;
                            }
                            default:
                              Logger.logMessage("Not possible.");
                              break;
                          }
                        } else {
                          // A completed pick that is not a matched suggestion counts as other
                          // recipients, but this is logged only when suggestions were shown.
                          if (expectingResult) {
                            EventCode ecod = EventCode.JOURNEY_SHARE_OTHER_RECIPIENTS;
                            EventLogger ue3 = sharingEventLogger.ue3Logger;
                            ParamsBuilder2 builder = Ue3LoggingParams.builder();
                            builder.clientLeafVe = ecod;
                            Ue3LoggingParams params = builder.build();
                            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                              Logger.logMessage("Attempted to build invalid UE3 params.");
                            }

                            ue3.logParams(params);
                          }

                          // Runs for every completed pick that was not a matched suggestion,
                          // whether or not suggestions were shown, and covers all returned
                          // targets.
                          sharingEventLogger.logAudienceEvents(ShareIntents.getShareTargets(intent), false);
                        }
                      } else if (expectingResult) {
                        EventCode ecod = EventCode.JOURNEY_SHARE_SUGGESTIONS_CANCEL;
                        EventLogger ue3 = sharingEventLogger.ue3Logger;
                        ParamsBuilder2 builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        Ue3LoggingParams params = builder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logParams(params);
                      } else {
                        EventCode ecod = EventCode.JOURNEY_SHARE_CANCEL;
                        EventLogger ue3 = sharingEventLogger.ue3Logger;
                        ParamsBuilder2 builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        Ue3LoggingParams params = builder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logImpression(params);
                        ue3 = sharingEventLogger.ue3Logger;
                        builder = Ue3LoggingParams.builder();
                        builder.clientLeafVe = ecod;
                        params = builder.build();
                        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                          Logger.logMessage("Attempted to build invalid UE3 params.");
                        }

                        ue3.logParams(params);
                      }

                      // Reached on every path, cancel or success. The account lookup moves to the
                      // background pool, and the share result is finished later on the UI thread.
                      executorProvider.execute(new JourneyShareAccountTask(this, accountManager, executorProvider, journeySession, resultCode, eventLogger, intent, clock, analyticsLogger, shareUpdater, activity), ThreadType.BACKGROUND_THREADPOOL);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final ActivityRequestType getRequestType() {
    return ActivityRequestType.CREATE_JOURNEY_SHARE;
  }
}
