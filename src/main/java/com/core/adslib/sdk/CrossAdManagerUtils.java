/*
 * Keeps a process-wide cache of cross-promotion entries and hands them out by placement. init()
 * builds the single instance and runs initData(), which first uses the response stored through
 * CrossUtils (or a default one), then asks CrossUtils for a fresh config and replaces the cache
 * when it arrives. fillCrossData() indexes entries by id into crossEntityHashMap and preloads
 * their image and store URLs through Glide. The getters then resolve the placement ids held in
 * mCrossRespose against that map. A registered CrossAdSyncListener hears when a fill succeeds or
 * the remote fetch fails.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossListenner;
import com.core.adslib.sdk.crossads.CrossRespose;
import com.core.adslib.sdk.crossads.CrossUtils;
import com.core.adslib.sdk.openbeta.AppContext;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Placement lookups read two pieces of shared state, mCrossRespose for the placement ids and
 * crossEntityHashMap for the entries, and both are replaced together only by fillCrossData().
 */
public class CrossAdManagerUtils {
    /**
     * Suffixed with the simple class name of the context in the constructor, so it reads like
     * "CrossAd Application" when built with an application context.
     */
    public String TAG = "CrossAd ";
    public Context activity;
    /**
     * Keyed by CrossEntity.id and holding only entries whose id is above zero.
     */
    public HashMap<Integer, CrossEntity> crossEntityHashMap = new HashMap<>();
    public CrossRespose mCrossRespose = null;

    public static CrossAdManagerUtils instances;

    /**
     * Creates the instance without calling initData(), and init() skips setup once an instance
     * exists, so init() must run before the first get() or the cache stays empty.
     */
    public static CrossAdManagerUtils get() {
        if (instances == null) {
            instances = new CrossAdManagerUtils(AppContext.get().getContext());
        }
        return instances;
    }

    /**
     * Only the first call has any effect; later calls return the existing instance even when given
     * a different context.
     */
    public static CrossAdManagerUtils init(Context activity) {
        if (instances == null) {
            instances = new CrossAdManagerUtils(activity);
            instances.initData();
        }
        return instances;
    }

    public CrossAdManagerUtils(Context activity) {
        this.activity = activity;
        TAG += activity.getClass().getSimpleName();
    }

    /**
     * Stored data is used first so getters have entries at once, and the remote result arriving in
     * the callback later overwrites it.
     */
    private void initData() {
        if (activity == null) {
            return;
        }
        // A missing stored response, or one without an ad list, falls back to the default set
        // produced by CrossUtils.setDataDefault().
        if ((CrossUtils.getDataInfo(activity)) == null
                || ((CrossUtils.getDataInfo(activity)) != null && ((CrossUtils.getDataInfo(activity)).adsdata == null))) {
            mCrossRespose = CrossUtils.setDataDefault(activity);
        }
        // The stored data is read again here, and the cache is filled only when that response has
        // at least one entry.
        if (CrossUtils.getDataInfo(activity) != null
                && CrossUtils.getDataInfo(activity).adsdata != null
                && CrossUtils.getDataInfo(activity).adsdata.size() > 0) {
            fillCrossData(CrossUtils.getDataInfo(activity));
            // Fires only if a listener has already been set when this line runs.
            if (syncListener != null) {
                syncListener.onSyncSuccess();
            }
        }
        CrossUtils.getConfig(activity, new CrossListenner() {
            @Override
            public void onSuccess(CrossRespose model) {
                // Assigned before fillCrossData() so that a response with no entries still
                // replaces the placement ids, even though the map then keeps its previous
                // contents.
                mCrossRespose = model;
                fillCrossData(model);
                if (syncListener != null) {
                    syncListener.onSyncSuccess();
                }

            }

            @Override
            public void onError(String msg) {
                if (syncListener != null) {
                    syncListener.onSyncFail(msg);
                }
            }
        });
    }

    /**
     * Null, missing or empty ad lists leave the current response and map unchanged. Otherwise the
     * map is rebuilt from scratch, and when two entries share an id the later one wins. For
     * example, ids 3, 0 and 7 give a map holding 3 and 7.
     */
    private void fillCrossData(CrossRespose crossRespose) {
        if (crossRespose == null) {
            return;
        }
        if (crossRespose.adsdata == null) {
            return;
        }
        if (crossRespose.adsdata.size() <= 0) {
            return;
        }
        mCrossRespose = crossRespose;
        crossEntityHashMap.clear();
        // Collects up to five URLs per entry, skipping null ones, and all of them are handed to
        // Glide.
        ArrayList<String> list = new ArrayList<>();
        for (CrossEntity crossEntity : crossRespose.adsdata) {
            if (crossEntity != null) {
                if (crossEntity.popupUrl != null) {
                    list.add(crossEntity.popupUrl);
                }
                if (crossEntity.nativeUrl != null) {
                    list.add(crossEntity.nativeUrl);
                }
                if (crossEntity.storeUrl != null) {
                    list.add(crossEntity.storeUrl);
                }
                if (crossEntity.iconUrlFull != null) {
                    list.add(crossEntity.iconUrlFull);
                }
                if (crossEntity.iconUrl != null) {
                    list.add(crossEntity.iconUrl);
                }
            }
            if (crossEntity != null && crossEntity.id > 0) {
                crossEntityHashMap.put(crossEntity.id, crossEntity);
            }
        }
        downloadImageWithGlide(list);
    }

    // Loads the images ahead of time so they are cached when the ads are shown.
    private void downloadImageWithGlide(ArrayList<String> list) {
        if (list == null) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        for (String link : list) {
            // The target ignores the bitmap; the request runs only to warm Glide's caches, and it
            // is tied to the stored context.
            Glide.with(activity)
                    .asBitmap()
                    .load(link)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Only the first id in homeExit is used. The method returns null when any level of the
     * response is missing or empty, or when that id has no entry in the map.
     */
    public CrossEntity getCrossExitHome() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }
        if (mCrossRespose.homeExit == null) {
            return null;
        }
        if (mCrossRespose.homeExit.size() <= 0) {
            return null;
        }

        CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeExit.get(0));
        if (crossEntity == null) {
            return null;
        }
        return crossEntity;
    }

    /**
     * Looks up the single homeBanner id. The adsdata checks only guard against a response with no
     * entries; the actual lookup is done in the map.
     */
    public CrossEntity getCrossBannerHome() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }

        CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeBanner);
        if (crossEntity == null) {
            return null;
        }
        return crossEntity;
    }

    public CrossEntity getCrossBannerOther() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }

        CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.otherBanner);
        if (crossEntity == null) {
            return null;
        }
        return crossEntity;
    }

    public CrossEntity getCrossNativeHome() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }

        CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.homeNative);
        if (crossEntity == null) {
            return null;
        }
        return crossEntity;
    }

    public CrossEntity getCrossNativeOther() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }

        CrossEntity crossEntity = crossEntityHashMap.get(mCrossRespose.otherNative);
        if (crossEntity == null) {
            return null;
        }
        return crossEntity;
    }

    /**
     * Resolves homeList ids in list order and drops ids that have no map entry. For example,
     * homeList [5, 9, 2] with entries 5 and 2 gives [e5, e2]. Callers get null rather than an
     * empty list.
     */
    public ArrayList<CrossEntity> getCrossIconHome() {
        if (crossEntityHashMap == null) {
            return null;
        }
        if (mCrossRespose == null) {
            return null;
        }
        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }
        ArrayList<CrossEntity> arrayList = new ArrayList<>();
        if (mCrossRespose.homeList == null) {
            return null;
        }
        if (mCrossRespose.homeList.size() <= 0) {
            return null;
        }

        for (int i : mCrossRespose.homeList) {
            CrossEntity crossEntity = crossEntityHashMap.get(i);
            if (crossEntity == null) {
                continue;
            }
            arrayList.add(crossEntity);
        }
        if (arrayList.size() <= 0) {
            return null;
        }
        return arrayList;
    }

    /**
     * Works like getCrossIconHome() but reads otherList, and it does not check the map for null.
     */
    public ArrayList<CrossEntity> getCrossMoreApp() {
        if (mCrossRespose == null) {
            return null;
        }

        ArrayList<CrossEntity> crossEntityArrayList = mCrossRespose.adsdata;
        if (crossEntityArrayList == null) {
            return null;
        }
        if (crossEntityArrayList.size() <= 0) {
            return null;
        }
        ArrayList<CrossEntity> arrayList = new ArrayList<>();
        if (mCrossRespose.otherList == null) {
            return null;
        }
        if (mCrossRespose.otherList.size() <= 0) {
            return null;
        }

        for (int i : mCrossRespose.otherList) {
            CrossEntity crossEntity = crossEntityHashMap.get(i);
            if (crossEntity == null) {
                continue;
            }
            arrayList.add(crossEntity);
        }
        if (arrayList.size() <= 0) {
            return null;
        }
        return arrayList;
    }

    /**
     * Called from initData() for both the stored fill and the remote result, so one registration
     * may see onSyncSuccess twice.
     */
    public CrossAdSyncListener syncListener;

    public interface CrossAdSyncListener {

        void onSyncSuccess();

        void onSyncFail(String msg);
    }

    public void setSyncListener(CrossAdSyncListener syncListener) {
        this.syncListener = syncListener;
    }


}
