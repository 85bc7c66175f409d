/*
 * Builds a declarative view tree that shows a header of captions above an offer card, with every
 * changing value read from a FollowCardModel. The single layout method nests four blocks in a
 * vertical stack: a header, a white offer card, a down-arrow, and a disclaimer line. The header
 * holds a close button, an optional web image with a badge, and captions. The offer card holds a
 * source row, an optional offer image, a title and details, and redeem and save chips. Three
 * static placeholders serve as view ids, so RelativeLayout rules can position sibling views
 * against one another. Sizes are written as packed dp values instead of resource lookups.
 */
package com.google.android.apps.gmm.place.follow.layout;

import android.graphics.Paint;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.PlaceConstants;
import com.google.android.apps.gmm.place.follow.model.FollowCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Reads the bound model through getViewModel() while building its tree. The close button gets
 * onCloseClicked and closeLoggingParams under ViewPropertyKey.UE3_PARAMS. The redeem chip gets
 * onRedeemOnlineClicked, redeemOnlineLoggingParams and an enabled state from
 * isRedeemOnlineEnabled. The save chip gets onSaveClicked and saveLoggingParams. offerDetails is
 * shown with LinkMovementMethod, so link spans inside it respond to taps. The disclaimer's
 * visibility follows whether disclaimerText is present. Android resolves RelativeLayout rules only
 * against siblings, so a placeholder id and each rule naming it must stay in the same
 * RelativeLayout.
 */
public class FollowCardLayout2 extends ViewModelBinder<FollowCardModel> {

  /**
   * Serves as a view id, not a style. It is attached through with(...) to the inner header
   * RelativeLayout that holds the image, badge and header caption. The welcome text view names it
   * in its rule, so that text is placed relative to the whole header block rather than to any one
   * view inside it. Because the field is static, the same placeholder is shared by every instance
   * of this binder.
   */
  private static final Placeholder titleStyle = new Placeholder();
  /**
   * Id of the header web image view. Both the badge image and the header caption name it in their
   * rules, so both are laid out relative to that image. The image and the badge are each wrapped
   * in a ConditionalNode on the same presence check of headerImage. Changing that condition on one
   * of them without the other could leave the badge with no image beside it.
   */
  private static final Placeholder bodyStyle = new Placeholder();
  /**
   * Id of the welcome text view. The followingSubtext caption names it in its rule, so the caption
   * is placed relative to the welcome text. The welcome text is itself placed relative to
   * titleStyle. This forms a chain of header block, welcome text, then subtext, and renaming or
   * removing any link breaks the positions of the views after it.
   */
  private static final Placeholder subtitleStyle = new Placeholder();

  // Dimension values are packed as complex dp values: whole numbers as (dp << 8 | 1),
  // fractions as fixed point (dp * 128 << 8 | 0x11).
  @Override
  protected final PropertyNode getLayout() {
    // Every packed dimension below passes a whole-number literal, so isMathematicalInteger is true
    // and the ternary always yields its second operand. For example, 18 dp gives 18 << 8 | 1 =
    // 4609, 24 dp gives 6145, 320 dp gives 81921, and -9 dp gives -9 * 256 + 1 = -2303. A new size
    // must update the literal, its times-128 copy and the packed result together; 12.5 dp would
    // give 1600 << 8 | 0x11. The source row's inner layout pairs width 0 dp (packed 1) with weight
    // 1, so it takes the space left beside the logo.
    return LayoutFactory.linearLayout(
      LayoutFactory.orientation( 1 ),
      LayoutFactory.layoutWidth( -1 ),
      LayoutFactory.layoutHeight( -1 ),
      LayoutFactory.layoutGravity( 48 ),
      LayoutFactory.background( (DrawableValue) AndroidResource.color( R.color.google_white ) ),
      LayoutFactory.relativeLayout(
        LayoutFactory.layoutWidth( -1 ),
        LayoutFactory.layoutHeight( -2 ),
        LayoutFactory.gravity( 17 ),
        LayoutFactory.paddingTop( ModSpacing.spacing() ),
        LayoutFactory.linearLayout(
          LayoutFactory.height( (Sizeable) ModSpacing.touchTargetSize() ),
          LayoutFactory.width( (Sizeable) ModSpacing.touchTargetSize() ),
          LayoutFactory.gravity( 8388611 ),
          LayoutFactory.layoutGravity( 17 ),
          LayoutFactory.background( Typography.primaryTextProperty() ),
          LayoutFactory.onClick( this.getViewModel().onCloseClicked() ),
          Evaluators.bindProperty( ViewPropertyKey.UE3_PARAMS, this.getViewModel().closeLoggingParams(), NoOpBindingListener.noOpListener ),
          LayoutFactory.contentDescription( AndroidResource.string( R.string.ACCESSIBILITY_CLOSE_MENU ) ),
          LayoutFactory.imageView( LayoutFactory.padding( (Sizeable) Dimensions.tinySize() ), LayoutFactory.imageDrawable( AndroidResource.tintedDrawable( R.drawable.ic_qu_close, AndroidResource.color( R.color.google_grey700 ) ) ) ) ),
        LayoutFactory.relativeLayout(
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.layoutHeight( -2 ),
          WebImageView.imageView( this.getViewModel().headerImage(),
            LayoutFactory.rules( new ValueBinding[] {
                new Rule( AttributeIds.ruleId( 14 ), null ) } ),
            LayoutFactory.id( bodyStyle ),
            new ConditionalNode( Evaluators.isPresent( this.getViewModel().headerImage() ), true, new Node[0] ) ),
          LayoutFactory.imageView(
            new ConditionalNode( Evaluators.isPresent( this.getViewModel().headerImage() ), true, new Node[0] ),
            LayoutFactory.height( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 18.0 )
                ? ( DoubleMath.roundToInt( 2304.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 4609 ) ),
            LayoutFactory.width( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 18.0 )
                ? ( DoubleMath.roundToInt( 2304.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 4609 ) ),
            LayoutFactory.margin( new DimensionValue( !DoubleMath.isMathematicalInteger( -9.0 )
                ? ( DoubleMath.roundToInt( -1152.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : -2303 ) ),
            LayoutFactory.rules( new ValueBinding[] {
                new Rule( AttributeIds.ruleId( 8 ), bodyStyle ),
                new Rule( AttributeIds.ruleId( 19 ), bodyStyle ) } ),
            LayoutFactory.imageDrawable( AndroidResource.drawable( R.drawable.quantum_ic_verified_user_googblue_24 ) ) ),
          LayoutFactory.textView(
            LayoutFactory.layoutWidth( -2 ),
            LayoutFactory.layoutHeight( -2 ),
            LayoutFactory.rules( new ValueBinding[] {
                new Rule( AttributeIds.ruleId( 3 ), bodyStyle ),
                new Rule( AttributeIds.ruleId( 14 ), null ) } ),
            LayoutFactory.paddingTop( ModSpacing.spacing() ),
            LayoutFactory.text( this.getViewModel().headerText() ),
            LayoutFactory.textAlignment( 5 ),
            LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Caption ) ),
            LayoutFactory.textColor( AndroidResource.color( R.color.google_grey900 ) ) ) ).with(
          LayoutFactory.id( titleStyle ),
          LayoutFactory.rules( new ValueBinding[] {
              new Rule( AttributeIds.ruleId( 14 ), null ) } ) ),
        LayoutFactory.textView(
          LayoutFactory.id( subtitleStyle ),
          LayoutFactory.textResource( AndroidResource.string( PlaceConstants.WELCOME_OFFER_FOLLOWING_TEXT ) ),
          LayoutFactory.textAlignment( 4 ),
          LayoutFactory.rules( new ValueBinding[] {
              new Rule( AttributeIds.ruleId( 3 ), titleStyle ),
              new Rule( AttributeIds.ruleId( 14 ), null ) } ),
          LayoutFactory.paddingTop( new DimensionValue( !DoubleMath.isMathematicalInteger( 24.0 )
              ? ( DoubleMath.roundToInt( 3072.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 6145 ) ),
          LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Subhead2 ) ) ),
        LayoutFactory.textView(
          LayoutFactory.text( this.getViewModel().followingSubtext() ),
          LayoutFactory.rules( new ValueBinding[] {
              new Rule( AttributeIds.ruleId( 3 ), subtitleStyle ),
              new Rule( AttributeIds.ruleId( 14 ), null ) } ),
          LayoutFactory.textAlignment( 4 ),
          LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Caption ) ) ) ),
      LayoutFactory.linearLayout(
        LayoutFactory.background( DrawableFactory.create( ShapeFactory.createShapeSpec( ModSpacing.spacing(), true, true, true, true ), AndroidResource.color( R.color.google_white ), Paint.Style.FILL, null ) ),
        LayoutFactory.orientation( 1 ),
        LayoutFactory.layoutHeight( -2 ),
        LayoutFactory.width( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 320.0 )
            ? ( DoubleMath.roundToInt( 40960.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 81921 ) ),
        LayoutFactory.paddingTop( new DimensionValue( !DoubleMath.isMathematicalInteger( 24.0 )
            ? ( DoubleMath.roundToInt( 3072.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 6145 ) ),
        LayoutFactory.gravity( 17 ),
        LayoutFactory.padding( new DimensionValue( !DoubleMath.isMathematicalInteger( 8.0 )
            ? ( DoubleMath.roundToInt( 1024.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 2049 ) ),
        LayoutFactory.linearLayout(
          LayoutFactory.orientation( 0 ),
          LayoutFactory.layoutHeight( -2 ),
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.gravity( 17 ),
          LayoutFactory.minHeight( (Object) new DimensionValue( !DoubleMath.isMathematicalInteger( 15.0 )
              ? ( DoubleMath.roundToInt( 1920.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 3841 ) ),
          LayoutFactory.linearLayout(
            LayoutFactory.layoutHeight( -2 ),
            LayoutFactory.width( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 0.0 )
                ? ( DoubleMath.roundToInt( 0.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 1 ) ),
            LayoutFactory.weight( 1.0F ),
            LayoutFactory.orientation( 0 ),
            WebImageView.sizedImageView( this.getViewModel().offerIcon(),
              new DimensionValue( !DoubleMath.isMathematicalInteger( 18.0 )
                  ? ( DoubleMath.roundToInt( 2304.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 4609 ),
              LayoutFactory.margin( new DimensionValue( !DoubleMath.isMathematicalInteger( 14.0 )
                  ? ( DoubleMath.roundToInt( 1792.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 3585 ) ) ),
            LayoutFactory.textView(
              LayoutFactory.text( this.getViewModel().offerSource() ),
              LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Caption ) ),
              LayoutFactory.textColor( AndroidResource.color( R.color.google_black ) ) ) ),
          LayoutFactory.imageView( LayoutFactory.imageResource( R.drawable.googlelogo_standard_color_48x16 ) ) ),
        WebImageView.webImageView(
          new ConditionalNode( Evaluators.isPresent( this.getViewModel().offerImage() ), true, new Node[0] ),
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.height( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 128.0 )
              ? ( DoubleMath.roundToInt( 16384.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 32769 ) ),
          WebImageView.imageModel( this.getViewModel().offerImage() ) ),
        LayoutFactory.linearLayout(
          LayoutFactory.orientation( 1 ),
          LayoutFactory.layoutHeight( -2 ),
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.paddingStart( ModSpacing.edgeSpacing() ),
          LayoutFactory.paddingEnd( ModSpacing.edgeSpacing() ),
          LayoutFactory.textView(
            LayoutFactory.paddingTop( Dimensions.mediumSize() ),
            LayoutFactory.textAlignment( 4 ),
            LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Headline5 ) ),
            LayoutFactory.text( this.getViewModel().offerTitle() ) ),
          LayoutFactory.textView(
            LayoutFactory.paddingTop( ModSpacing.spacing() ),
            LayoutFactory.textAlignment( 4 ),
            LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Caption ) ),
            LayoutFactory.movementMethod( LinkMovementMethod.getInstance() ),
            LayoutFactory.text( this.getViewModel().offerDetails() ) ) ),
        LayoutFactory.linearLayout(
          LayoutFactory.orientation( 0 ),
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.layoutHeight( -2 ),
          LayoutFactory.paddingTop( new DimensionValue( !DoubleMath.isMathematicalInteger( 24.0 )
              ? ( DoubleMath.roundToInt( 3072.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 6145 ) ),
          LayoutFactory.paddingHorizontal( ModSpacing.edgeSpacing() ),
          LayoutFactory.layoutGravity( 17 ),
          ChipComponentFactory.outlinedChip(
            AndroidResource.tintedDrawable( R.drawable.quantum_ic_public_black_24, AndroidResource.color( R.color.google_blue600 ) ),
            this.getViewModel().onRedeemOnlineClicked(),
            this.getViewModel().redeemOnlineLoggingParams(),
            Evaluators.string( PlaceConstants.WELCOME_OFFER_REDEEM_ONLINE_TEXT ),
            LayoutFactory.enabled( this.getViewModel().isRedeemOnlineEnabled() ) ),
          ChipComponentFactory.filledChip(
            AndroidResource.drawable( R.drawable.quantum_ic_save_alt_white_18 ),
            Evaluators.string( PlaceConstants.WELCOME_OFFER_SAVE_TEXT ),
            this.getViewModel().onSaveClicked(),
            this.getViewModel().saveLoggingParams() ) ),
        LayoutFactory.frameLayout(
          LayoutFactory.layoutWidth( -1 ),
          LayoutFactory.height( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 2.0 )
              ? ( DoubleMath.roundToInt( 256.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 513 ) ),
          LayoutFactory.background( AndroidResource.drawable( R.drawable.google_bar ) ) ) ),
      LayoutFactory.frameLayout(
        LayoutFactory.height( (Sizeable) ModSpacing.touchTargetSize() ),
        LayoutFactory.width( (Sizeable) ModSpacing.touchTargetSize() ),
        LayoutFactory.gravity( 17 ),
        LayoutFactory.background( Typography.primaryTextProperty() ),
        LayoutFactory.imageView(
          LayoutFactory.gravity( 17 ),
          LayoutFactory.padding( (Sizeable) Dimensions.tinySize() ),
          LayoutFactory.imageDrawable( AndroidResource.tintedDrawable( R.drawable.quantum_ic_keyboard_arrow_down_black_24, AndroidResource.color( R.color.google_grey900 ) ) ) ) ),
      LayoutFactory.textView(
        LayoutFactory.visible( Evaluators.isPresent( this.getViewModel().disclaimerText() ) ),
        LayoutFactory.width( (Sizeable) new DimensionValue( !DoubleMath.isMathematicalInteger( 320.0 )
            ? ( DoubleMath.roundToInt( 40960.0, RoundingMode.HALF_EVEN ) & 0xffffff ) << 8 | 0x11 : 81921 ) ),
        LayoutFactory.gravity( 1 ),
        LayoutFactory.textAlignment( 4 ),
        LayoutFactory.textAppearance( AndroidResource.textAppearance( R.style.TextAppearance_GoogleMaterial_Caption ) ),
        LayoutFactory.text( this.getViewModel().disclaimerText() ) ) );
  }
}
