/*
 * Fetches no ad, unlike AdMob: loadAd only shows a fixed colour and "Ad", ignoring adUnitId and
 * the request.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view (the SDK can't be had here): it contacts no server. Once an ad
 * is loaded it shows a placeholder of its size, one solid colour with the word "Ad".
 */
public class AdView extends TextView {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xff1565c0);
		setText("Ad");
	}

	public void destroy() {
		setBackgroundColor(Color.TRANSPARENT);
		setText(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
