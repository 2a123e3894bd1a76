/*
 * A plain AppCompatTextView usable from code or XML; both constructors pass straight to the
 * superclass and add no styling.
 */
package com.jalravia.zpay.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        super(context);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
