/*
 * refresh fetches no count here.
 */
package com.playhaven.src.publishersdk.metadata;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for PlayHaven's notification badge (the service is gone): a plain view of a placement.
 * With no server there is no count to show, so refresh changes nothing.
 */
public class PHNotificationView extends View {
	public PHNotificationView(Activity activity, String placement) {
		super(activity);
	}

	public void refresh() {
	}
}
