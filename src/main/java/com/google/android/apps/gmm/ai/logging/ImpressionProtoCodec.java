/*
 * Turns a provider's impression data into a logging attachment builder, and converts compact
 * string forms of event ids and visual-element records to and from their proto messages. In
 * createImpressionProto, the server event id string becomes a click event through decodeEventId or
 * parseEventId, and the visual-element string through parseVisualElement. Visibility, element
 * index and up to four extension values are then copied onto one builder. parseVisualElement calls
 * parseEventId, which calls decodeEventId. encodeEventId and encodeVisualElement go the other way,
 * from proto to string. Every member is static, and no mutable state is shared between calls.
 */
package com.google.android.apps.gmm.ai.logging;

import android.util.Base64;

import com.google.ag.ae;
import com.google.ag.ai;
import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.cf;
import com.google.ag.fv;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.logging.ac;
import com.google.common.logging.directions.at;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;
import com.google.common.logging.directions.e_2;
import com.google.common.logging.directions.f_2;
import com.google.common.logging.directions.g_2;
import com.google.common.logging.directions.h_2;
import com.google.common.logging.be;
import com.google.common.logging.bf;
import com.google.common.logging.bi;
import com.google.common.logging.cy;
import com.google.common.logging.Attachment;
import com.google.common.logging.AttachmentBuilder;
import com.google.common.logging.df;
import com.google.common.logging.dh;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Converts logging protos to and from strings.
 */
public class ImpressionProtoCodec {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ai/b/af");

  /**
   * Joins the text and the number with a colon, e.g. ("abc", 7) gives "abc:7"; a null text becomes
   * empty, so (null, 7) gives ":7".
   */
  public static String buildEventKey(@f.a.a_2 String str1, int num) {
    return (str1 == null ? "" : str1) + ":" + String.valueOf(num);
  }

  /** Creates an impression proto for logging based on the passed in parameters. */
  public static AttachmentBuilder createImpressionProto(Ue3LoggingParams dataProvider) {
    // A null provider yields null rather than an empty builder, so callers must handle a null
    // result.
    if (dataProvider == null) {
      return null;
    }
    // Starts from a fresh builder. Every later write first calls G() on the builder and then sets
    // a field on b_3, ORing a bit into b.
    AttachmentBuilder subCtx = (AttachmentBuilder) (bl) Attachment.DEFAULT_INSTANCE.a(br.e, null);
    dh clientLeafVe = dataProvider.clientLeafVe;
    // The leaf VE is optional; when present, its a() value is stored in h together with bit 1 of
    // b.
    if (clientLeafVe != null) {
      int veType = clientLeafVe.a();
      subCtx.G();
      Attachment sabDetails = (Attachment) subCtx.b_3;
      sabDetails.b |= 1;
      sabDetails.h = veType;
    }
    String str1 = dataProvider.serverEi;
    String str2 = dataProvider.serverVed;
    boolean hasNonVisitTarget = false;
    bf clickEvt = (bf) (bl) be.a.a(br.e, null);
    // The event id is first tried as a single encoded token, and only if that fails as the colon
    // form "token:number". The case value c records which form succeeded: 1 for the token, 3 for
    // the colon form.
    if (!com.google.common.a.bf.a(str1)) {
      g_2 encodedEiProto = decodeEventId(str1);
      if (encodedEiProto == null) {
        e_2 parsedEiProto = parseEventId(str1);
        if (parsedEiProto != null) {
          clickEvt.G();
          be clickEvent = (be) clickEvt.b_3;
          if (parsedEiProto == null) {
            throw new NullPointerException();
          }
          clickEvent.d = parsedEiProto;
          clickEvent.c = 3;
          // Records that the click event already has content, so it is kept even if the
          // visual-element string below yields nothing.
          hasNonVisitTarget = true;
        }
      } else {
        clickEvt.G();
        be clickEvent = (be) clickEvt.b_3;
        if (encodedEiProto == null) {
          throw new NullPointerException();
        }
        clickEvent.d = encodedEiProto;
        clickEvent.c = 1;
        hasNonVisitTarget = true;
      }
    }
    // A parsed visual element goes into f with e set to 2; a null or unparseable string adds
    // nothing.
    b_2 stepBuilder = parseVisualElement(str2);
    if (stepBuilder != null) {
      clickEvt.G();
      be clickEvent = (be) clickEvt.b_3;
      if (stepBuilder == null) {
        throw new NullPointerException();
      }
      clickEvent.f = stepBuilder;
      clickEvent.e = 2;
    } else if (!hasNonVisitTarget) {
      // With neither an event id nor a visual element, the click event is dropped and no metrics
      // message is attached.
      clickEvt = null;
    }
    // Wraps the built click event in an m message at c with bit 1, then stores that message in the
    // attachment's d with bit 64.
    if (clickEvt != null) {
      com.google.common.logging.n metrics = (com.google.common.logging.n)
          (bl) com.google.common.logging.m.a.a(br.e, null);
      metrics.G();
      com.google.common.logging.m m = (com.google.common.logging.m) metrics.b_3;
      m.c = (be) (bk) clickEvt.L();
      m.b |= 1;
      subCtx.G();
      Attachment subCtxD = (Attachment) subCtx.b_3;
      subCtxD.d =
          (com.google.common.logging.m) (bk) metrics.L();
      subCtxD.b |= 64;
    }
    // Visibility is written only when it differs from VISIBILITY_VISIBLE, storing vis.e in i with
    // bit 32; a visible impression leaves the field unset.
    if (dataProvider.impressionParams.getVisibility() != df.VISIBILITY_VISIBLE) {
      df vis = dataProvider.impressionParams.getVisibility();
      subCtx.G();
      Attachment sabDetails = (Attachment) subCtx.b_3;
      if (vis == null) {
        throw new NullPointerException();
      }
      sabDetails.b |= 32;
      sabDetails.i = vis.e;
    }
    // An element index of -1 means none and is skipped; any other value, other negatives included,
    // is stored in e with bit 2.
    if (dataProvider.impressionParams.getElementIndex() != -1) {
      int elementIndex = dataProvider.impressionParams.getElementIndex();
      subCtx.G();
      Attachment sabDetails = (Attachment) subCtx.b_3;
      sabDetails.b |= 2;
      sabDetails.e = elementIndex;
    }
    // Each of the four optional payloads below is attached as an extension in the same steps. The
    // extension is converted with bk.a and its a is checked against the builder's a. The value is
    // then put into the map returned by the builder's a().
    if (dataProvider.getUiEvent() != null) {
      bq uiEventExt = ac.c;
      Object uiElement = dataProvider.getUiEvent();
      bq uiEvent = bk.a(uiEventExt);
      // If the extension's a differs from the builder's a, this throws IllegalArgumentException
      // instead of attaching the value to the wrong message type.
      if (uiEvent.a != subCtx.a) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      }
      subCtx.G();
      bd<bp> uiEventExtDesc =
          subCtx.a();
      bp uiEventExtMessage = uiEvent.c;
      // When the extension's field type is ENUM, the value is stored as the Integer from its
      // bv.a(); any other value is stored as the object itself.
      Object uiEventExtVal = uiEventExtMessage.e.k == fv.ENUM ? Integer.valueOf(
          ((bv) uiElement)
              .a()) : uiElement;
      uiEventExtDesc.a(uiEventExtMessage, uiEventExtVal);
    }
    // Scroll parameters use the at.h extension, with the same type check and enum handling as
    // above.
    if (dataProvider.getScrollParams() != null) {
      bq scrollParamsExt =
          at.h;
      Object scrollParams = dataProvider.getScrollParams();
      bq scrollParamsExtension = bk.a(scrollParamsExt);
      if (scrollParamsExtension.a != subCtx.a) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      }
      subCtx.G();
      bd<bp> scrollParamsExtDesc =
          subCtx.a();
      bp scrollParamsExtMessage = scrollParamsExtension.c;
      Object scrollParamsExtVal =
          scrollParamsExtMessage.e.k == fv.ENUM ? Integer.valueOf(
              ((bv) scrollParams).a()) : scrollParams;
      scrollParamsExtDesc.a(scrollParamsExtMessage, scrollParamsExtVal);
    }
    // The visual element group uses the cy.c extension and is handled the same way.
    if (dataProvider.getVisualElementGroup() != null) {
      bq visualElementExt = cy.c;
      Object visualElementGroup = dataProvider.getVisualElementGroup();
      bq visualElementExtension = bk.a(visualElementExt);
      if (visualElementExtension.a != subCtx.a) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      }
      subCtx.G();
      bd<bp> visualElementExtDesc =
          subCtx.a();
      bp visualElementExtMessage = visualElementExtension.c;
      Object visualElementExtVal =
          visualElementExtMessage.e.k == fv.ENUM ? Integer.valueOf(
              ((bv) visualElementGroup).a()) : visualElementGroup;
      visualElementExtDesc.a(visualElementExtMessage, visualElementExtVal);
    }
    // Impression details use the bi.e extension, the last value written before the builder is
    // returned.
    if (dataProvider.getImpressionDetails() != null) {
      bq mapsImpressionExt =
          bi.e;
      Object mapsImpression = dataProvider.getImpressionDetails();
      bq mapsImpressionExtension = bk.a(mapsImpressionExt);
      if (mapsImpressionExtension.a != subCtx.a) {
        throw new IllegalArgumentException(
            "This extension is for a different message type.  Please make sure that you are not"
                + " suppressing any generics type warnings.");
      }
      subCtx.G();
      bd mapsImpressionExtDesc =
          subCtx.a();
      bp mapsImpressionExtMessage = mapsImpressionExtension.c;
      Object mapsImpressionExtVal =
          mapsImpressionExtMessage.e.k == fv.ENUM ? Integer.valueOf(
              ((bv) mapsImpression).a())
              : mapsImpression;
      mapsImpressionExtDesc.a(mapsImpressionExtMessage, mapsImpressionExtVal);
    }
    // Returns the builder itself rather than a message built with L().
    return subCtx;
  }

  /**
   * Returns "0" followed by the encoded form of the bytes from routeStep.G(); "0" is the tag
   * parseVisualElement checks for its binary branch. A null step gives the empty string.
   */
  public static String encodeVisualElement(b_2 routeStep) {
    String base64 = "";
    if (routeStep != null) {
      String prefix = "0";
      com.google.common.m.a_2 encoding = com.google.common.m.a_2.d.a();
      byte[] bytes = routeStep.G();
      String valueOf =
          String.valueOf(encoding.a(bytes, bytes.length));
      base64 = valueOf.length() != 0 ? prefix.concat(valueOf) : new String(prefix);
    }
    return base64;
  }

  /**
   * Reads one encoded event-id token into a g_2. Returns null when bf.a rejects the input, or when
   * decoding or reading throws IllegalArgumentException or IOException.
   */
  @f.a.a_2
  private static g_2 decodeEventId(String eventId) {
    g_2 loggingEvent = null;
    if (!com.google.common.a.bf.a(eventId)) {
      h_2 eventBuilder = (h_2) (bl) g_2.a.a(br.e, null);
      try {
        byte[] decodedBytes =
            com.google.common.m.a_2.d.a(eventId);
        int length = decodedBytes.length;
        ae codedInputStream =
            ae.a(decodedBytes, 0, length, false);
        // The first value read is masked to its low 32 bits as unsigned, then multiplied by
        // 1000000 and added to the second value to form e. For example, a first value of 2 and a
        // second of 500 give 2000500.
        long timestampNanos = codedInputStream.h() & 4294967295L;
        long timestampNanos2 = timestampNanos * 1000000L + codedInputStream.f();
        int value = codedInputStream.f();
        int count = codedInputStream.f();
        eventBuilder.G();
        g_2 loggingEvent2 = (g_2) eventBuilder.b_3;
        loggingEvent2.b |= 1;
        loggingEvent2.e = timestampNanos2;
        // Adds 10 to the top byte of the third value and recombines it with the low 24 bits, e.g.
        // 0x01000005 becomes 0x0B000005 in d. encodeEventId subtracts the same 0x0A000000.
        int offset = (int) ((value >> 24) + 10);
        int locationHash = value & 16777215;
        eventBuilder.G();
        g_2 loggingEvent3 = (g_2) eventBuilder.b_3;
        loggingEvent3.b |= 2;
        loggingEvent3.d = (offset << 24) | locationHash;
        eventBuilder.G();
        g_2 loggingEvent4 = (g_2) eventBuilder.b_3;
        loggingEvent4.b |= 4;
        // The fourth value is copied into c unchanged.
        loggingEvent4.c = count;
        loggingEvent = (g_2) (bk) eventBuilder.L();
      } catch (IllegalArgumentException | IOException e) {
      }
    }
    // Stays null when any step above threw, because the catch discards the exception.
    return loggingEvent;
  }

  /**
   * Writes e split by 1000000, then d minus 0x0A000000, then c, and returns the encoding of the
   * collected bytes as a string.
   */
  public static String encodeEventId(g_2 eventProto) {
    ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
    ai codedOutputStream = ai.a(byteOutput);
    try {
        // Split the timestamp into seconds and microseconds
        int seconds = (int) (eventProto.e / 1000000L);
        // For example, e = 2000500 splits into 2 and 500; both casts to int require each part to
        // fit in an int.
        int nanosecs = (int) (eventProto.e % 1000000L);

        // Write the timestamp parts
        codedOutputStream.d(seconds);
        codedOutputStream.b(nanosecs);

        // Shift the "magic" number to be 0 (from 0x0A000000)
        codedOutputStream.c((int) (eventProto.d - 0x0A000000));

        // Write the count
        codedOutputStream.c((int) eventProto.c);

        // Complete
        codedOutputStream.h();
    } catch (IOException e) {
        // A write failure is only logged; the method still returns an encoding of whatever
        // byteOutput holds.
        LogUtil.logFormatted("EventIdMessage couldn't be encoded %s", e);
    }

    byte[] encoded = byteOutput.toByteArray();

    return com.google.common.m.a_2.d.a().a(encoded, encoded.length);
  }

  /**
   * Parses the colon form "token:number" into an e_2, with the token read by decodeEventId into b
   * and the number stored in d.
   */
  @f.a.a_2
  public static e_2 parseEventId(@f.a.a_2 String eventId) {
    if (eventId == null || eventId.isEmpty()) {
      return null;
    }
    // String.split drops trailing empty parts, so "ABC:" yields one part and sets only b. More
    // than two parts, as in "a:b:c", skip the block and return null.
    String[] split = eventId.split(":");
    e_2 coordinate = null;
    if (split.length <= 2) {
      f_2 coordinateBuilder = (f_2) (bl) e_2.a.a(br.e, null);
      if (!com.google.common.a.bf.a(split[0])) {
        g_2 loggingEvent = decodeEventId(split[0]);
        // A token that fails to decode makes the whole result null rather than a partial message.
        if (loggingEvent == null) {
          return null;
        }
        coordinateBuilder.G();
        e_2 coordinate2 = (e_2) coordinateBuilder.b_3;
        if (loggingEvent == null) {
          throw new NullPointerException();
        }
        coordinate2.b = loggingEvent;
        coordinate2.c |= 1;
      }
      if (split.length == 2 && !split[1].isEmpty()) {
        try {
          // The number is parsed as an int and widened to long, so a value outside the int range
          // fails like non-digits; the catch then returns coordinate, which is still null.
          long parseLong = Integer.parseInt(split[1]);
          coordinateBuilder.G();
          e_2 coordinate3 = (e_2) coordinateBuilder.b_3;
          coordinate3.c |= 2;
          coordinate3.d = parseLong;
        } catch (NumberFormatException unused) {
          return coordinate;
        }
      }
      // For example, "ABC:5" builds b from "ABC" with bit 1 of c, and sets d = 5 with bit 2.
      coordinate = (e_2) (bk) coordinateBuilder.L();
    }
    return coordinate;
  }

  /**
   * Reads a visual-element string in one of two forms, chosen by its first character: "1" for
   * comma-separated key:value text, "0" for an encoded binary message. Any other start, or any
   * malformed part, gives null.
   */
  @f.a.a_2
  public static b_2 parseVisualElement(@f.a.a_2 String visualElement) {
    if (visualElement == null) {
      return null;
    }
    if (visualElement.startsWith("1")) {
      c_2 routeStepBuilder = (c_2) (bl) b_2.a.a(br.e, null);
      // For example, "1i:3,r:7" sets h = 3 with bit 1 and f = 7 with bit 64. Tokens are applied in
      // order, so a repeated key keeps its last value.
      String[] split = visualElement.substring(1).split(",");
      int length = split.length;
      int index = 0;
      while (index < length) {
        String str = split[index];
        // Each token needs a one-letter key, a colon at index 1 and a non-empty value. "1" alone
        // therefore fails on its single empty token.
        if (str.length() < 3 || str.charAt(1) != ':') {
          return null;
        }
        char charAt = str.charAt(0);
        String substring = str.substring(2);
        try {
          switch (charAt) {
            case 'i':
              int parseInt = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep = (b_2) routeStepBuilder.b_3;
              routeStep.b |= 1;
              routeStep.h = parseInt;
              break;
            case 'p':
              // The p value is everything after "p:", so it may hold its own colon, as in
              // "p:ABC:5", and is parsed by parseEventId.
              e_2 parseEventId = parseEventId(substring);
              if (parseEventId == null) {
                return null;
              }
              routeStepBuilder.G();
              b_2 routeStep2 = (b_2) routeStepBuilder.b_3;
              if (parseEventId == null) {
                throw new NullPointerException();
              }
              routeStep2.g = parseEventId;
              routeStep2.b |= 2048;
              break;
            case 'r':
              int parseInt2 = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep3 = (b_2) routeStepBuilder.b_3;
              routeStep3.b |= 64;
              routeStep3.f = parseInt2;
              break;
            case 's':
              int parseInt3 = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep4 = (b_2) routeStepBuilder.b_3;
              routeStep4.b |= 128;
              routeStep4.e = parseInt3;
              break;
            case 't':
              int parseInt4 = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep5 = (b_2) routeStepBuilder.b_3;
              routeStep5.b |= 8;
              routeStep5.i = parseInt4;
              break;
            case 'y':
              int parseInt5 = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep6 = (b_2) routeStepBuilder.b_3;
              routeStep6.b |= 16;
              routeStep6.d = parseInt5;
              break;
            case 'e':
              int parseInt6 = Integer.parseInt(substring);
              routeStepBuilder.G();
              b_2 routeStep7 = (b_2) routeStepBuilder.b_3;
              routeStep7.b |= 32;
              routeStep7.c = parseInt6;
              break;
            default:
              // An unknown key rejects the whole string rather than being skipped.
              return null;
          }
          index++;
        } catch (NumberFormatException unused) {
          return null;
        }
      }
      return (b_2) (bk) routeStepBuilder.L();
    } else if (visualElement.startsWith("0")) {
      try {
        // Flag 8 is Base64.URL_SAFE, so the text after "0" must use '-' and '_' in place of '+'
        // and '/'.
        byte[] decode = Base64.decode(visualElement.substring(1), 8);
        // Parses the decoded bytes as a b_2; a cf thrown here is swallowed, and the method falls
        // through to return null.
        return (b_2) bk.b(b_2.a, decode);
      } catch (cf unused) {
      } catch (IllegalArgumentException e2) {
          // Malformed Base64 is logged together with the input text and also ends in null.
          LogUtil.logFormatted(
            "Bad Base64 string: %s %s", visualElement.substring(1), e2);
      }
    }
    return null;
  }
}
