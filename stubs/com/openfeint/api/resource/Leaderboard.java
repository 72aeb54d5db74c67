package com.openfeint.api.resource;

/**
 * Stand-in for an OpenFeint leaderboard (the service is gone): just its id.
 */
public class Leaderboard {
	final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}
}
