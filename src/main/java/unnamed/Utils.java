package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide settings and helpers: the network check, where the app list is fetched from, the
 * folder of saved pictures and the ad objects.
 */
public class Utils {
    /** Where the app list is fetched from; the start and the tests point it at their own server. */
    public static String appListUrl = "http://localhost:8080/applist.json";
    /** The folder under external storage where saved pictures are kept. */
    public static String folderName = "Retouch";
    public static String interstitialId = "interstitial";
    public static String galleryAdId = "gallery";
    public static InterstitialAd interstitialAd;
    public static InterstitialAd galleryAd;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void setupInterstitial(Context context, String adId) {
        interstitialAd = new InterstitialAd(context, adId);
    }

    public static void setupGalleryAd(Context context, String adId) {
        galleryAd = new InterstitialAd(context, adId);
    }
}
