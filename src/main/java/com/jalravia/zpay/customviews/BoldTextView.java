/*
 * A TextView that turns bold in both constructors, keeping whatever typeface the theme or XML set.
 */
package com.jalravia.zpay.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
        // Passing getTypeface() keeps the current font family and changes only the style to bold.
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
