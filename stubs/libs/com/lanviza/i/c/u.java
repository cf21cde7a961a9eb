// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.u, which no registry serves: the
// constructor and the member com/lanviza/i/c/b.java calls. The stand-in draws each view onto the
// canvas, hides nothing, and then runs the given callback, if any.
package com.lanviza.i.c;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

public class u {

	private final Canvas a;
	private final List<View> b;

	public u(Canvas canvas, List<View> views, List<?> maskedWebElements, l maskRules, f settings) {
		this.a = canvas;
		this.b = views;
	}

	public void a(Runnable callback) {
		for (View view : b) {
			view.draw(a);
		}
		if (callback != null) {
			callback.run();
		}
	}
}
