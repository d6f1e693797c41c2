// Stand-in for MagicIndicator (not served by any registry): a plain FrameLayout for the indicator slot, written from this project's calls (only the view type is used).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The project only declares and binds this view; it holds whatever children the layout gives it. */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
