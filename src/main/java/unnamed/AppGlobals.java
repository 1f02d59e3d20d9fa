package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

/**
 * State shared between screens: the edited picture that the editor hands to Edit, and the banner.
 */
public class AppGlobals {
    public static Bitmap editedBitmap;
    public static BannerView bannerView;

    public static void loadBanner(Activity activity, RelativeLayout container) {
        bannerView = new BannerView(activity);
        container.addView(bannerView);
    }
}
