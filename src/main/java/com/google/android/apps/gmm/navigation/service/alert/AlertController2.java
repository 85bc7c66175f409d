/*
 * Runs one navigation alert from building its player to reporting how it ended. startPlayback
 * holds the shared environment lock and calls prepare, which assembles a player from the
 * environment's factories. It then either hands off to AlertStateChecker, which takes audio focus
 * and attaches AlertPlaybackCallback, or posts AlertStartRunnable to report that nothing played.
 * When speech must be synthesized first, prepare returns false and onAlertDone later resumes
 * through AlertResumeRunnable. stopPlayback sets the cancelled flag that prepare and the finish
 * callback both read, and the helper classes reach all of this through public fields.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback2;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertConfig;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertTask;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.synthesis.api.TtsPriority;
import com.google.android.apps.maps.R;
import f.meta.Nullable;

class AlertController2 implements AlertTask, AlertDoneListener {
    private final Application app;
    @Nullable public final AlertCallback2 callback;
    private final AlertMuteController policy;
    public final AlertMessage message;
    public final AlertSource category;
    private final boolean useRawTone;
    private final boolean vibrateEnabled;
    private final boolean hasVibrator;
    public final AlertController3 environment;
    public final AudioFocusController audioState;
    /**
     * When set and prepare(false) runs, nothing is built and false is returned; the resume and
     * retry runnables clear it before restarting playback.
     */
    @Nullable public Runnable retryTask;
    /**
     * Built at most once by prepare and only replaced while null; it stays null when every factory
     * returned nothing.
     */
    @Nullable public Alert player;
    /**
     * Set on the first scheduleRetry that has a player, so the isPlayable check runs only once per
     * controller.
     */
    private boolean fadeStarted;
    /**
     * One checker instance is reused for every posting to the UI thread.
     */
    private final Runnable stateChecker = new AlertStateChecker(this);
    public final AlertPlaybackListener playbackListener = new AlertPlaybackCallback(this);
    /**
     * Set by stopPlayback; afterwards prepare builds nothing and the finish callback reports
     * CANCELLED.
     */
    public boolean cancelled;
    public final ExecutorProvider taskRunner;

    public AlertController2(
            ExecutorProvider taskRunner, 
            AlertController3 environment, 
            AlertMuteController policy,
            AlertMessage message,
            AlertSource category,
            @Nullable AlertCallback2 callback,
            Application app,
            AlertConfig config) {
        this.taskRunner = taskRunner;
        this.environment = environment;
        this.category = category;
        this.message = message;
        this.policy = policy;
        this.callback = callback;
        this.app = app;

        // AlertStateChecker requests focus through this object, and the playback callback sets the
        // alert type on it.
        audioState = environment.getDelegate();
        // Flags are read under the environment lock: walking allows the vibration tone, active
        // selects the wearable bridge's own alert, and a missing vibrator service counts as no
        // vibrator.
        synchronized (environment) {
            this.vibrateEnabled = config.walking;
            this.useRawTone = config.active;
            Vibrator vibrator = (Vibrator) environment.application.getSystemService(Context.VIBRATOR_SERVICE);
            hasVibrator = (vibrator != null) ? vibrator.hasVibrator() : false;
        }
    }

    final void startPlayback() {
        synchronized (environment) {
            // True means a player may exist, so scheduleRetry decides what runs next; false
            // (cancelled, or a pre-roll sound muted for this source) posts AlertStartRunnable so
            // the callback still hears that the alert never played.
            if (prepare(true)) {
                scheduleRetry();
                return;
            }
            taskRunner.execute(new AlertStartRunnable(this), ThreadType.UI_THREAD);
        }
    }

    final void stopPlayback() {
        synchronized (environment) {
            // With no player yet only the flag is set, which keeps prepare from building one
            // later.
            if (player != null) {
                player.stop();
            }
            cancelled = true;
        }
    }

    // Returns false while no player can be built yet for this alert.
    final boolean prepare(boolean waitForSpeech) {
        String text = message.text;
        boolean playerUpdated = true;
        // An existing player is kept and reported as updated, so repeated calls never rebuild it.
        if (player == null) {
            // With waitForSpeech false and a retry still pending, nothing is built and false is
            // returned.
            if (waitForSpeech || retryTask == null) {
                if (cancelled) {
                    playerUpdated = false;
                } else {
                    // Collects the parts in play order; the list is collapsed into one player at
                    // the end.
                    SoundAlertList tmpPlayers = new SoundAlertList();
                    // These three types get a single player and skip the layered path below.
                    if (message.type == AlertType.SILENT) {
                        player = MediaAlert.createFromResource(app, R.raw.silence,
                            AlertEvent.NORMAL, taskRunner);
                    } else if (message.type == AlertType.URI) {
                        String uri = message.uri;
                        // A URI message without a URI breaks this method's precondition and throws
                        // here.
                        if (uri == null) {
                            throw new NullPointerException();
                        }
                        player = MediaAlert.createFromPath(uri, taskRunner);
                    } else if (message.type == AlertType.PREROLL_SOUND_ONLY) {
                        // A pre-roll sound for a muted source builds nothing and returns false, so
                        // the alert is reported as never played.
                        if (!policy.isSuppressed(category)) {
                            player = environment.vibrationPlayer.createAlert(message);
                        } else {
                            playerUpdated = false;
                        }
                            
                    } else {
                        // Parts are added in this order: vibration tone, wearable part, then for
                        // unmuted sources the vibration-player sound and the spoken part.
                        if (vibrateEnabled && hasVibrator) {
                            Alert vibPlayer = environment.tonePlayer.createAlert(message);
                            if (vibPlayer != null) {
                                tmpPlayers.alerts.add(vibPlayer);
                            }
                        }

                        Alert nonVibPlayer;
                        // The wearable always gets a part: the bridge's own alert when active is
                        // set, otherwise a wearable alert with no vibration pattern.
                        if (useRawTone) {
                            nonVibPlayer = environment.wearableBridge.createAlert(message);
                        } else {
                            nonVibPlayer = new WearableVibrationAlert(environment.wearableBridge.wearableApi,
                                                  WearableAlertFactory.PATTERN_NONE);
                        }
                        tmpPlayers.alerts.add(nonVibPlayer);

                        // A muted source keeps the tone and wearable parts but gets no sound or
                        // speech.
                        if (!policy.isSuppressed(category)) {
                            CachedAlertProvider nextProvider;
                            Alert vibPlayer = environment.vibrationPlayer.createAlert(message);
                            if (vibPlayer != null) {
                                tmpPlayers.alerts.add(vibPlayer);
                            }
                            nextProvider = environment.ttsManagerProvider.get();
                            Alert nextPlayer = null;
                            // The cached provider is dropped only when the source does not force
                            // TTS, TTS is off and the type is in ALERT_TYPES; the speech-session
                            // provider below then supplies the spoken part.
                            if (!category.settings.forceTts) {
                                if (!environment.ttsConfig.getTextToSpeechParameters().ttsEnabled) {
                                    if (AlertController3.ALERT_TYPES.contains(message.type)) {
                                        nextProvider = null;
                                    }
                                }
                            }

                            if (nextProvider != null) {
                                PreferenceStore preferences = environment.preferences;
                                SettingKey voiceOption = SettingKey.voiceOption;
                                String overrideVoice = voiceOption.isEnabled()
                                        ? preferences.getString(voiceOption.toString(), "") : "";
                                // A non-empty override voice skips the cached provider, leaving
                                // the spoken part to the speech-session provider.
                                if (overrideVoice.isEmpty()) {
                                    // Attempts in order: cached audio that can already play; when
                                    // told to wait, a direct build that is logged as missing if it
                                    // yields null; otherwise an asynchronous request.
                                    if (nextProvider.canPlay(message)) {
                                        nextPlayer = nextProvider.createAlert(message);
                                    } else if (waitForSpeech) {
                                        nextPlayer = nextProvider.createAlert(message);
                                        if (nextPlayer == null) {
                                            environment.navigationLogger.logMissing();
                                        }
                                    } else {
                                        // This object is the done listener, so onAlertDone resumes
                                        // once the sound is ready; returning false leaves player
                                        // null.
                                        nextProvider.requestSound(message, this, TtsPriority.NOW);
                                        AlertSoundProvider speakerFactory = environment.speechSessionProvider.get();
                                        nextPlayer = speakerFactory.createAlert(message);
                                        return false;
                                    }
                                }
                            }

                            // Used whenever the cached provider was skipped or gave nothing.
                            if (nextPlayer == null) {
                                AlertSoundProvider speakerFactory = environment.speechSessionProvider.get();
                                nextPlayer = speakerFactory.createAlert(message);
                            }

                            // Without waiting the call gives up with false; with waiting, the
                            // environment's speech player is the last resort and may also return
                            // null.
                            if (nextPlayer == null) {
                                if (!waitForSpeech) {
                                    return false;
                                }
                                Alert fallbackPlayer = environment.speechPlayer.createAlert(message);
                                if (fallbackPlayer != null) {
                                    tmpPlayers.alerts.add(fallbackPlayer);
                                }
                            }
                            if (nextPlayer != null) {
                                tmpPlayers.alerts.add(nextPlayer);
                            }
                        }
                        // An empty list gives null, one part is used directly, several become a
                        // SoundSequence in list order; e.g. a muted source without vibration
                        // leaves only the wearable part, used alone.
                        player = tmpPlayers.alerts.isEmpty() ? null : tmpPlayers.alerts.size() == 1
                                ? tmpPlayers.alerts.get(0) : new SoundSequence(
                                        tmpPlayers.alerts.toArray(new Alert[tmpPlayers.alerts.size()]));
                    }
                }
            } else {
                playerUpdated = false;
            }
        }
        // True can still leave player null when every factory returned nothing; scheduleRetry then
        // reports the alert as never played.
        return playerUpdated;
    }

    final void scheduleRetry() {
        // With a player, the first call reports never-played if the player is not playable;
        // otherwise, and on every later call, AlertStateChecker runs on the UI thread.
        if (player != null) {
            if (!fadeStarted) {
                fadeStarted = true;
                if (!player.isPlayable()) {
                    taskRunner.execute(new AlertStartRunnable(this), ThreadType.UI_THREAD);
                    return;
                }
            }
            taskRunner.execute(stateChecker, ThreadType.UI_THREAD);
            return;
        }
        taskRunner.execute(new AlertStartRunnable(this), ThreadType.UI_THREAD);
    }

    @Override
    public void onAlertDone() {
        // Reached through the requestSound call in prepare; the resume runs on the
        // alert-controller thread and restarts playback only if a retry is pending.
        taskRunner.execute(new AlertResumeRunnable(this), ThreadType.ALERT_CONTROLLER);
    }
}
