package com.core.adslib.sdk.crossads;

import java.util.ArrayList;

/**
 * The cross-promotion config: every app (adsdata) and, by id, which app fills each placement.
 */
public class CrossRespose {
    public ArrayList<CrossEntity> adsdata = new ArrayList<>();
    public ArrayList<Integer> homeExit = new ArrayList<>();
    public ArrayList<Integer> homeList = new ArrayList<>();
    public ArrayList<Integer> otherList = new ArrayList<>();
    public int homeBanner;
    public int otherBanner;
    public int homeNative;
    public int homePopup;
    public int otherNative;
}
