// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.o, which no registry serves: the
// constructor and the member com/lanviza/i/c/b.java calls. The stand-in has no pixel copy: it
// draws the views the way u does and then delivers the result through the session.
package com.lanviza.i.c;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.HandlerThread;
import android.view.View;

import com.lanviza.Consumer;

import java.util.List;

public class o {

	private final u a;
	private final v b;

	public o(Canvas canvas, List<View> views, boolean hasSkippedViews, List<?> maskedWebElements, l maskRules,
			f settings, Consumer<Consumer<Rect[]>> callback, HandlerThread thread, v session) {
		this.a = new u(canvas, views, maskedWebElements, maskRules, settings);
		this.b = session;
	}

	public void a() {
		a.a(null);
		b.c();
	}
}
