package com.google.android.apps.gmm.sharing.sms;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.c.cp;
import com.google.common.h.c_2;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Helper class that provides a convenient mechanism for the app to asynchronously send text
 * messages.
 */
public class SmsSender {

  public static final c_2 logger = c_2.a("com/google/android/apps/gmm/sharing/b/a/v");

  static {
    SmsSender.class.getSimpleName();
  }

  /**
   * The intent action for a broadcast announcing that a sent SMS message has been processed. This
   * intent contains a request ID that associates it with a send call.
   */
  public static final String messageSentAction =
      String.valueOf(SmsSender.class.getName()).concat(".MESSAGE_SENT_ACTION");

  /** Extra key for SMS request ID. */
  public static final String requestIdExtra =
      String.valueOf(SmsSender.class.getName()).concat(".request_id");

  /** Pending send requests by request ID. This must only be accessed from the UI thread. */
  public final Map<Integer, PendingRequest> pendingRequests;

  /** Number of milliseconds after which a pending request completes as timed out. Currently 30s. */
  private static final long timeoutMillis = TimeUnit.SECONDS.toMillis(30);

  public final BroadcastReceiver receiver = new SentStatusReceiver(this);

  /** Bounded buffer of the most recent send results. */
  public final cp<PendingSend> latencyRecords;

  public final Application application;

  /** Generates IDs for attaching to pending send requests; this is for local use by the SmsSender only. */
  private final Random random;

  /** Provides access to the current time. */
  public final Clock clock;

  private final ExecutorProvider scheduler; // Used for delayed worker.
  public final ServerParameters config;

  @f.b.a_2
  public SmsSender(
      Application application,
      ExecutorProvider scheduler,
      Random random,
      Clock clock,
      ServerParameters config) {
    // Construction must happen on the UI thread, because pendingRequests is a plain HashMap that
    // only the UI thread may touch.
    ThreadType.UI_THREAD.checkOnThread(true);
    this.application = application;
    this.scheduler = scheduler;
    this.random = random;
    this.clock = clock;
    this.config = config;
    this.pendingRequests = new HashMap<>();
    this.latencyRecords = new cp<>(10);
  }

  /**
   * Sends an SMS message asynchronously with a callback for when the message is sent or times out.
   * If SDK_INT is Build.VERSION_CODES.LOLLIPOP or greater, then it will consult the carrier
   * configuration values to determine whether the message should be sent as a single multi-part
   * message, or as multiple single part messages.
   *
   * @param phoneNumberString The destination phone number as a string.
   * @param messageBody The body of the SMS message as a string.
   * @return A future that will complete with an integer result code upon success or failure.
   *     It will not complete exceptionally.
   * @see android.telephony.SmsManager#sendMultipartTextMessage
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public final cc<Integer> sendMultipartSms(final String phoneNumberString, String messageBody) {
    // pendingRequests and the receiver registration below may only be touched on the UI thread.
    ThreadType.UI_THREAD.checkOnThread(true);
    // An empty number or body is a caller error and throws. Later failures instead complete the
    // future with code 1.
    if (TextUtils.isEmpty(phoneNumberString)) {
      throw new IllegalStateException();
    }
    if (TextUtils.isEmpty(messageBody)) {
      throw new IllegalStateException();
    }
    cx<Integer> result = new cx<>();
    com.google.common.util.a.n returnValue;
    // Callers get a wrapper around the future unless it is already done.
    if (!result.isDone()) {
      bo<Integer> wrapper = new bo<>(result);
      result.a(wrapper, ax.INSTANCE);
      returnValue = wrapper;
    } else {
      returnValue = result;
    }
    // This listener is attached before any early return, so every outcome, including aborts, lands
    // in latencyRecords.
    result.a(new SendTimeRecorder(this, returnValue), this.scheduler.getExecutor());

    // A number made only of separators strips to empty. The send is then aborted with code 1.
    final String destinationAddress = PhoneNumberUtils.stripSeparators(phoneNumberString);
    if (TextUtils.isEmpty(destinationAddress)) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Empty destination after stripping separators, aborting");
      result.b(Integer.valueOf(1));
      return returnValue;
    }

    SmsManager smsManager = SmsManager.getDefault();
    // Parts come back in order. Each part gets its own sent intent below, and the request counts
    // them down.
    final ArrayList<String> fragments = smsManager.divideMessage(messageBody);
    if (fragments == null || fragments.size() <= 0) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Failed to divide message.");
      result.b(Integer.valueOf(1));
      return returnValue;
    }

    // The ID is random, not sequential. A clash with a live request is caught below. The same
    // value is used as the PendingIntent request code and the intent extra.
    int requestIdAndroid = random.nextInt();
    Intent intent =
        new Intent(messageSentAction)
            .setPackage(application.getPackageName())
            .putExtra(requestIdExtra, requestIdAndroid);
    final int numParts = fragments.size();
    ArrayList<PendingIntent> sentIntents = new ArrayList<>(numParts);
    // There is one sent intent per part, all carrying the same request ID. SentStatusReceiver
    // decrements remainingParts once per broadcast.
    for (int i = 0; i < numParts; i++) {
      sentIntents.add(PendingIntent.getBroadcast(application, requestIdAndroid, intent, 0));
    }

    PendingRequest pendingRequest =
        new PendingRequestBuilder().setResultFuture(result).setRemainingParts(numParts).build();
    // This is read before insertion so the receiver is registered only for the first pending
    // request. The receiver and the timeout task unregister it when the map empties again.
    boolean wasEmpty = pendingRequests.isEmpty();
    Integer requestId = Integer.valueOf(requestIdAndroid);
    // Inserting over a live request would orphan its future. This request fails with code 1
    // instead, before anything is registered or scheduled.
    if (pendingRequests.containsKey(requestId)) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Request ID collision; aborting.");
      result.b(Integer.valueOf(1));
      return returnValue;
    }

    pendingRequests.put(requestId, pendingRequest);

    if (wasEmpty) {
      application.registerReceiver(receiver, new IntentFilter(messageSentAction));
    }

    // After 30 s, SendTimeoutTask completes the request with code 2 if it is still pending.
    scheduler.executeDelayed(
        new SendTimeoutTask(this, requestIdAndroid), ThreadType.UI_THREAD, timeoutMillis);

    // Some carriers ask for each part to go as an independent message. Each part is then sent with
    // its matching sent intent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Bundle configBundle = smsManager.getCarrierConfigValues();
      if (configBundle != null
          && configBundle.getBoolean("sendMultipartSmsAsSeparateMessages", false)) {
        for (int i = 0; i < numParts; i++) {
          smsManager.sendTextMessage(
              destinationAddress, null, fragments.get(i), sentIntents.get(i), null);
        }
        return returnValue;
      }
    }
    smsManager.sendMultipartTextMessage(
        destinationAddress, null, fragments, sentIntents, null);
    return returnValue;
  }

  /** Returns whether SMS is supported by the device. */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static boolean isSmsSupported(Context context) {
    // The telephony feature is required everywhere. From Lollipop on, a missing TelephonyManager
    // or one that is not SMS-capable also yields false.
    boolean result = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      result = result && telephonyManager != null && telephonyManager.isSmsCapable();
    }
    return result;
  }

  /**
   * Maps the broadcast result code to 0 for OK, 3 for radio off, 4 for no service and 1 for
   * anything else. Code 2 is reserved for timeouts.
   */
  static int mapSmsResult(int result) {
    switch (result) {
      case Activity.RESULT_OK:
        return 0;
      case SmsManager.RESULT_ERROR_RADIO_OFF:
        return 3;
      case SmsManager.RESULT_ERROR_NO_SERVICE:
        return 4;
      default:
        return 1;
    }
  }
}
