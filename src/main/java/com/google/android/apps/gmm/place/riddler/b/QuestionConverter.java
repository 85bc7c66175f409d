/*
 * Singleton ao function that turns a SerializableProto back into an ez message.
 */
package com.google.android.apps.gmm.place.riddler.b;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.a.ao;
import com.google.maps.proto.ez;

public final class QuestionConverter implements ao {
   public static final ao CONVERTER = new QuestionConverter();

   @Override
   public final Object a(Object o) {
      SerializableProto wrapped = (SerializableProto)o;
      dp parser = (dp)ez.a.a(br.d, (Object)null);
      return (ez)wrapped.parseValue(parser, ez.a);
   }

   private QuestionConverter() {}
}
