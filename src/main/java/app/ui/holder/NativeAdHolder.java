package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.worksmanager.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View holder that wraps the view containing a native ad.
 */
public class NativeAdHolder extends RecyclerView.ViewHolder {

    public NativeAdView adView;

    /**
     * The view must contain an ad_view that is a NativeAdView, or the cast or the setters below
     * fail.
     */
    public NativeAdHolder(View view) {
        super(view);
        // The main NativeAdView that wraps this native ad view.
        adView = (NativeAdView) view.findViewById(R.id.ad_view);

        // Assigning the views in the adview that will show native ad properties and assets, to the
        // matching view in xml and associate each view with the corresponding asset view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Registering each asset view tells the SDK which view shows which asset; every id is
        // looked up inside adView.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
