/*
 * Plain stand-in for the ad SDK's banner view (an ad service, not rebuilt here). It is an empty
 * view that a layout can inflate; loadAd loads and shows no ad.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
