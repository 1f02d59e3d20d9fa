package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad network's banner: an empty view that never loads an ad.
 */
public class BannerView extends View {

    public BannerView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
