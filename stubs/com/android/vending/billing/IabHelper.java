// Stand-in for Google Play in-app billing: no purchase goes through, so it answers unpaid; only a
// test's own call to answerPaidForTest changes that.
package com.android.vending.billing;

public final class IabHelper {
	private static boolean paid;

	public static void answerPaidForTest(boolean answer) {
		paid = answer;
	}

	public boolean purchase(String sku) {
		// The sku is ignored; every product gets the same answer.
		return paid;
	}
}
