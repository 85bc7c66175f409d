/*
 * Holds one question as a Serializable value built from a RiddlerQuestionBuilder. The constructor
 * copies the builder's fields and keeps answerData, image and options as SerializableProto
 * wrappers. getAnswers turns the wrapped options back into wj messages, and getHint exposes the
 * hint as an Optional.
 */
package com.google.android.apps.gmm.place.riddler.b;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Optional;
import com.google.common.a.cm;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.proto.ez;
import com.google.maps.proto.vw;
import com.google.maps.proto.QuestionTiming;
import com.google.maps.proto.wd;
import com.google.maps.proto.wj;

import java.io.Serializable;

public final class RiddlerQuestion implements Serializable {

  public final q serverKey;
  public final q secondKey;
  public final String hint;
  public final String nameText;
  public final String extraText;
  public final int kind;
  public final QuestionTiming questionType;
  public final SerializableProto<vw> answerData;
  public final Optional<SerializableProto<ez>> image;
  public final boolean optional;
  public final String tag;
  public final String sourceUrl;
  public final String lookupKey;
  public final int priority;
  public final String placeName;
  public final String placeAddress;
  public final wd category;
  public final boolean enabled;
  private final en<SerializableProto<wj>> options;
  public final String summary;

  /**
   * Takes a snapshot of the builder, so reassigning builder fields afterwards does not affect this
   * object. A null answerData becomes vw.a, questionText is stored as hint, and enabled is always
   * false.
   */
  public RiddlerQuestion(RiddlerQuestionBuilder questionBuilder) {
    this.serverKey = questionBuilder.serverKey;
    this.hint = questionBuilder.questionText;
    this.nameText = questionBuilder.nameText;
    this.secondKey = questionBuilder.secondKey;
    this.extraText = questionBuilder.extraText;
    this.kind = questionBuilder.kind;
    this.questionType = questionBuilder.questionType;
    vw answerData = questionBuilder.answerData;
    this.answerData =
        new SerializableProto<>(answerData == null ? vw.a : answerData);
    this.optional = questionBuilder.optional;
    this.sourceUrl = questionBuilder.sourceUrl;
    this.lookupKey = questionBuilder.lookupKey;
    this.priority = questionBuilder.priority;
    this.placeName = questionBuilder.placeName;
    this.placeAddress = questionBuilder.placeAddress;
    this.category = questionBuilder.category;
    this.summary = questionBuilder.summary;
    this.tag = questionBuilder.tag;
    // An absent image stays absent; a present ez is wrapped in a new SerializableProto.
    this.image = questionBuilder.image.transform(com.google.android.apps.gmm.shared.util.proto.SerializableProto::new);
    en<wj> options = questionBuilder.options;
    // options goes to SerializableProto.wrapCollection together with a fresh eo, and the returned
    // collection is what this object keeps.
    com.google.common.c.eo target = new eo();
    this.options = (en<SerializableProto<wj>>) SerializableProto.wrapCollection(options, target);
    this.enabled = false;
  }

  public final Optional<String> getHint() {
    // Returns Optional.of(hint) only when cm.a(hint) is false, and an absent Optional otherwise; a
    // null hint that reaches the first branch throws NullPointerException.
    if (!cm.a(this.hint)) {
      String hint = this.hint;
      if (hint == null) {
        throw new NullPointerException();
      } else {
        return Optional.of(hint);
      }
    } else {
      return (Optional<String>) (Optional) Optional.absent();
    }
  }

  /**
   * Each call parses every wrapped option again with the parser from wj.a.a(br.d, null), using
   * wj.a as the default instance, and builds a new collection.
   */
  public final en<wj> getAnswers() {
    com.google.common.c.eo target = new eo();
    dp parser = (dp) wj.a.a(br.d, (Object) null);
    wj defaultInstance = wj.a;
    return (en<wj>) SerializableProto.unwrapCollection(this.options, target, parser, defaultInstance);
  }

  public final String toString() {
    return this.summary;
  }
}
