// Stand-in for Google Play services' GoogleApiClient: no sign-in service is reached; connect()
// connects at once, and the achievements unlocked through it are kept here.
package com.google.android.gms.common.api;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClient {
	private boolean connected;
	public final Set<String> unlockedAchievements = new HashSet<String>();

	public void connect() {
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}
}
