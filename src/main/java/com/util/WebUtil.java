/*
 * Two static helpers: one asks ConnectivityManager whether the active network is connected, the
 * other shows the no-connection alert that screens display when it is not.
 */
package com.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralsato.app.R;

/**
 * Network helpers shared by the feed screens.
 */
public class WebUtil {

	/** Says whether a network connection is up. */
	public static boolean getInternetStaus(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which counts as offline.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Shows the no-connection dialog, with a button that closes it. */
	public static void mkAlartDialog(Context context) {
		new AlertDialog.Builder(context).setMessage(R.string.InternetConnection)
				.setPositiveButton("OK", null).show();
	}
}
