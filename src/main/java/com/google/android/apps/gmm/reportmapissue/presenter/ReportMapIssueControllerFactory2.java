/*
 * Creates SubmissionSender instances from a caller-supplied listener plus a dispatcher, session
 * manager, preference store and thanks factory builder, all taken from injected providers. Every
 * constructor argument and every provided value is checked for null, and a null fails at once with
 * a message giving its argument index.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueListener;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.apps.gmm.shared.session.SessionManager;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactoryBuilder;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportMapIssueControllerFactory2 {
   private final Provider<RpcDispatcher> reportProvider;
   private final Provider<SessionManager> sessionProvider;
   private final Provider<PreferenceStore> prefsProvider;
   private final Provider<ThanksProtoFactoryBuilder> thanksProvider;


   @Inject
   public ReportMapIssueControllerFactory2(Provider<RpcDispatcher> reportProvider, Provider<SessionManager> sessionProvider, Provider<PreferenceStore> prefsProvider, Provider<ThanksProtoFactoryBuilder> thanksProvider) {
      this.reportProvider = checkNotNull(reportProvider, 1);
      this.sessionProvider = checkNotNull(sessionProvider, 2);
      this.prefsProvider = checkNotNull(prefsProvider, 3);
      this.thanksProvider = checkNotNull(thanksProvider, 4);
   }

   /**
    * Each call takes fresh values from the providers, so whether senders share these objects
    * depends on how the providers are scoped. Indexes run from 1 for the listener to 5 for the
    * thanks builder.
    */
   public final SubmissionSender createController(ReportMapIssueListener reportView) {
      ReportMapIssueListener listener = checkNotNull(reportView, 1);
      RpcDispatcher dispatcher = checkNotNull(this.reportProvider.get(), 2);
      SessionManager session = checkNotNull(this.sessionProvider.get(), 3);
      PreferenceStore prefs = checkNotNull(this.prefsProvider.get(), 4);
      return new SubmissionSender(listener, dispatcher, session, prefs, checkNotNull(this.thanksProvider.get(), 5));
   }

   /**
    * Example: a null session from createController ends the message with "Argument index: 3",
    * while a null sessionProvider in the constructor ends it with index 2.
    */
   private static <T> T checkNotNull(T value, int index) {
      if(value == null) {
         StringBuilder message = new StringBuilder(93);
         message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
         message.append(index);
         throw new NullPointerException(message.toString());
      } else {
         return value;
      }
   }
}
