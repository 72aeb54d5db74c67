/*
 * Answers from in-memory bests, not from a server; a tie isn't a new high.
 */
package com.openfeint.api.resource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for an OpenFeint score (the service is gone): it keeps the best score of each
 * leaderboard in memory and answers from that.
 */
public class Score {
	private static final Map<String, Long> bestScores = new HashMap<String, Long>();

	public interface SubmitToCB {
		void onSuccess(boolean newHighScore);

		void onFailure(String exceptionMessage);
	}

	private final long score;

	public Score(long score) {
		this.score = score;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		Long best = bestScores.get(leaderboard.resourceID);
		boolean newHighScore = best == null || score > best;
		if (newHighScore) {
			bestScores.put(leaderboard.resourceID, score);
		}
		cb.onSuccess(newHighScore);
	}
}
