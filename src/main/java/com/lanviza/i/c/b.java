/*
 * Captures a set of views into one ARGB_8888 bitmap and reports the result, with optional masking
 * data, to the result listener c_3. The public a(View[], tracker) reduces the views to root views
 * and measures them, then the private a(...) allocates the bitmap and takes one of three capture
 * paths: web-selector masking through f0, pixel copy through o, or a synchronous draw through u.
 * An anonymous session object is the single completion point, and a flag makes only its first
 * completion report. The boolean and float setters all write into the one e_2 instance, which is
 * also handed to every capture path, so they affect later captures.
 */
package com.lanviza.i.c;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.lanviza.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class b implements x {

	private final l a_3;
	private final HandlerThread b_3;
	private final s c_3;
	/**
	 * Set through a(Consumer) and passed only to the pixel-copy path; it stays null until a caller
	 * sets it.
	 */
	private Consumer<Consumer<Rect[]>> d = null;
	private f e_2 = new f();
	/**
	 * Filled in the constructor, g first and then q, and run over every root view only before a
	 * pixel-copy capture.
	 */
	private List<d> f = new LinkedList<d>();

	public b(l maskRules, s resultListener) {
		this(maskRules, null, resultListener);
	}

	public void b(boolean enabled) {
		e_2.d(enabled);
	}

	public void c(boolean enabled) {
		e_2.c(enabled);
	}

	public void d(boolean enabled) {
		e_2.a(enabled);
	}

	public void e(boolean enabled) {
		e_2.h(enabled);
	}

	public void f(boolean enabled) {
		e_2.i(enabled);
	}

	public void g(boolean enabled) {
		e_2.f(enabled);
	}

	public void h(boolean enabled) {
		e_2.g(enabled);
	}

	public void i(boolean enabled) {
		e_2.b(enabled);
	}

	/**
	 * captureThread is null when the two-argument constructor is used; it is stored and passed
	 * only to the pixel-copy path.
	 */
	public b(l maskRules, HandlerThread captureThread, s resultListener) {
		this.a_3 = maskRules;
		this.b_3 = captureThread;
		this.c_3 = resultListener;
		this.f.add(new g());
		this.f.add(new q());
	}


	@Override
	public void a(View[] views, com.lanviza.g.o tracker) {

		final List<View> rootViews = com.lanviza.l.c.i.a(views);

		int h = com.lanviza.l.c.i.a(rootViews);
		int w = com.lanviza.l.c.i.b(rootViews);

		// hasSkippedRootViews is true when the helper returned fewer root views than were passed
		// in, for example 3 views in and 2 root views out.
		a(w, h, a_3, rootViews, rootViews.size() != views.length, tracker, c_3);
	}

	@Override
	public void a(Consumer<Consumer<Rect[]>> callback) {
		this.d = callback;
	}

	private void a(final int width, final int height, final l maskRules,
			final List<View> rootViews, boolean hasSkippedRootViews, final com.lanviza.g.o tracker, final s resultListener) {

		try {
			// Each early exit reports all-null values and a duration of 0, so the listener always
			// hears back.
			if (rootViews.isEmpty()) {
				resultListener.a(null, null, null, null, 0);
				return;
			}

			if (width <= 0 || height <= 0) {
				resultListener.a(null, null, null, null, 0);
				return;
			}

			Bitmap target;
			try {
				// ARGB_8888 takes 4 bytes per pixel, so 1080x1920 needs about 8.3 MB; an
				// OutOfMemoryError is reported as an empty result instead of being thrown.
				target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			} catch (OutOfMemoryError e) {
				Log.e(com.lanviza.a.a, com.lanviza.l.a.n.c, e);
				resultListener.a(null, null, null, null, 0);
				return;
			}

			// Only whether each count is above zero matters here.
			boolean hasWebViews = com.lanviza.l.c.i.a(rootViews, WebView.class, 1) > 0;
			boolean hasSurfaceViews = com.lanviza.l.c.i.a(rootViews, SurfaceView.class, 1) > 0;

			Set<String> webMaskingSelectors = maskRules.a();
			final List maskedWebElements = new ArrayList<>();

			final Bitmap finalTarget = target;

			v captureSession = new v() {

				private boolean a = false;
				private Bitmap b_3 = finalTarget;
				// The timer starts when the session is created, so the reported duration also
				// covers computing the mask in c().
				private long c = System.currentTimeMillis();

				@Override
				public synchronized Canvas a() {
					// Each call swaps in a mutable copy and recycles the previous bitmap, so the
					// outer canvas and any canvas returned earlier no longer draw onto the bitmap
					// that c() reports.
					Bitmap newBitmap = this.b_3.copy(finalTarget.getConfig(), true);
					this.b_3.recycle();
					this.b_3 = newBitmap;
					return new Canvas(newBitmap);
				}

				@Override
				public void a(com.lanviza.g.e.c type, String message) {
					resultListener.a(type, message);
				}

				@Override
				public synchronized void b() {

					// b() and c() are synchronized and share this flag, so only the first
					// completion reports, even when the two are called from different threads.
					if (a) {
						return;
					}

					tracker.e();

					a = true;
					resultListener.a(null, null, null, null, 0);
				}

				@Override
				public synchronized void c() {

					if (a) {
						return;
					}

					tracker.e();

					a = true;

					Set<String> skippedViews = new HashSet<String>();
					// The mask is computed only at completion, after drawing has finished, and the
					// same call fills skippedViews.
					com.lanviza.l.c.h viewMask = com.lanviza.l.c.i.a(rootViews, maskRules, width, height, skippedViews);

					// The mask and the skipped-view set are sent only when their e_2 flags are
					// true, and null otherwise.
					resultListener.a(b_3, e_2.j() ? viewMask : null, e_2.g() ? skippedViews : null, maskedWebElements, System.currentTimeMillis() - c);
				}
			};

			final Canvas canvas = new Canvas(target);

			// Path choice: web views plus at least one selector use f0; otherwise pixel copy needs
			// e_2.c(), API 24 or later, and either a SurfaceView or API 26 or later. An API 25
			// device with no SurfaceView takes the legacy draw.
			if (hasWebViews && webMaskingSelectors.size() > 0) {
				tracker.a(com.lanviza.g.o.a.LEGACY);

				u fallbackCapture = new u(canvas, rootViews, maskedWebElements, maskRules, e_2);
				new f0(webMaskingSelectors, rootViews, fallbackCapture, captureSession).a();
			}
			else if (e_2.c() && Build.VERSION.SDK_INT >= 24 && (hasSurfaceViews || Build.VERSION.SDK_INT >= 26)) {
				tracker.a(com.lanviza.g.o.a.PIXEL_COPY);

				a(rootViews);
				new o(canvas, rootViews, hasSkippedRootViews, maskedWebElements, maskRules,
						e_2, this.d, b_3, captureSession).a();
			} else {
				tracker.a(com.lanviza.g.o.a.LEGACY);

				u legacyCapture = new u(canvas, rootViews, maskedWebElements, maskRules, e_2);
				// The legacy path finishes synchronously: it draws, completes the session and then
				// logs with a hard-coded count of zero.
				legacyCapture.a(null);
				captureSession.c();
				captureSession.a(com.lanviza.g.e.c.I, "Took a screenshot with 0 hidden web elements");
			}

		} catch (Throwable e) {
			// Any Throwable from setup or from a synchronous path is reported as an empty result.
			Log.e(com.lanviza.a.a, com.lanviza.l.a.n.b, e);
			resultListener.a(null, null, null, null, 0);
		}
	}

	private void a(List<View> views) {
		for (View view: views) {
			a(view);
		}
	}

	private void a(View view) {
		for (d processor: this.f) {
			processor.a(view, e_2);
		}
	}

	public void a(boolean enabled) {
		e_2.e(enabled);
	}

	public void a(float value) {
		e_2.a(value);
	}

}
