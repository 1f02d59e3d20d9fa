/*
 * A HorizontalScrollView that adds only the two-argument constructor a layout needs to inflate it;
 * all behaviour comes from the base class.
 */
package com.dalrolor.facebeautymakeover;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The editor's horizontal strip of effects.
 */
public class HorizontalListView extends HorizontalScrollView {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
