/*
 * Stand-in for AndroidX AppCompat's Toolbar, which can't be had here: the platform Toolbar, so
 * that Activity.setActionBar can take it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unlike AppCompat's Toolbar, which extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
