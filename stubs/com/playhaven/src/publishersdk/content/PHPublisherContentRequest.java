/*
 * send only logs; nothing is requested or shown.
 */
package com.playhaven.src.publishersdk.content;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for PlayHaven's content request (the service is gone): send contacts no server and
 * only logs the placement it asks content for.
 */
public class PHPublisherContentRequest {
	private final String placement;

	public PHPublisherContentRequest(Activity activity, String placement) {
		this.placement = placement;
	}

	public void send() {
		Log.d("PlayHaven", "content request for placement " + placement);
	}
}
