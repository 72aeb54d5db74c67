/*
 * unlock answers at once from memory, not from a server; empty ids fail.
 */
package com.openfeint.api.resource;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an OpenFeint achievement (the service is gone): it keeps the unlocked ids in memory
 * and refuses a null or empty id.
 */
public class Achievement {
	private static final Set<String> unlocked = new HashSet<String>();

	public interface UnlockCB {
		void onSuccess(boolean newUnlock);

		void onFailure(String exceptionMessage);
	}

	private final String resourceID;

	public Achievement(String resourceID) {
		this.resourceID = resourceID;
	}

	public void unlock(UnlockCB cb) {
		if (resourceID == null || resourceID.length() == 0) {
			cb.onFailure("no achievement id");
		} else {
			cb.onSuccess(unlocked.add(resourceID));
		}
	}
}
