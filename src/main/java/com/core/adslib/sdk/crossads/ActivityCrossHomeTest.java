/*
 * Runs a test home screen for cross-promotion entries: onCreate hides the cross views, fills them
 * from CrossUtils.getDataInfo, and asks CrossUtils.getConfig for a response, filling them again on
 * success. If getDataInfo returns nothing usable, it first seeds defaults with setDataDefault.
 * fillCrossData indexes the response's adsdata by id in crossEntityHashMap and looks up
 * homeNative, homeBanner, homeList, homeExit, homePopup and otherList in that map to decide which
 * views and dialogs to set up. initCrossView builds the exit and popup dialogs once, and buttons
 * or the back key show them. Every view and dialog that gets placed reports its events to
 * mTrackingListenner, which logs them.
 */
package com.core.adslib.sdk.crossads;

import com.velreza.liveradar.weathermap.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.adslib.sdk.crossads.widget.CrossBannerView;
import com.core.adslib.sdk.crossads.widget.CrossIconView;
import com.core.adslib.sdk.crossads.widget.CrossNativeView;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCrossHomeTest extends AppCompatActivity {
    public CrossDialogExitUtils dialogExitUtils;
    public CrossDialogPopup crossDialogPopup;
    public CrossNativeView crossNativeView;
    public CrossBannerView crossBannerView;
    public CrossIconView crossIconView;
    public Button mButtonCrossMore;
    /**
     * Holds the entries from the latest fillCrossData call, keyed by CrossEntity.id. It is cleared
     * at the start of each call, so a second response fully replaces the first.
     */
    public HashMap<Integer, CrossEntity> crossEntityHashMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_home);
        // Must run before fillCrossData, which skips any view or dialog field that is still null.
        initCrossView();

        // getDataInfo is called again for each check. If the first result or its adsdata is null,
        // defaults are written before the next read.
        if (CrossUtils.getDataInfo(this) == null
                || (CrossUtils.getDataInfo(this) != null && CrossUtils.getDataInfo(this).adsdata == null)) {
            CrossUtils.setDataDefault(this);
        }

        if (CrossUtils.getDataInfo(this) != null
                && CrossUtils.getDataInfo(this).adsdata != null
                && CrossUtils.getDataInfo(this).adsdata.size() > 0)
            fillCrossData(CrossUtils.getDataInfo(this));

        // The success response is filled in on top of the earlier data, so fillCrossData can run
        // twice in one onCreate. Views shown the first time stay visible even if the new response
        // no longer names them, because fillCrossData only ever sets VISIBLE.
        CrossUtils.getConfig(this, new CrossListenner() {
            @Override
            public void onSuccess(CrossRespose response) {

                fillCrossData(response);
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    // Preloads the images into Glide's cache so the cross views can show them right away
    private void downloadImageWithGlide(ArrayList<String> arrImage) {
        if (arrImage != null && arrImage.size() > 0) {
            for (String item : arrImage) {
                Glide.with(this)
                        .asBitmap()
                        .load(item)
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
    }

    private void fillCrossData(CrossRespose response) {
        if (response != null
                && response.adsdata != null
                && response.adsdata.size() > 0) {
            crossEntityHashMap.clear();
            ArrayList<String> arrImage = new ArrayList<>();

            // URLs are collected from every non-null entry, including entries with an id of 0 or
            // below that never enter the map.
            for (CrossEntity item : response.adsdata) {
                if (item != null) {
                    if (item.popupUrl != null) {
                        arrImage.add(item.popupUrl);
                    }
                    if (item.nativeUrl != null) {
                        arrImage.add(item.nativeUrl);
                    }
                    if (item.storeUrl != null) {
                        arrImage.add(item.storeUrl);
                    }
                    if (item.iconUrlFull != null) {
                        arrImage.add(item.iconUrlFull);
                    }
                    if (item.iconUrl != null) {
                        arrImage.add(item.iconUrl);
                    }
                }
                // Only positive ids are stored, and a later entry with the same id replaces an
                // earlier one: two entries with id 5 leave only the second.
                if (item != null && item.id > 0) {
                    crossEntityHashMap.put(item.id, item);
                }
            }
            downloadImageWithGlide(arrImage);
            CrossEntity crossEntityNative;
            CrossEntity crossEntityBanner;

            // A slot id that matches no stored entry yields null, and that view stays hidden.
            crossEntityNative = crossEntityHashMap.get(response.homeNative);
            crossEntityBanner = crossEntityHashMap.get(response.homeBanner);
            if (crossEntityNative != null && crossNativeView != null) {
                crossNativeView.setVisibility(View.VISIBLE);
                crossNativeView.initCrossNative(crossEntityNative);
                crossNativeView.setListenner(mTrackingListenner);
            }
            if (crossEntityBanner != null && crossBannerView != null) {
                crossBannerView.setVisibility(View.VISIBLE);
                crossBannerView.initCrossBanner(crossEntityBanner);
                crossBannerView.setListenner(mTrackingListenner);
            }
            ArrayList<CrossEntity> arrCrossIcons = new ArrayList<>();
            if (response.homeList != null && response.homeList.size() > 0) {
                // Icons keep the order of homeList and ids with no entry are dropped. For example,
                // homeList [3, 9, 4] with no entry 9 gives icons for 3 then 4.
                for (int item : response.homeList) {
                    CrossEntity crossItem = crossEntityHashMap.get(item);
                    if (crossItem != null) {
                        arrCrossIcons.add(crossItem);
                    }
                }
            }
            if (arrCrossIcons.size() > 0 && crossIconView != null) {
                crossIconView.setVisibility(View.VISIBLE);
                crossIconView.initCrossIcon(arrCrossIcons);
                crossIconView.setListenner(mTrackingListenner);
            }
            if (response.homeExit != null && response.homeExit.size() > 0) {
                // Only the first id in homeExit is used.
                CrossEntity crossExit = crossEntityHashMap.get(response.homeExit.get(0));
                if (crossExit != null && dialogExitUtils != null) {
                    // CrossDialogExitUtils forwards the listener to its inner exit view only when
                    // one was already set. On the first call here it has not been set yet, because
                    // setListenner comes after initCrossData.
                    dialogExitUtils.initCrossData(crossExit);
                    dialogExitUtils.setListenner(mTrackingListenner);
                }
            }
            CrossEntity crossPopup = crossEntityHashMap.get(response.homePopup);
            if (crossPopup != null && crossDialogPopup != null) {
                crossDialogPopup.initCrossData(crossPopup);
                crossDialogPopup.setListenner(mTrackingListenner);
            }
            ArrayList<CrossEntity> arrCrossMore = new ArrayList<>();
            if (response.otherList != null && response.otherList.size() > 0) {
                for (int item : response.otherList) {
                    CrossEntity crossItem = crossEntityHashMap.get(item);
                    if (crossItem != null) {
                        arrCrossMore.add(crossItem);
                    }
                }
            }
            // Only the button is revealed here. ActivityCrossMoreList rebuilds the list itself
            // from getDataInfo, so nothing is passed from this screen.
            if (arrCrossMore.size() > 0 && mButtonCrossMore != null) {
                mButtonCrossMore.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // initCrossView assigns this field in onCreate, so back normally opens the exit dialog,
        // and the activity then closes through that dialog's Exit button.
        if (dialogExitUtils != null) {
            dialogExitUtils.showDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void initCrossView() {
        dialogExitUtils = new CrossDialogExitUtils(this);
        crossDialogPopup = new CrossDialogPopup(this);

        crossNativeView = findViewById(R.id.crossNative);
        crossBannerView = findViewById(R.id.crossBanner);
        crossIconView = findViewById(R.id.crossIconView);
        mButtonCrossMore = findViewById(R.id.showCrossMore);

        // All cross views start hidden, and fillCrossData reveals each one only when its entry
        // resolves.
        crossNativeView.setVisibility(View.GONE);
        crossBannerView.setVisibility(View.GONE);
        crossIconView.setVisibility(View.GONE);
        mButtonCrossMore.setVisibility(View.GONE);

        mButtonCrossMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityCrossHomeTest.this, ActivityCrossMoreList.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.showCrossExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogExitUtils != null) {
                    dialogExitUtils.showDialog();
                }
            }
        });

        findViewById(R.id.showCrossPopup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (crossDialogPopup != null) {
                    crossDialogPopup.showDialog();
                }
            }
        });
    }

    /**
     * Shared by every view and dialog on this screen. It logs display, click and close actions
     * with their prefix and ignores sponsored-all clicks.
     */
    public CrossTrackingListenner mTrackingListenner = new CrossTrackingListenner() {
        @Override
        public void onDisplayView(String action) {
            CrossUtils.logs("onDisplayView " + action);
        }

        @Override
        public void onClickView(String action) {
            CrossUtils.logs("onClickView " + action);
        }

        @Override
        public void onCloseView(String action) {
            CrossUtils.logs("onCloseView " + action);
        }

        @Override
        public void onSponsoredAllClick(String action) {
        }
    };
}
