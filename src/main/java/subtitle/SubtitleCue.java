/*
 * Holds one subtitle cue with final fields. Its content is either text or a bitmap, alongside
 * layout values such as line, position, size, window colour and z-index. Cues are made through the
 * nested Builder, which starts from fixed values; its setText and setBitmap clear each other so
 * that the constructor's either-or check passes. toBundle and fromBundle carry a cue across a
 * Bundle under the FIELD_ keys, with text spans handled by CueSpanBundles and bitmaps stored as
 * PNG bytes. equals compares bitmap pixels, while hashCode reads only bitmap dimensions.
 */
package subtitle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import util.Util;

public final class SubtitleCue {
    /**
     * Non-null exactly when text is null; the constructor rejects any other combination.
     */
    public final Bitmap bitmap;
    public final float bitmapHeight;
    public final float line;
    public final int lineAnchor;
    public final int lineType;
    public final float position;
    public final int positionAnchor;
    /**
     * Held as a SpannedString when the input carried spans, and as a plain String otherwise.
     */
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final float textSize;
    public final int textSizeType;
    public final float width;
    /**
     * Records whether setWindowColor was called. windowColor keeps its value even when this flag
     * is false, and both values are written to and read from bundles.
     */
    public final boolean windowColorSet;
    public final int windowColor;
    public final int windowAnchor;
    public final float windowPosition;
    /**
     * CueGroup sorts cues by this value in ascending order; a Builder that never sets it leaves it
     * at 0.
     */
    public final int zIndex;
    /**
     * The index passed to Util.fieldKey is what ties a written value to the one fromBundle reads
     * back. Changing an index makes bundles written before the change read back under the wrong
     * field.
     */
    public static final String FIELD_TEXT = Util.fieldKey(0);
    public static final String FIELD_TEXT_ALIGNMENT = Util.fieldKey(1);
    public static final String FIELD_MULTI_ROW_ALIGNMENT = Util.fieldKey(2);
    public static final String FIELD_BITMAP = Util.fieldKey(3);
    public static final String FIELD_LINE = Util.fieldKey(4);
    public static final String FIELD_LINE_TYPE = Util.fieldKey(5);
    public static final String FIELD_LINE_ANCHOR = Util.fieldKey(6);
    public static final String FIELD_POSITION = Util.fieldKey(7);
    public static final String FIELD_POSITION_ANCHOR = Util.fieldKey(8);
    public static final String FIELD_TEXT_SIZE_TYPE = Util.fieldKey(9);
    public static final String FIELD_TEXT_SIZE = Util.fieldKey(10);
    public static final String FIELD_WIDTH = Util.fieldKey(11);
    public static final String FIELD_BITMAP_HEIGHT = Util.fieldKey(12);
    public static final String FIELD_WINDOW_COLOR = Util.fieldKey(13);
    public static final String FIELD_WINDOW_COLOR_SET = Util.fieldKey(14);
    public static final String FIELD_WINDOW_ANCHOR = Util.fieldKey(15);
    public static final String FIELD_WINDOW_POSITION = Util.fieldKey(16);
    public static final String FIELD_SPANS = Util.fieldKey(17);
    /**
     * toBundle writes bitmaps here as PNG bytes. FIELD_BITMAP is only ever read, as a Parcelable,
     * and fromBundle gives it priority over these bytes.
     */
    public static final String FIELD_BITMAP_BYTES = Util.fieldKey(18);
    public static final String FIELD_Z_INDEX = Util.fieldKey(19);
    /**
     * Uses empty text rather than null so the constructor's text-or-bitmap check passes without a
     * bitmap.
     */
    public static final SubtitleCue EMPTY = new Builder().setText("").build();

    public SubtitleCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float width, float bitmapHeight, boolean windowColorSet, int windowColor, int windowAnchor, float windowPosition, int zIndex) {
        // Exactly one of text and bitmap must be given. Null text with a null bitmap throws
        // NullPointerException, and text together with a bitmap throws IllegalArgumentException.
        if (text == null) {
            Preconditions.checkNotNull(bitmap);
        } else {
            Preconditions.checkArgument(bitmap == null);
        }
        // Spanned input is kept as a SpannedString so toBundleWithoutBitmap can still read its
        // spans; any other text is flattened to a String.
        if (text instanceof Spanned) {
            this.text = SpannedString.valueOf(text);
        } else if (text != null) {
            this.text = text.toString();
        } else {
            this.text = null;
        }
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.width = width;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.windowAnchor = windowAnchor;
        this.windowPosition = windowPosition;
        this.zIndex = zIndex;
    }

    /**
     * Starts from the Builder's initial values and overrides only those values whose keys are
     * present, so any missing key leaves that field at its initial value.
     */
    public static SubtitleCue fromBundle(Bundle bundle) {
        Builder builder = new Builder();
        CharSequence charSequence = bundle.getCharSequence(FIELD_TEXT);
        // The spans are applied to a SpannableString built from the stored characters, because
        // characters and span positions are kept under separate keys. The span offsets must fit
        // within that text.
        if (charSequence != null) {
            builder.setText(charSequence);
            ArrayList parcelableArrayList = bundle.getParcelableArrayList(FIELD_SPANS);
            if (parcelableArrayList != null) {
                SpannableString spannable = SpannableString.valueOf(charSequence);
                Iterator it = parcelableArrayList.iterator();
                while (it.hasNext()) {
                    CueSpanBundles.applySpanBundle((Bundle) it.next(), spannable);
                }
                // Replaces the plain text set above with the spanned copy.
                builder.setText(spannable);
            }
        }
        Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(FIELD_TEXT_ALIGNMENT);
        if (textAlignment != null) {
            builder.setTextAlignment(textAlignment);
        }
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(FIELD_MULTI_ROW_ALIGNMENT);
        if (multiRowAlignment != null) {
            builder.setMultiRowAlignment(multiRowAlignment);
        }
        // A Parcelable bitmap takes priority over PNG bytes. setBitmap also clears any text set
        // above, so a bundle that carries both becomes a bitmap cue.
        Bitmap bitmap = (Bitmap) bundle.getParcelable(FIELD_BITMAP);
        if (bitmap != null) {
            builder.setBitmap(bitmap);
        } else {
            byte[] byteArray = bundle.getByteArray(FIELD_BITMAP_BYTES);
            if (byteArray != null) {
                // decodeByteArray returns null for bytes it cannot decode. setBitmap(null) then
                // leaves the builder with neither text nor bitmap, and build throws.
                builder.setBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
            }
        }
        String lineKey = FIELD_LINE;
        // line and lineType are applied only as a pair; if either key is missing, both keep their
        // Builder initial values.
        if (bundle.containsKey(lineKey)) {
            String lineTypeKey = FIELD_LINE_TYPE;
            if (bundle.containsKey(lineTypeKey)) {
                builder.setLine(bundle.getFloat(lineKey), bundle.getInt(lineTypeKey));
            }
        }
        String lineAnchorKey = FIELD_LINE_ANCHOR;
        if (bundle.containsKey(lineAnchorKey)) {
            builder.setLineAnchor(bundle.getInt(lineAnchorKey));
        }
        String positionKey = FIELD_POSITION;
        if (bundle.containsKey(positionKey)) {
            builder.setPosition(bundle.getFloat(positionKey));
        }
        String positionAnchorKey = FIELD_POSITION_ANCHOR;
        if (bundle.containsKey(positionAnchorKey)) {
            builder.setPositionAnchor(bundle.getInt(positionAnchorKey));
        }
        String textSizeKey = FIELD_TEXT_SIZE;
        // textSize and textSizeType are applied only as a pair, following the same rule as line
        // and lineType.
        if (bundle.containsKey(textSizeKey)) {
            String textSizeTypeKey = FIELD_TEXT_SIZE_TYPE;
            if (bundle.containsKey(textSizeTypeKey)) {
                builder.setTextSize(bundle.getFloat(textSizeKey), bundle.getInt(textSizeTypeKey));
            }
        }
        String widthKey = FIELD_WIDTH;
        if (bundle.containsKey(widthKey)) {
            builder.setWidth(bundle.getFloat(widthKey));
        }
        String bitmapHeightKey = FIELD_BITMAP_HEIGHT;
        if (bundle.containsKey(bitmapHeightKey)) {
            builder.setBitmapHeight(bundle.getFloat(bitmapHeightKey));
        }
        String windowColorKey = FIELD_WINDOW_COLOR;
        if (bundle.containsKey(windowColorKey)) {
            builder.setWindowColor(bundle.getInt(windowColorKey));
        }
        // This check must come after setWindowColor, because that call sets the flag to true. A
        // bundle with a colour but a false or missing FIELD_WINDOW_COLOR_SET keeps the colour
        // value with the flag turned off.
        if (!bundle.getBoolean(FIELD_WINDOW_COLOR_SET, false)) {
            builder.clearWindowColor();
        }
        String windowAnchorKey = FIELD_WINDOW_ANCHOR;
        if (bundle.containsKey(windowAnchorKey)) {
            builder.setWindowAnchor(bundle.getInt(windowAnchorKey));
        }
        String windowPositionKey = FIELD_WINDOW_POSITION;
        if (bundle.containsKey(windowPositionKey)) {
            builder.setWindowPosition(bundle.getFloat(windowPositionKey));
        }
        String zIndexKey = FIELD_Z_INDEX;
        if (bundle.containsKey(zIndexKey)) {
            builder.setZIndex(bundle.getInt(zIndexKey));
        }
        // Throws NullPointerException when the bundle held neither text nor a bitmap.
        return builder.build();
    }

    /**
     * Returns a Builder preloaded with every value of this cue, so a changed copy can be built
     * without altering this cue.
     */
    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Writes every layout field, initial values included, so fromBundle finds every key present.
     * The bitmap is left out entirely, so a bitmap cue read back from this bundle alone has
     * neither text nor bitmap, and building it throws.
     */
    public final Bundle toBundleWithoutBitmap() {
        Bundle bundle = new Bundle();
        CharSequence charSequence = this.text;
        if (charSequence != null) {
            bundle.putCharSequence(FIELD_TEXT, charSequence);
            CharSequence spanText = this.text;
            if (spanText instanceof Spanned) {
                // The span list is written only when the text is Spanned and holds at least one
                // span of the four types that CueSpanBundles handles.
                ArrayList<Bundle> spanBundles = CueSpanBundles.extractSpanBundles((Spanned) spanText);
                if (!spanBundles.isEmpty()) {
                    bundle.putParcelableArrayList(FIELD_SPANS, spanBundles);
                }
            }
        }
        // Alignments may be null; in that case getSerializable returns null and fromBundle keeps
        // the Builder's null.
        bundle.putSerializable(FIELD_TEXT_ALIGNMENT, this.textAlignment);
        bundle.putSerializable(FIELD_MULTI_ROW_ALIGNMENT, this.multiRowAlignment);
        bundle.putFloat(FIELD_LINE, this.line);
        bundle.putInt(FIELD_LINE_TYPE, this.lineType);
        bundle.putInt(FIELD_LINE_ANCHOR, this.lineAnchor);
        bundle.putFloat(FIELD_POSITION, this.position);
        bundle.putInt(FIELD_POSITION_ANCHOR, this.positionAnchor);
        bundle.putInt(FIELD_TEXT_SIZE_TYPE, this.textSizeType);
        bundle.putFloat(FIELD_TEXT_SIZE, this.textSize);
        bundle.putFloat(FIELD_WIDTH, this.width);
        bundle.putFloat(FIELD_BITMAP_HEIGHT, this.bitmapHeight);
        bundle.putBoolean(FIELD_WINDOW_COLOR_SET, this.windowColorSet);
        bundle.putInt(FIELD_WINDOW_COLOR, this.windowColor);
        bundle.putInt(FIELD_WINDOW_ANCHOR, this.windowAnchor);
        bundle.putFloat(FIELD_WINDOW_POSITION, this.windowPosition);
        bundle.putInt(FIELD_Z_INDEX, this.zIndex);
        return bundle;
    }

    /**
     * Adds the bitmap, as PNG bytes under FIELD_BITMAP_BYTES, to the bundle that already holds the
     * spans and layout values.
     */
    public Bundle toBundle() {
        Bundle bundleWithoutBitmap = toBundleWithoutBitmap();
        if (this.bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 does not change the bytes. If compress
            // returns false, this throws IllegalStateException instead of storing a partial image.
            Preconditions.checkState(this.bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
            bundleWithoutBitmap.putByteArray(FIELD_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
        }
        return bundleWithoutBitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SubtitleCue.class != obj.getClass()) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        // Text is compared with TextUtils.equals, and the alignment enum values are compared by
        // identity.
        if (!TextUtils.equals(this.text, subtitleCue.text) || this.textAlignment != subtitleCue.textAlignment || this.multiRowAlignment != subtitleCue.multiRowAlignment) {
            return false;
        }
        // Bitmaps are compared by pixel content through sameAs, not by reference, and a null
        // bitmap equals only another null bitmap.
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            if (subtitleCue.bitmap != null) {
                return false;
            }
        } else {
            Bitmap otherBitmap = subtitleCue.bitmap;
            if (otherBitmap == null || !bitmap.sameAs(otherBitmap)) {
                return false;
            }
        }
        // Float fields are compared with ==, so each value must match exactly.
        return this.line == subtitleCue.line && this.lineType == subtitleCue.lineType && this.lineAnchor == subtitleCue.lineAnchor && this.position == subtitleCue.position && this.positionAnchor == subtitleCue.positionAnchor && this.width == subtitleCue.width && this.bitmapHeight == subtitleCue.bitmapHeight && this.windowColorSet == subtitleCue.windowColorSet && this.windowColor == subtitleCue.windowColor && this.textSizeType == subtitleCue.textSizeType && this.textSize == subtitleCue.textSize && this.windowAnchor == subtitleCue.windowAnchor && this.windowPosition == subtitleCue.windowPosition && this.zIndex == subtitleCue.zIndex;
    }

    @Override
    public int hashCode() {
        // Bitmaps contribute only their width and height. Bitmaps that are equal under sameAs
        // share those dimensions, so equal cues still produce equal hashes without reading any
        // pixels.
        return Objects.hash(this.text, this.textAlignment, this.multiRowAlignment, Integer.valueOf(this.bitmap == null ? 0 : this.bitmap.getWidth()), Integer.valueOf(this.bitmap == null ? 0 : this.bitmap.getHeight()), Float.valueOf(this.line), Integer.valueOf(this.lineType), Integer.valueOf(this.lineAnchor), Float.valueOf(this.position), Integer.valueOf(this.positionAnchor), Float.valueOf(this.width), Float.valueOf(this.bitmapHeight), Boolean.valueOf(this.windowColorSet), Integer.valueOf(this.windowColor), Integer.valueOf(this.textSizeType), Float.valueOf(this.textSize), Integer.valueOf(this.windowAnchor), Float.valueOf(this.windowPosition), Integer.valueOf(this.zIndex));
    }

    /**
     * Mutable collector of cue values. As long as content is set through setText and setBitmap, it
     * holds text and bitmap in the same either-or form that the SubtitleCue constructor checks.
     */
    public static final class Builder {
        public Bitmap bitmap;
        public float bitmapHeight;
        public float line;
        public int lineAnchor;
        public int lineType;
        public Layout.Alignment multiRowAlignment;
        public float position;
        public int positionAnchor;
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public float textSize;
        public int textSizeType;
        public float width;
        public boolean windowColorSet;
        public int windowColor;
        public int windowAnchor;
        public float windowPosition;
        public int zIndex;

        /**
         * Initial values are null content and null alignments, -Float.MAX_VALUE for the floats set
         * here, Integer.MIN_VALUE for the ints set here, and windowColorSet false. windowPosition
         * and zIndex are not assigned here, so they start at 0.
         */
        public Builder() {
            this.text = null;
            this.bitmap = null;
            this.textAlignment = null;
            this.multiRowAlignment = null;
            this.line = -3.4028235E38f;
            this.lineType = Integer.MIN_VALUE;
            this.lineAnchor = Integer.MIN_VALUE;
            this.position = -3.4028235E38f;
            this.positionAnchor = Integer.MIN_VALUE;
            this.textSizeType = Integer.MIN_VALUE;
            this.textSize = -3.4028235E38f;
            this.width = -3.4028235E38f;
            this.bitmapHeight = -3.4028235E38f;
            this.windowColorSet = false;
            this.windowColor = -16777216;
            this.windowAnchor = Integer.MIN_VALUE;
        }

        /**
         * Passes every value to the constructor, which throws if text and bitmap are both set or
         * both missing.
         */
        public SubtitleCue build() {
            return new SubtitleCue(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.textSizeType, this.textSize, this.width, this.bitmapHeight, this.windowColorSet, this.windowColor, this.windowAnchor, this.windowPosition, this.zIndex);
        }

        /**
         * Turns off only the flag; the windowColor value stays in place.
         */
        public Builder clearWindowColor() {
            this.windowColorSet = false;
            return this;
        }

        public int getLineAnchor() {
            return this.lineAnchor;
        }

        public int getPositionAnchor() {
            return this.positionAnchor;
        }

        public CharSequence getText() {
            return this.text;
        }

        /**
         * Clears the text, so whichever of setText and setBitmap is called last decides the
         * content.
         */
        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.text = null;
            return this;
        }

        public Builder setBitmapHeight(float bitmapHeight) {
            this.bitmapHeight = bitmapHeight;
            return this;
        }

        public Builder setLine(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public Builder setLineAnchor(int lineAnchor) {
            this.lineAnchor = lineAnchor;
            return this;
        }

        public Builder setMultiRowAlignment(Layout.Alignment alignment) {
            this.multiRowAlignment = alignment;
            return this;
        }

        public Builder setPosition(float position) {
            this.position = position;
            return this;
        }

        public Builder setPositionAnchor(int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }

        public Builder setWindowPosition(float windowPosition) {
            this.windowPosition = windowPosition;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Clears the bitmap. Passing null here leaves the builder with neither text nor bitmap,
         * and build then throws.
         */
        public Builder setText(CharSequence charSequence) {
            this.text = charSequence;
            this.bitmap = null;
            return this;
        }

        public Builder setTextAlignment(Layout.Alignment alignment) {
            this.textAlignment = alignment;
            return this;
        }

        public Builder setTextSize(float textSize, int textSizeType) {
            this.textSize = textSize;
            this.textSizeType = textSizeType;
            return this;
        }

        public Builder setWindowAnchor(int windowAnchor) {
            this.windowAnchor = windowAnchor;
            return this;
        }

        /**
         * Also marks the colour as set.
         */
        public Builder setWindowColor(int windowColor) {
            this.windowColor = windowColor;
            this.windowColorSet = true;
            return this;
        }

        public Builder setZIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        /**
         * Copies every field of an existing cue. That cue already holds only one of text and
         * bitmap, so building an unchanged copy passes the constructor check.
         */
        public Builder(SubtitleCue subtitleCue) {
            this.text = subtitleCue.text;
            this.bitmap = subtitleCue.bitmap;
            this.textAlignment = subtitleCue.textAlignment;
            this.multiRowAlignment = subtitleCue.multiRowAlignment;
            this.line = subtitleCue.line;
            this.lineType = subtitleCue.lineType;
            this.lineAnchor = subtitleCue.lineAnchor;
            this.position = subtitleCue.position;
            this.positionAnchor = subtitleCue.positionAnchor;
            this.textSizeType = subtitleCue.textSizeType;
            this.textSize = subtitleCue.textSize;
            this.width = subtitleCue.width;
            this.bitmapHeight = subtitleCue.bitmapHeight;
            this.windowColorSet = subtitleCue.windowColorSet;
            this.windowColor = subtitleCue.windowColor;
            this.windowAnchor = subtitleCue.windowAnchor;
            this.windowPosition = subtitleCue.windowPosition;
            this.zIndex = subtitleCue.zIndex;
        }
    }
}
