/*
 * Shows the list of other cross-promotion entries: onCreate wires the back button and tracking
 * listener, then fills crossMoreView from CrossUtils.getDataInfo alone. Unlike the home screen it
 * neither seeds default data nor calls getConfig, so with no stored adsdata the view stays empty.
 */
package com.core.adslib.sdk.crossads;

import com.velreza.liveradar.weathermap.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.crossads.widget.CrossMoreView;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityCrossMoreList extends AppCompatActivity {
    public CrossMoreView crossMoreView;
    public HashMap<Integer, CrossEntity> crossEntityHashMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_list);
        crossMoreView = findViewById(R.id.crossMoreView);

        findViewById(R.id.btnCrossBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set before fillCrossData, so the listener is already in place when initCrossMore runs.
        crossMoreView.setListenner(mTrackingListenner);

        if (CrossUtils.getDataInfo(this) != null
                && CrossUtils.getDataInfo(this).adsdata != null
                && CrossUtils.getDataInfo(this).adsdata.size() > 0)
            fillCrossData(CrossUtils.getDataInfo(this));
    }

    private void fillCrossData(CrossRespose response) {
        if (response != null
                && response.adsdata != null
                && response.adsdata.size() > 0) {
            crossEntityHashMap.clear();

            // Same indexing rule as the home screen: only positive ids are kept, and a later
            // duplicate replaces an earlier one.
            for (CrossEntity item : response.adsdata) {
                if (item != null && item.id > 0) {
                    crossEntityHashMap.put(item.id, item);
                }
            }
            ArrayList<CrossEntity> arrCrossMore = new ArrayList<>();
            if (response.otherList != null && response.otherList.size() > 0) {
                // The order of otherList is kept and ids missing from the map are skipped. If none
                // resolve, initCrossMore is never called.
                for (int item : response.otherList) {
                    CrossEntity crossItem = crossEntityHashMap.get(item);
                    if (crossItem != null) {
                        arrCrossMore.add(crossItem);
                    }
                }
            }
            if (arrCrossMore.size() > 0 && crossMoreView != null) {
               crossMoreView.initCrossMore(arrCrossMore);
            }
        }
    }

    /**
     * Logs display, click and close actions from the list and ignores sponsored-all clicks.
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
