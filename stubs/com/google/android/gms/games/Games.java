// Stand-in for Google Play Games: an achievement is unlocked on a connected client.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
	public static final class Achievements {
		public static void unlock(GoogleApiClient client, String id) {
			if (client.isConnected()) {
				client.unlockedAchievements.add(id);
			}
		}
	}
}
