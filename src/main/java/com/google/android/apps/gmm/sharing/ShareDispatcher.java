/*
 * Turns each kind of shared content (a place, a URI, plain or list text, an image, a group link, a
 * location with a travel mode) into a ShareIntent and opens a dialog over the activity so the user
 * can pick a share target. Each method creates a ShareIntent and fills in the subject, body or
 * image URI it needs, replacing null with an empty string. It calls updateIntent after each change
 * and, in some methods, builds a params object and UE3 logging params. It then creates the
 * fragment with the shared clockProvider and shows it. Most paths use ShareSheetFragment marked as
 * a sharing dialog; shareUri uses UriShareFragment, and shareLocation uses ShareFragment when the
 * personalPlacesEnabled flag is on.
 */
package com.google.android.apps.gmm.sharing;

import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.sharing.ranking.ShareTargetCallback;
import com.google.common.a.at;
import com.google.common.a.aw;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.util.List;
import java.util.Locale;

/** Opens share sheets for the different kinds of shared content. */
public class ShareDispatcher implements RouteSharer {
  /**
   * Optional dependency; when it is null, shareTextPayload returns without building or showing
   * anything.
   */
  @f.a.a_2
  private final ShareTargetResolver shareTargetResolver;
  /** The activity doing this sharing. */
  private final BaseFragmentActivity activity;
  /** A {@link ClockProvider} for storing dialog state. */
  private final ClockProvider clockProvider;
  /** Client parameter settings. */
  private final ServerParameters serverParameters;
  /**
   * Used only by shareWithPlaceParams, which reads its provider on every call to build
   * PlaceShareParams.
   */
  private final ShareTextFormatter shareTextFormatter;
  /**
   * Used only by shareLocationWithMode, which reads its provider on every call to build
   * ShareLocationParams.
   */
  private final ShareLocationFormatter shareLocationFormatter;
  /**
   * Used only by shareUrlWithGroup, which reads its provider on every call to build
   * ShareUrlParams.
   */
  private final ShareUrlFormatter shareUrlFormatter;

  /**
   * Dependencies are stored as given with no null checks, so a null one only shows up when a
   * method that uses it runs.
   */
  @f.b.a_2
  public ShareDispatcher(
      BaseFragmentActivity activity,
      ClockProvider clockProvider,
      ShareTextFormatter shareTextFormatter,
      ShareLocationFormatter shareLocationFormatter,
      ShareTargetResolver shareTargetResolver,
      ShareUrlFormatter shareUrlFormatter,
      ServerParameters serverParameters) {
    this.activity = activity;
    this.clockProvider = clockProvider;
    this.shareTextFormatter = shareTextFormatter;
    this.shareLocationFormatter = shareLocationFormatter;
    this.shareTargetResolver = shareTargetResolver;
    this.shareUrlFormatter = shareUrlFormatter;
    this.serverParameters = serverParameters;
  }

  /**
   * Builds the body from the place's formatted address and sharerName with a "\n" separator, uses
   * the place name as the subject and the place's localized name as the sheet's header argument; a
   * null result from bf.c becomes an empty body.
   */
  @Override
  public final void shareLocation(
      Place entity,
      @f.a.a_2 String sharerName,
      ShareTargetCallback... shareTargets) {
    String address = entity.getFormattedAddress();
    String name = entity.getName();
    String body = bf.c(new at("\n").a().a(new StringBuilder(),
        new aw(new Object[0], address, sharerName).iterator()).toString());
    // Every method here passes 0 to the ShareIntent constructor except shareList, which passes its
    // bulletType.
    ShareIntent intent = new ShareIntent(0);
    if (name == null) {
      intent.subject = "";
    } else {
      intent.subject = name;
    }
    // True here, while shareUri and shareWithoutSubjectInBody set it false, and the place, image
    // and group-URL methods leave it unset.
    intent.subjectInBody = true;
    // updateIntent follows each field change, so it runs once after the subject and again after
    // the body.
    intent.updateIntent();
    if (body == null) {
      intent.body = "";
    } else {
      intent.body = body;
    }
    intent.updateIntent();
    // The feature flag chooses the dialog: ShareFragment keeps the Place itself and is shown
    // through the fragment manager under its TAG, while ShareSheetFragment gets only the header
    // text and the intent.
    if (serverParameters.getEnableFeatureParameters().personalPlacesEnabled) {
      ShareFragment.newInstance(clockProvider, entity, entity.getLocalizedName((Locale) null), intent,
          shareTargets).show(activity.getSupportFragmentManager(), ShareFragment.TAG);
    } else {
      ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null,
          entity.getLocalizedName((Locale) null), intent, null, null, shareTargets);
      // Every ShareSheetFragment opened by this class is flagged as a sharing dialog before
      // show(activity) is called.
      fragment.isSharingDialog = true;
      fragment.show(activity);
    }
  }

  /**
   * The subject is set with subjectInBody false, and the Uri is handed to UriShareFragment
   * separately rather than being placed in the intent body.
   */
  @Override
  public final void shareUri(String subject, Uri uri, String body) {
    ShareIntent intent = new ShareIntent(0);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = false;
    intent.updateIntent();
    if (body == null) {
      intent.body = "";
    } else {
      intent.body = body;
    }
    intent.updateIntent();
    UriShareFragment.newInstance(clockProvider, uri, intent).show(
        activity.getSupportFragmentManager(), UriShareFragment.TAG);
  }

  /** Shares text with other apps. */
  @Override
  public final void shareText(
      @f.a.a_2 String subject,
      @f.a.a_2 String text,
      ShareTargetCallback... shareTargets) {
    // Only the subject is set on the intent; text goes to the sheet in the argument position that
    // shareList uses for headerText, not into the body.
    ShareIntent intent = new ShareIntent(0);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = true;
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null, text,
        intent, null, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * lines must be non-null, since iterator() is called on it directly; bulletType is the only
   * value other than 0 that reaches the ShareIntent constructor, and a null result from bf.c
   * becomes an empty body.
   */
  @Override
  public final void shareList(
      @f.a.a_2 String subject,
      @f.a.a_2 List<String> lines,
      @f.a.a_2 String headerText,
      int bulletType,
      ShareTargetCallback... shareTargets) {
    String body = bf.c(new at("\n").a().a(new StringBuilder(), lines.iterator()).toString());
    ShareIntent intent = new ShareIntent(bulletType);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = true;
    intent.updateIntent();
    if (body != null) {
      intent.body = body;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null,
        headerText, intent, null, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * The body is built from firstLine, secondLine and thirdLine with a "\n" separator, a null
   * result from bf.c becomes an empty body, and text becomes the sheet's header argument.
   */
  @Override
  public final void shareFormatted(
      @f.a.a_2 String subject,
      @f.a.a_2 String firstLine,
      @f.a.a_2 String secondLine,
      @f.a.a_2 String thirdLine,
      @f.a.a_2 String text,
      ShareTargetCallback... shareTargets) {
    String body = bf.c(new at("\n").a().a(new StringBuilder(),
        new aw(new Object[] { thirdLine }, firstLine, secondLine).iterator()).toString());
    ShareIntent intent = new ShareIntent(0);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = true;
    intent.updateIntent();
    if (body != null) {
      intent.body = body;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null,
        text, intent, null, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * A null entityId throws NullPointerException before anything is built. No subject is set; the
   * body is PlaceShareParams.text, the logging params carry logParams with a fixed client leaf VE,
   * and entityId, not query, is the sheet's header argument.
   */
  @Override
  public final void shareWithPlaceParams(
      @f.a.a_2 String query,
      String entityId,
      String logParams,
      ShareTargetCallback... shareTargets) {
    if (entityId == null) {
      throw new NullPointerException();
    }
    ShareTextFormatter formatter = this.shareTextFormatter;
    PlaceShareParams placeShareParams = new PlaceShareParams(query,
        ShareTextFormatter.requireNonNullArgument(entityId, 2),
        ShareTextFormatter.requireNonNullArgument(formatter.provider.get(), 3));
    ShareIntent intent = new ShareIntent(0);
    String text = placeShareParams.text;
    if (text != null) {
      intent.body = text;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.clientLeafVe = aq.YV;
    ue3LoggingParams.logParams = logParams;
    Ue3LoggingParams loggingParams = ue3LoggingParams.build();
    // Invalid params are only logged; the sheet still opens and receives the same loggingParams.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider,
        null, entityId, intent, placeShareParams, loggingParams, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * Passes entityId, query and the formatter's provider value through requireNonNullArgument.
   * entityId then becomes the intent subject, query becomes the header argument and
   * ShareLocationParams.text becomes the body.
   */
  @Override
  public final void shareLocationWithMode(
      String entityId,
      String query,
      boolean useMetric,
      int modeRes,
      ShareTargetCallback... shareTargets) {
    ShareLocationFormatter formatter = this.shareLocationFormatter;
    ShareLocationParams shareLocationParams = new ShareLocationParams(
        ShareLocationFormatter.requireNonNullArgument(formatter.provider.get(), 1),
        ShareLocationFormatter.requireNonNullArgument(entityId, 2),
        ShareLocationFormatter.requireNonNullArgument(query, 3),
        useMetric,
        modeRes);
    ShareIntent intent = new ShareIntent(0);
    if (entityId == null) {
      intent.subject = "";
    } else {
      intent.subject = entityId;
    }
    intent.subjectInBody = true;
    intent.updateIntent();
    String text = shareLocationParams.text;
    if (text != null) {
      intent.body = text;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    // Unlike shareWithPlaceParams and shareUrlWithGroup, no logParams are attached, only the fixed
    // client leaf VE.
    aq eventCode = aq.alD;
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.clientLeafVe = eventCode;
    Ue3LoggingParams loggingParams = ue3LoggingParams.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider,
        null, query, intent, shareLocationParams, loggingParams, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  @Override
  public final void shareTextPayload(String subject, String text,
      String contentType, ShareTargetCallback... shareTargets) {
    // Without a resolver, the whole call is a no-op and no dialog appears.
    if (shareTargetResolver != null) {
      // subject, text and contentType all pass through requireNonNullArgument here, and the same
      // subject and text then fill the intent.
      ShareTextPayload shareTextPayload = new ShareTextPayload(
          ShareTargetResolver.requireNonNullArgument(subject, 1),
          ShareTargetResolver.requireNonNullArgument(text, 2),
          ShareTargetResolver.requireNonNullArgument(contentType, 3));
      ShareIntent intent = new ShareIntent(0);
      if (subject == null) {
        intent.subject = "";
      } else {
        intent.subject = subject;
      }
      intent.subjectInBody = true;
      intent.updateIntent();
      if (text != null) {
        intent.body = text;
      } else {
        intent.body = "";
      }
      intent.updateIntent();
      aq eventCode = aq.ajS;
      ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
      ue3LoggingParams.clientLeafVe = eventCode;
      Ue3LoggingParams loggingParams = ue3LoggingParams.build();
      if (bf.a(loggingParams.serverEi)
          && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      // contentType is the sheet's header argument, and the payload object travels with the
      // intent.
      ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null,
          contentType, intent, shareTextPayload, loggingParams, shareTargets);
      fragment.isSharingDialog = true;
      fragment.show(activity);
    }
  }

  /**
   * Sets the image URI instead of a subject and wraps text in ShareTextParams, so the sheet
   * receives text both as the intent body and as its params object; the header argument is null.
   */
  @Override
  public final void shareImage(String imageUri, String text, ShareTargetCallback... shareTargets) {
    ShareTextParams textParams = new ShareTextParams(text);
    ShareIntent intent = new ShareIntent(0);
    if (imageUri == null) {
      intent.imageUri = "";
    } else {
      intent.imageUri = imageUri;
    }
    intent.updateIntent();
    if (text != null) {
      intent.body = text;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null, null,
        intent, textParams, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * typeOfGroup goes through requireNonNullArgument and is also the sheet's header argument; group
   * is passed to ShareUrlParams unchecked.
   */
  @Override
  public final void shareUrlWithGroup(@f.a.a_2 String group,
      String typeOfGroup, String groupLogParams, String logParams, ShareTargetCallback... shareTargets) {
    ShareUrlFormatter formatter = this.shareUrlFormatter;
    ShareUrlParams shareUrlParams = new ShareUrlParams(group,
        ShareUrlFormatter.requireNonNullArgument(typeOfGroup, 2),
        ShareUrlFormatter.requireNonNullArgument(formatter.provider.get(), 3));
    ShareIntent intent = new ShareIntent(0);
    String text = shareUrlParams.text;
    if (text != null) {
      intent.body = text;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ParamsBuilder2 ue3LoggingParams = Ue3LoggingParams.builder();
    ue3LoggingParams.clientLeafVe = aq.xr;
    // serverEi is set only in this method, from groupLogParams, alongside the caller's logParams.
    ue3LoggingParams.serverEi = groupLogParams;
    ue3LoggingParams.logParams = logParams;
    Ue3LoggingParams loggingParams = ue3LoggingParams.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider,
        null, typeOfGroup, intent, shareUrlParams, loggingParams, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * Shares text with other apps without a body.
   */
  @Override
  public final void shareWithEmptyBody(
      @f.a.a_2 String subject, @f.a.a_2 String subjectEtc, @f.a.a_2 String text,
      ShareTargetCallback... shareTargets) {
    // The body is always empty whatever is passed; subject is used as the intent subject and text
    // as the header argument.
    ShareIntent intent = new ShareIntent(0);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = true;
    intent.updateIntent();
    intent.body = "";
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null, text,
        intent, null, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }

  /**
   * Like shareText, but the body is also set, and subjectInBody is false.
   */
  @Override
  public final void shareWithoutSubjectInBody(@f.a.a_2 String subject,
      @f.a.a_2 String body, @f.a.a_2 String text, ShareTargetCallback... shareTargets) {
    ShareIntent intent = new ShareIntent(0);
    if (subject == null) {
      intent.subject = "";
    } else {
      intent.subject = subject;
    }
    intent.subjectInBody = false;
    intent.updateIntent();
    if (body != null) {
      intent.body = body;
    } else {
      intent.body = "";
    }
    intent.updateIntent();
    ManagedDialogFragment fragment = ShareSheetFragment.newInstance(clockProvider, null,
        text, intent, null, null, shareTargets);
    fragment.isSharingDialog = true;
    fragment.show(activity);
  }
}
