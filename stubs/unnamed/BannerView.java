package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner: an empty view that never loads an ad and takes no room.
 */
public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void destroy() {
    }
}
