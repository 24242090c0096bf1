/*
 * Starts MainActivity on the feed named by the appslistlink system property, reusing
 * AppsListTest's helpers. It waits until every listed row has a logo, then prints the app count
 * and one line per row.
 */
package com.example;

import static com.example.AppsListTest.logo;
import static com.example.AppsListTest.text;

import android.view.View;
import android.widget.ListView;

import apps.kokomin.myanmarzhlaugh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, playing the host's part: starts MainActivity with the feed link -Dappslistlink, waits
 * for the list and its logos, and prints each row as the screen shows it. Its name keeps it out of
 * the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityLauncher {

	@Test
	public void start() {
		ListView list = AppsListTest.start(System.getProperty("appslistlink"));
		// The result is ignored: after the time limit it prints whatever has loaded, and rows
		// still without a logo print as no logo.
		AppsListTest.idleUntil(() -> AppsListTest.logosShown(list, list.getAdapter().getCount()));
		System.out.println("Apps listed: " + list.getAdapter().getCount());
		// getChildCount counts only rows laid out on screen, which may be fewer than the adapter's
		// count.
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(text(row, R.id.txt_appstitle) + " | " + text(row, R.id.txt_appsdesc) + " | "
					+ (logo(row) == null ? "no logo" : "logo " + logo(row).getBitmap().getWidth() + "x"
							+ logo(row).getBitmap().getHeight()));
		}
	}
}
