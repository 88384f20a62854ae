/*
 * isNetworkAvailable checks that an active network exists and is connected. getJSONString performs
 * a plain GET and returns the body as text.
 */
package com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers of the list screens: whether a network is up, and the body of a GET.
 */
public class JsonUtils {

	private Context context;

	public JsonUtils(Context context) {
		this.context = context;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo gives null, which is read as unavailable.
		return info != null && info.isConnected();
	}

	/**
	 * The body of a GET of url, or null when the request fails or answers other than 200.
	 */
	public static String getJSONString(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Any status other than 200 returns null before the body is read; the disconnect
				// in finally still runs.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				// Copies the stream in 4096-byte chunks until read returns -1 at its end. The
				// whole body is then decoded as UTF-8 at once, so multibyte characters split
				// across chunks stay intact.
				for (int n; (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
				}
				return out.toString("UTF-8");
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			// A bad URL or any I/O failure is printed and turned into null, the same answer as a
			// non-200 status.
			e.printStackTrace();
			return null;
		}
	}
}
