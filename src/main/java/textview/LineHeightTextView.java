package textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

import attributes.AttributeUtils;

import themes.ThemeOverlay;

/**
 * AppCompatTextView that reads the `lineHeight` attribute from its own attributes or
 * from its text appearance and applies it.
 */
public final class LineHeightTextView extends AppCompatTextView {

	/**
	 * The context is wrapped with the theme overlay before super runs, so every attribute read
	 * below resolves against the overlaid theme.
	 */
	public LineHeightTextView(Context context,
	                          AttributeSet attrs) {
		super(ThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0),
		      attrs,
		      android.R.attr.textViewStyle);

		// Ensures we are using the correctly themed context rather
		// than the context that was passed in.
		context = getContext();
		// Returning early leaves the base class's handling of line height untouched.
		if ( ! AttributeUtils.resolveBoolean(context,
		                                     true,
		                                     2130904429) ) {
			// Skip the rest of the constructor unless the theme flag is set.
			return;
		}

		// Store if we have any line height set from the super class.
		boolean lineHeightSet;

		TypedArray a = context.getTheme()
		                      .obtainStyledAttributes(attrs,
		                                              R.styleable.u,
		                                              android.R.attr.textViewStyle,
		                                              0);

		// Indexes 1 and 2 are tried in order. A result of -1 means neither yielded a pixel size.
		int lineHeight = resolveDimension(context, a, 1, 2);

		// The array must not be read after recycling, so it is released only once lineHeight is
		// extracted.
		a.recycle();

		lineHeightSet = lineHeight != -1;

		if ( ! lineHeightSet ) {
			// The super class didn't set a line height, check if we have one set from the text
			// appearance.
			TypedArray textAppearanceAttr = context
					.getTheme()
					.obtainStyledAttributes(attrs,
					                        R.styleable.u,
					                        android.R.attr.textViewStyle,
					                        0);

			// Index 0 holds a resource id; -1 is the not-found sentinel tested below.
			int ap_lineHeight = textAppearanceAttr.getResourceId(
					0,
					-1);

			textAppearanceAttr.recycle();

			if (ap_lineHeight != -1) {
				applyLineHeight(ap_lineHeight, context.getTheme());
			}
		}
	}

	/**
	 * Returns the pixel size of the first index in attrs that gives a non-negative value, trying
	 * them in order, or -1 if none does or attrs is empty. For example, with attrs {1, 2}, index 1
	 * unset and index 2 at 12px, the result is 12.
	 */
	public static int resolveDimension(Context context,
	                                   TypedArray typedArray,
	                                   int... attrs) {
		int dimensionPixelSize = -1;

		// The loop stops as soon as any index yields a size of 0 or more.
		for (int i = 0; i < attrs.length && dimensionPixelSize < 0; i++) {
			int attrIndex = attrs[i];
			TypedValue value = new TypedValue();

			// Check if using "?" reference to another attribute for the dimension.
			if (typedArray.getValue(
					attrIndex,
					value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
				int resolvedAttrId = value.data;
				int[] wrappedTypedArray = new int[] {resolvedAttrId};

				// A "?attr" value holds only an attribute id. A separate one-element array looks
				// it up in the current theme and is recycled right after.
				TypedArray attributeResolverTypedArray = context
						.getTheme()
						.obtainStyledAttributes(wrappedTypedArray);

				dimensionPixelSize = attributeResolverTypedArray.getDimensionPixelSize(0, -1);

				attributeResolverTypedArray.recycle();
			}
			else {
				dimensionPixelSize = typedArray.getDimensionPixelSize(attrIndex, -1);
			}
		}

		return dimensionPixelSize;
	}

	/**
	 * Reads indexes 1 and 2 from the given style resource. A negative result leaves the current
	 * line height unchanged, so a style without one does not reset a value set earlier.
	 */
	public final void applyLineHeight(int ap_lineHeight,
	                                  Resources.Theme theme) {
		TypedArray ap = theme.obtainStyledAttributes(ap_lineHeight, R.styleable.t);

		int lineHeight = resolveDimension(getContext(), ap, 1, 2);

		ap.recycle();

		// Zero is accepted as a line height; only -1 and other negatives are skipped.
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}
	}

	@Override
	public final void setTextAppearance(Context context,
	                                    int resId) {
		// The line height is applied after the base call, so it is the value left in place.
		super.setTextAppearance(context, resId);

		if ( ! AttributeUtils.resolveBoolean(context,
		                                     true,
		                                     2130904429) ) {
			// Skip the rest of this method unless the theme flag is set.
			return;
		}

		applyLineHeight(resId, context.getTheme());
	}

}
