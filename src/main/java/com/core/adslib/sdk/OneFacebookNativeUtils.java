/*
 * Loads Audience Network native ads and native banner ads for an activity, then renders a loaded
 * ad into a NativeAdLayout built from a layout the caller supplies. Each loader works through an
 * array of placement ids: a no-fill moves on to the next id, and any other error ends the attempt.
 * The public init methods start at index 0 with the activity as context. On success they inflate
 * the ad and put it into the container through addMyNativeView, except that a NATIVE_CACHE_1
 * request stores the ad in ConstantAds for getNativeFacebookView to inflate later. The nativeAd
 * and nativeBannerAd fields hold the latest ad of each kind; the load listeners compare against
 * them, and ON_DESTROY from the observed lifecycle destroys both.
 */
package com.core.adslib.sdk;

import com.velreza.liveradar.weathermap.R;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class OneFacebookNativeUtils implements LifecycleObserver {
    /**
     * The log prefix; the two-argument constructor appends the activity's simple class name to it.
     */
    public String TAG = "OneFBNative ";
    public Activity activity;

    /**
     * Registering as an observer makes onAdDestroy run when this lifecycle reaches ON_DESTROY,
     * which frees the ads the fields hold at that moment.
     */
    public OneFacebookNativeUtils( Activity activity,Lifecycle lifecycle) {
        this.activity = activity;
        this.TAG = this.TAG+activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * Leaves activity null and registers no observer. The init methods then fail at the context
     * check in the loaders, while getNativeFacebookView still works because it takes its own
     * context.
     */
    public OneFacebookNativeUtils() {
    }


    /**
     * Populates a {@link NativeAdLayout} Viewgroup with data from a given NativeAd.
     *  @param nativeAd  the NativeAd that the data will come from.
     */
    private View inflateNativeFacebookAd(NativeAd nativeAd, Context context,
                                                  int getLayoutNativeFacebookResourceId  ) {
        // Every call builds a fresh wrapper, so one cached ad can be inflated again for another
        // screen. unregisterView is called first so the ad can be registered with the new views
        // below.
        NativeAdLayout wrapper=new NativeAdLayout(context);
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        ViewGroup adView = (ViewGroup) inflater.inflate(getLayoutNativeFacebookResourceId, wrapper, false);
        // The view was inflated with the wrapper only to get layout params, so it has to be
        // attached explicitly here.
        wrapper.addView(adView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Every lookup in this method may return null: each element is optional in the supplied
        // layout and is skipped when it is absent.
        if (adChoicesContainer != null) {
            // The options view is bound to this ad and wrapper, and it replaces whatever the
            // container held before.
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, wrapper, AdOptionsView.Orientation.HORIZONTAL, 20);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        // Find the ad views.
        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        if (nativeAdTitle != null)
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
        if (nativeAdBody != null)nativeAdBody.setText(nativeAd.getAdBodyText()+"");
        if (nativeAdSocialContext != null)nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        if (nativeAdCallToAction != null)
        {
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        }

        if (sponsoredLabel != null)sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The ad is registered for interaction only when the layout has an icon view; otherwise
        // its texts are shown but registerViewForInteraction is never called.
        if (nativeAdIcon != null) {
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
        // Returns the wrapper, not the inner ad view, so callers add the whole NativeAdLayout to
        // their container.
        return wrapper;
    }


    /**
     * Tries native_ad_ids[countReLoad] and recurses with countReLoad+1 on no-fill. For example,
     * with three ids where the first two return no fill, calls run with 0, 1 and 2; if the third
     * also returns no fill, the call with 3 fails the bound check and reports onAdFailedToLoad.
     */
    private void loadNativeBannerFacebookAd(Context context,
                                                     int getLayoutNativeResourceId,
                                                     String[] native_ad_ids,
                                                     int countReLoad,
                                                     NativeFacebookAdListener listener){
        // This guard covers the first call and every retry: a null context, null or empty ids, an
        // index past the end, or no network all end in onAdFailedToLoad without a request.
        if(context == null || native_ad_ids == null || native_ad_ids.length == 0
                || countReLoad >= native_ad_ids.length || !NetworkUtil.isNetworkConnect(context)){
            listener.onAdFailedToLoad();
            return;
        }
        String id = native_ad_ids[countReLoad];
        // Each attempt overwrites the field. onAdLoaded checks the loaded ad against it, and
        // onAdDestroy frees only the ad held last.
        nativeBannerAd = new NativeBannerAd(context, id);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On no fill, try the next ad id.
                if(adError.getErrorCode() ==  AdError.NO_FILL_ERROR_CODE){
                    // The retry reuses the same layout and caller listener, so the caller gets one
                    // final outcome whichever id served.
                    loadNativeBannerFacebookAd(context, getLayoutNativeResourceId, native_ad_ids, countReLoad+1,listener);
                }else {
                    listener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rejects a load callback for an ad that is no longer the current field value, and
                // an ad the SDK reports as invalidated.
                if(nativeBannerAd == null || nativeBannerAd != ad || nativeBannerAd.isAdInvalidated()){
                    listener.onAdFailedToLoad();
                    return;
                }
                inflateNativeBannerFacebookAd(nativeBannerAd, context, getLayoutNativeResourceId);
                listener.onAdLoadedNativeBanner(nativeBannerAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsTestUtils.logs(TAG, "onAdClicked");
                // A click is recorded through AdsTestUtils with the context given to the load.
                AdsTestUtils.updateClickAds(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad nativeCustomTemplateAd) {

            }
        };

        // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media before it reports the ad
        // as loaded.
        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = nativeBannerAd
                .buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .withAdListener(nativeAdListener);

        NativeAdBase.NativeLoadAdConfig nativeAdLoadConfig = nativeAdLoadConfigBuilder.build();

        // Loading is asynchronous; the outcome arrives only through nativeAdListener.
        nativeBannerAd.loadAd(nativeAdLoadConfig);


    }
    /**
     * The latest banner ad created by loadNativeBannerFacebookAd; it is destroyed in onAdDestroy.
     */
    public  NativeBannerAd nativeBannerAd;
    /**
     * The latest native ad created by loadNativeNormalFacebookAd. After a NATIVE_CACHE_1 load it
     * is set to null, so onAdDestroy leaves the cached ad alone.
     */
    public  NativeAd nativeAd;



    /**
     * Uses the same id-by-id retry scheme as the banner loader, but for full native ads. On
     * success it only hands the ad to the listener and leaves inflation to the caller.
     */
    private void loadNativeNormalFacebookAd(Context context,
                                                     int getLayoutNativeFacebookResourceId,
                                                     String[] native_ad_ids,
                                                     int countReLoad,
                                                     NativeFacebookAdListener listener){
        if(context == null || native_ad_ids == null || native_ad_ids.length == 0
                || countReLoad >= native_ad_ids.length || !NetworkUtil.isNetworkConnect(context)){
            listener.onAdFailedToLoad();
            return;
        }
        final String ad_id = native_ad_ids[countReLoad];
        nativeAd = new NativeAd(context, ad_id);

        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdsTestUtils.logs(TAG, "onError :: " + ad_id + " " + adError.getErrorCode() + "msg :: " + adError.getErrorMessage());

                // On no fill, try the next ad id.
                if(adError.getErrorCode() ==  AdError.NO_FILL_ERROR_CODE){
                    // No-fill advances to the next id; the bound check at the top ends the chain
                    // once the ids run out.
                    loadNativeNormalFacebookAd(context, getLayoutNativeFacebookResourceId, native_ad_ids, countReLoad+1,listener);
                }else {
                    if(listener!=null)
                    listener.onAdFailedToLoad();
                }
            }
            @Override
            public void onAdClicked(Ad ad) {
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad nativeCustomTemplateAd) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a stale ad, that is, one from an earlier attempt whose field value has
                // since been replaced, as well as an invalidated ad.
                if(nativeAd == null || nativeAd != ad || nativeAd.isAdInvalidated()){
                    listener.onAdFailedToLoad();
                    return;
                }

                // Inflation is left to the listener, which decides by NativeType whether to show
                // the ad or cache it.
                listener.onAdLoaded(nativeAd);
            }
        };

        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = nativeAd
                .buildLoadAdConfig()
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .withAdListener(nativeAdListener);

        NativeAdBase.NativeLoadAdConfig nativeAdLoadConfig = nativeAdLoadConfigBuilder.build();

        nativeAd.loadAd(nativeAdLoadConfig);
    }


    /**
     * Mirrors inflateNativeFacebookAd for banner ads. Registration passes the ad view, the icon
     * and the clickable views but no MediaView, so a native_ad_media element in the layout is
     * looked up and not handed to the ad.
     */
    private View inflateNativeBannerFacebookAd(NativeBannerAd nativeBannerAd, Context context ,
                                               int getLayoutNativeResourceId ) {

        NativeAdLayout wrapper=new NativeAdLayout(context);
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        ViewGroup adView = (ViewGroup) inflater.inflate(getLayoutNativeResourceId, wrapper, false);
        wrapper.addView(adView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        if (adChoicesContainer != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, wrapper, AdOptionsView.Orientation.HORIZONTAL, 20);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        // Find the ad views.
        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        if (nativeAdTitle != null)nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        if (nativeAdBody != null)nativeAdBody.setText((nativeBannerAd.getAdBodyText()));
        if (nativeAdSocialContext != null)nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        if (nativeAdCallToAction != null) {
            nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        }

        if (sponsoredLabel != null)sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        if (nativeAdIcon != null) {
            // As in the full native version, the ad is registered only when the layout provides an
            // icon view.
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
        }

        return wrapper;
    }
    /**
     * The create, resume and pause callbacks only log; only destroy frees anything.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
    }

    /**
     * Destroys whichever ads the fields still hold. A NATIVE_CACHE_1 ad is not reached because its
     * field was cleared when it was cached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        if(nativeBannerAd!=null)
        nativeBannerAd.destroy();
        if(nativeAd!=null)
        nativeAd.destroy();
    }

    /**
     * Puts view into nativeAdsContainer and replaces the container's content; the context argument
     * is not read.
     */
    public void addMyNativeView(Context context,ViewGroup nativeAdsContainer,View view){
        try {
            if(nativeAdsContainer==null||view==null )return;
            // A view can have only one parent, so it is taken out of its old parent first;
            // removeAllViews also clears any siblings there.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            nativeAdsContainer.removeAllViews();
            nativeAdsContainer.addView(view);
        }
        catch (Exception e)
        {
            // Errors here are logged rather than propagated to the caller.
            Log.e("excription",e.getMessage());
        }
    }

    /**
     * Starts loading from the first id with the activity as context. NATIVE_NORMAL shows the ad in
     * the container and NATIVE_CACHE_1 stores it in ConstantAds.nativeAd; for other types the ad
     * stays in the field until ON_DESTROY. A failure produces no action.
     */
    public void initNativeFacebook(ViewGroup nativeAdsContainer ,
                                   int getLayoutNativeFacebookResourceId,
                                   String[] native_facebook_ad_ids,
                                   NativeType nativeType){
        loadNativeNormalFacebookAd(activity,getLayoutNativeFacebookResourceId,native_facebook_ad_ids,0, new NativeFacebookAdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // These two checks are independent, and a given type matches at most one of them.
                if(NativeType.NATIVE_NORMAL.equals(nativeType)){
                    View nativeView=inflateNativeFacebookAd(nativeAd,activity,getLayoutNativeFacebookResourceId);
                    addMyNativeView(activity,nativeAdsContainer,nativeView);
                }
                if(NativeType.NATIVE_CACHE_1.equals(nativeType)){
                    ConstantAds.nativeAd=nativeAd;
                    // The cached ad outlives this screen, so ON_DESTROY must not destroy it.
                    OneFacebookNativeUtils.this.nativeAd=null;
                }

            }

            @Override
            public void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd) {

            }

            @Override
            public void onAdFailedToLoad() {


            }
        });
    }

    /**
     * Inflates a fresh view from the cached ad on each call. Returns null when the type is neither
     * cache type or the matching ConstantAds slot is empty.
     */
    public View getNativeFacebookView(Context context,NativeType type, int getNativeFacebookResourceId){
        if(type==NativeType.NATIVE_CACHE_1)
        {
            if(ConstantAds.nativeAd!=null){
                View viewNative=inflateNativeFacebookAd(ConstantAds.nativeAd,context,getNativeFacebookResourceId);
                return  viewNative;
            }
        }
        if(type==NativeType.NATIVE_CACHE_2){
            if(ConstantAds.nativeAd2!=null){
                View viewNative=inflateNativeFacebookAd(ConstantAds.nativeAd2,context,getNativeFacebookResourceId);
                return  viewNative;
            }
        }
        return  null;
    }

    /**
     * Same result as the typed overload called with NATIVE_CACHE_1.
     */
    public View getNativeFacebookView(Context context, int getNativeFacebookResourceId){
       if(ConstantAds.nativeAd!=null){
            View viewNative=inflateNativeFacebookAd(ConstantAds.nativeAd,context,getNativeFacebookResourceId);
            return  viewNative;
        }

        return  null;
    }


    /**
     * Loads a native banner from the first id and places its inflated view in the container; a
     * failure produces no action.
     */
    public void initNativeBannerFacebook(ViewGroup nativeAdsContainer ,
                                   int getLayoutNativeFacebookResourceId,
                                   String[] native_facebook_ad_ids){
        loadNativeBannerFacebookAd(activity,getLayoutNativeFacebookResourceId,native_facebook_ad_ids,0, new NativeFacebookAdListener() {

            @Override
            public void onAdLoaded(NativeAd nativeAd) {

            }

            @Override
            public void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd) {
                View nativeFacebookView=inflateNativeBannerFacebookAd(nativeBannerAd,activity,getLayoutNativeFacebookResourceId);
                addMyNativeView(activity,nativeAdsContainer,nativeFacebookView);
            }

            @Override
            public void onAdFailedToLoad() {


            }
        });
    }

    /**
     * Callbacks from the two loaders. Implementers provide both success methods, but the full
     * native loader calls only onAdLoaded and the banner loader only onAdLoadedNativeBanner.
     */
    public interface NativeFacebookAdListener {
        void onAdLoaded(NativeAd nativeAd);
        void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd);
        void onAdFailedToLoad();
    }

}
