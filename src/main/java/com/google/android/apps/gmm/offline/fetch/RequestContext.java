/*
 * Holds the state that offline requests share: the preference store, the experiment provider and
 * the latest location, which an event-bus handler keeps current. buildParams combines that state
 * with a request's origin into the StepMetadata that every offline transform receives next to the
 * request bytes.
 */
package com.google.android.apps.gmm.offline.fetch;

import com.google.ag.br;
import com.google.ah.search.result.Config;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.location.fix.EditableLocation;
import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.gmm.steps.StepMetadata;
import com.google.maps.gmm.steps.StepMetadataBuilder;

import java.util.Locale;

public final class RequestContext {
   private final ContextHolder holder;
   public final PreferenceStore preferences;
   /**
    * Stays null until the first location event arrives. It is volatile so that executor tasks see
    * the value most recently written by the event handler.
    */
   @f.a.a_2
   public volatile EditableLocation location;
   public final EventLogger experimentProvider;

   @f.b.a_2
   public RequestContext(EventBus eventBus, PreferenceStore preferences, EventLogger experimentProvider) {
      // The holder is both the handler's payload and the key under which the handlers are
      // registered with the event bus.
      this.holder = new ContextHolder(this);
      this.preferences = preferences;
      this.experimentProvider = experimentProvider;
      fn handlers = new gf();
      handlers.a(EditableLocationHolder.class, new LocationListener2(EditableLocationHolder.class, this.holder));
      eventBus.registerHandlers(this.holder, (ge)handlers.a());
   }

   /**
    * Sets each optional field together with its bit in flags: the locale title is 1, subtitle 2,
    * destination 4, origin 8 and mode 32, and isTransit, bit 64, is always set. Example: no
    * subtitle, location not allowed, an origin present and a null pensieveId give flags 1|8|64 =
    * 73.
    */
   public static StepMetadata buildParams(PreferenceStore prefs, @f.a.a_2 EditableLocation loc, @f.a.a_2 LocationInfo origin, @f.a.a_2 String pensieveId) {
      StepMetadataBuilder builder = (StepMetadataBuilder)StepMetadata.DEFAULT_INSTANCE.a(br.e, (Object)null);
      String locale = Locale.getDefault().toString();
      builder.G();
      StepMetadata message = (StepMetadata)builder.b_3;
      if(locale == null) {
         throw new NullPointerException();
      } else {
         message.flags |= 1;
         message.title = locale;
         String setting = null;
         SettingKey key = SettingKey.STEP_SUBTITLE;
         // The subtitle preference is read only when STEP_SUBTITLE is syncable; otherwise setting
         // stays null and no subtitle is written.
         if(key.isSyncable()) {
            setting = prefs.getString(key.toString(), (String)null);
         }

         if(!bf.a(setting)) {
            builder.G();
            message = (StepMetadata)builder.b_3;
            if(setting == null) {
               throw new NullPointerException();
            }

            message.flags |= 2;
            message.subtitle = setting;
         }

         // The stored location is sent only when preferences allow location use, and even then it
         // is skipped while it is still null.
         if(prefs.isLocationAllowed()) {
            if(loc != null) {
               Config destination = loc.toProto();
               builder.G();
               message = (StepMetadata)builder.b_3;
               if(destination == null) {
                  throw new NullPointerException();
               }

               message.destination = destination;
               message.flags |= 4;
            }
         }

         // The origin comes from the request's HttpContext and is sent whatever the location
         // preference.
         if(origin != null) {
            Config originProto = origin.toProto();
            builder.G();
            message = (StepMetadata)builder.b_3;
            if(originProto == null) {
               throw new NullPointerException();
            }

            message.origin = originProto;
            message.flags |= 8;
         }

         if(pensieveId != null) {
            builder.G();
            message = (StepMetadata)builder.b_3;
            if(pensieveId == null) {
               throw new NullPointerException();
            }

            message.flags |= 32;
            message.mode = pensieveId;
         }

         builder.G();
         message = (StepMetadata)builder.b_3;
         message.flags |= 64;
         message.isTransit = true;
         return (StepMetadata)builder.L();
      }
   }
}
