/*
 * Builds a settings request from the notification handler's display flags and the stored page
 * data, sends it for one account, and reacts to the reply according to its status.
 * AccountStateListener creates one instance per account change and runs it on the fragment's
 * executor, and AppStartResponseListener calls handleResponse with the reply. Page data from a
 * reply is saved per account, and run() reads it back into the next request. The fragment is held
 * weakly, so both methods do nothing once it is gone, and one instance sends at most two requests.
 */
package com.google.android.apps.gmm.login;

import android.app.AlertDialog;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.login.api.LoginState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.DeleteRpcWithCallbackFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideLoggerApi;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PlatformStats;
import com.google.android.apps.maps.R;
import com.google.maps.optin.OptInResponse;
import com.google.au.proto.LocationRecord;
import com.google.au.proto.ReviewDisplayFlags;
import com.google.au.proto.ReviewDisplayFlagsBuilder;
import com.google.au.proto.ReviewPageData;
import com.google.au.proto.Settings2;
import com.google.au.proto.SettingsBuilder;
import com.google.protos.app.messages.status.StatusCode;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends the app start request for an account and handles its response.
 */
final class AppStartRequester implements Runnable {
	/**
	 * The parent fragment, held weakly.
	 */
	private final WeakReference<LoginFragment> fragmentRef;

	/**
	 * Copied from the fragment at construction, so it can be reached without going through the
	 * weak reference.
	 */
	private final PreferenceStore preferences;

	/** Number of requests sent so far; at most two are sent. */
  	private final AtomicInteger attempts;

  	private final LocalGuideLoggerApi localGuideLogger;

  	private final Lazy<AnalyticsLogger> analyticsLogger;

  	/**
	 * Current account.
	 */
	private final AccountId accountId;

	/**
	 * Whether the request may still be repeated once.
	 */
	private boolean canRetry;

	/**
	 * Each instance starts with one retry allowed and zero attempts, so every account change gets
	 * its own two-request budget.
	 */
	AppStartRequester(LoginFragment loginFragment, AccountId accountId,
	      LocalGuideLoggerApi localGuideLogger, Lazy<AnalyticsLogger> analyticsLogger) {
	    this.fragmentRef = new WeakReference<>(loginFragment);
	    this.accountId = accountId;
	    this.preferences = loginFragment.preferences;
	    this.localGuideLogger = localGuideLogger;
	    this.analyticsLogger = analyticsLogger;
	    this.canRetry = true;
	    this.attempts = new AtomicInteger(0);
	  }

	@Override
	public void run() {
		// The fragment is read again below, so if it is collected between the two reads, request
		// stays null and nothing is sent.
		if (fragmentRef.get() != null) {
			Settings2 request;
			LoginFragment loginFragment = fragmentRef.get();
			if (loginFragment != null) {
				ReviewDisplayFlagsBuilder builder =
						(ReviewDisplayFlagsBuilder) ReviewDisplayFlags.DEFAULT_INSTANCE.a(br.e, null);
				ReviewDisplayFlags settings = loginFragment.notificationHandler.buildSettings();
				// G() is called before every write, and the message is re-read from b_3 each time,
				// so each write lands in whatever message the builder holds at that point. The
				// handler's settings go in first, and the fixed flags below are set on top of
				// them.
				builder.G();
				bk message = builder.b_3;
				ds.a.a(message.getClass()).b(message, settings);

				builder.G();
				ReviewDisplayFlags options = (ReviewDisplayFlags) builder.b_3;
				// Each block ORs one bit into version alongside one display field, and showStars
				// is the only field set to false.
				options.version |= 0x00000008;
				options.showDate = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00000020;
				options.showHelpful = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00000400;
				options.showReplies = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00001000;
				options.showShare = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00002000;
				options.showMap = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00004000;
				options.showAuthor = true;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00040000;
				options.showStars = false;

				builder.G();
				options = (ReviewDisplayFlags) builder.b_3;
				options.version |= 0x00020000;
				options.showAddress = true;

				// Read the stored page data, falling back to the default instance.
				PreferenceStore preferences = this.preferences;
				SettingKey settingKey = SettingKey.userParameters;
				AccountId accountId = this.accountId;
				dp parser = (dp) ReviewPageData.DEFAULT_INSTANCE.a(br.d, null);
				ReviewPageData defaultValue = ReviewPageData.DEFAULT_INSTANCE;
				df stored;
				// Both a non-syncable key and a stored string that parses to null fall back to the
				// default instance.
				if (settingKey.isSyncable()) {
					stored = ProtoParsers.parseFromBase64(
							preferences.getString(PreferenceStore.keyFor(settingKey, accountId)), parser);
					if (stored == null) {
						stored = defaultValue;
					}
				} else {
					stored = defaultValue;
				}
				ReviewPageData reviewPageData = (ReviewPageData) stored;
				// extraData is copied into the options only when bit 1 of flags is set. If the bit
				// is set but extraData is null, a NullPointerException aborts the run.
				if ((reviewPageData.flags & 0x00000001) != 0) {
					com.google.ag.q queries = reviewPageData.extraData;
					builder.G();
					options = (ReviewDisplayFlags) builder.b_3;
					if (queries == null) {
						throw new NullPointerException();
					}
					options.version |= 0x00000001;
					options.extraData = queries;
				}
				SettingsBuilder settingsBuilder = (SettingsBuilder)
						Settings2.DEFAULT_INSTANCE.a(br.e, null);
				settingsBuilder.G();
				Settings2 requestMessage = (Settings2) settingsBuilder.b_3;
				// The finished options go into the request together with enabled = true, and each
				// assignment also sets its own bit in count.
				requestMessage.options = (ReviewDisplayFlags) builder.L();
				requestMessage.count |= 0x00000001;
				settingsBuilder.G();
				requestMessage = (Settings2) settingsBuilder.b_3;
				requestMessage.count |= 0x00000002;
				requestMessage.enabled = true;
				request = (Settings2) settingsBuilder.L();
			} else {
				request = null;
			}
			if (request != null) {
				DeleteRpcWithCallbackFactory rpcFactory = fragmentRef.get().rpcFactory;
				AppStartResponseListener listener = new AppStartResponseListener(this);
				// The counter is incremented before the check, so the first send is attempt 1 and
				// the token retry is attempt 2. A third call to run() logs an
				// IllegalStateException and sends nothing.
				if (attempts.incrementAndGet() <= 2) {
					rpcFactory.requestBuilder().account = accountId;
					rpcFactory.newCallable().send(request, listener, ThreadType.UI_THREAD);
				} else {
					Logger.logThrowable(new IllegalStateException(String.format(
							"Number of AppStartRequest retries exceeded the max limit: %s",
							Integer.valueOf(2))));
				}
			}
		}
	}

	/**
	 * Processes the response to an app start request.
	 * 
	 * @param request the initial request
	 * @param response the response
	 */
	void handleResponse(NetRequest<Settings2> request, LocationRecord response) {
		OptInResponse optInResponse = null;
		LoginFragment loginFragment = fragmentRef.get();
		if (loginFragment != null) {
			// Replies that arrive after a retry (attempts above 1) are counted under a separate
			// statistic, which keeps first-try codes apart from retry codes.
			ClearcutCounter counter = (ClearcutCounter) analyticsLogger
					.get()
					.getCounter(attempts.get() > 1 ? PlatformStats.appStartResponseCodesOnRetry
							: PlatformStats.appStartResponseCodes);
			StatusCode loggedStatus = StatusCode.forNumber(response.longitude);
			// A status number that StatusCode does not recognise is treated as SUCCESS, both in
			// the count and in the switch below, which selects its cases by enum ordinal.
			int ordinal = (loggedStatus == null ? StatusCode.SUCCESS : loggedStatus).ordinal();
			com.google.android.gms.clearcut.i_2 clearcutCounter = counter.counter;
			if (clearcutCounter != null) {
				clearcutCounter.a(ordinal, 1L);
			}
			StatusCode status = StatusCode.forNumber(response.longitude);
			switch ((status == null ? StatusCode.SUCCESS : status).ordinal()) {
				case 1:
				case 2:
					loginFragment.loginView.setState(LoginState.REJECTED);
					break;
				case 3:
					// Ordinal 3 invalidates the request's token and, the first time only, calls
					// run() directly to send a fresh request. canRetry is cleared before that
					// call, so a second reply with the same status cannot loop.
					loginFragment.accountManager.invalidateToken(request.account, request.authToken);
					if (canRetry) {
						canRetry = false;
						run();
					}
					break;
				case 8:
					loginFragment.loginView.setState(LoginState.ADMIN_DISABLED);
					// The ADMIN_DISABLED state is always set, but the dialog only appears while
					// the fragment is resumed; its OK button runs AdminDisabledDialogListener.
					if (loginFragment.resumed.get()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(loginFragment.activity);
						builder.setMessage(R.string.DASHER_ADMIN_DISABLED_DIALOG_MESSAGE);
						builder.setPositiveButton(R.string.OK_BUTTON,
								new AdminDisabledDialogListener(loginFragment));
						builder.show();
					}
					break;
				default: {
					// Store the returned page data for the account.
					PreferenceStore preferences = this.preferences;
					AccountId accountId = this.accountId;
					// When bit 2 of flags is set, the page data, or the default instance if it is
					// missing, is Base64-encoded under this account's key, where the next run()
					// reads it.
					if ((response.flags & 2) == 2) {
						SettingKey settingKey = SettingKey.userParameters;
						df pageData = response.reviewPageData;
						if (pageData == null) {
							pageData = ReviewPageData.DEFAULT_INSTANCE;
						}
						if (settingKey.isSyncable()) {
							String key = PreferenceStore.keyFor(settingKey, accountId);
							byte[] bytes = pageData != null ? pageData.G() : null;
							String encoded = bytes != null ? Base64.encodeToString(bytes, Base64.DEFAULT) : null;
							preferences.sharedPreferences.edit().putString(key, encoded).apply();
						}
					}
					// Every status that reaches the default branch hands this account to the
					// notification handler, whether or not page data was stored.
					loginFragment.notificationHandler.setAccount(this.accountId);
					break;
				}
			}
			// Opt-in data is passed only when bit 4 is set; otherwise null is passed. The local
			// guide logger is updated after every status while the fragment is alive.
			if ((response.flags & 4) == 4) {
				optInResponse = response.optInResponse;
				if (optInResponse == null) {
					optInResponse = OptInResponse.DEFAULT_INSTANCE;
				}
			}
			localGuideLogger.update(request.account, optInResponse);
		}
	}
}
