package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad network's full-screen ad (the interstitial and the gallery ad). The real
 * network needs the maker's ad ids and servers: this one never loads, so it is never shown.
 */
public class InterstitialAd {

    public InterstitialAd(Context context, String adId) {
    }

    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
