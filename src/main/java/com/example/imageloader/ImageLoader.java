/*
 * Keeps a URL-to-bitmap cache and a view-to-URL map, both shared between five pool threads and the
 * UI thread. DisplayImage records the view's latest URL before anything else, so each finished
 * download can check on the UI thread whether that view still wants it.
 */
package com.example.imageloader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches and decodes images off the UI thread and sets them on the UI thread. Each view shows
 * only the image of the last URL asked for it, so a recycled row never keeps a late earlier logo.
 */
public class ImageLoader {

	private final Activity activity;
	private final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Weak keys let a discarded view drop out without an explicit remove.
	 */
	private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executorService = Executors.newFixedThreadPool(5);

	public ImageLoader(Activity activity) {
		this.activity = activity;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Clears whatever bitmap a recycled view held while its new download runs.
		imageView.setImageDrawable(null);
		executorService.submit(() -> {
			final Bitmap loaded = getBitmap(url);
			if (loaded == null)
				return;
			memoryCache.put(url, loaded);
			activity.runOnUiThread(() -> {
				// If the view was asked for another URL meanwhile, for example A then B, A's late
				// bitmap is cached but not shown.
				if (url.equals(imageViews.get(imageView)))
					imageView.setImageBitmap(loaded);
			});
		});
	}

	private Bitmap getBitmap(String url) {
		try (InputStream is = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			// Any failure, such as a bad URL or an unreadable stream, yields null, and the caller
			// then leaves the view blank.
			return null;
		}
	}
}
