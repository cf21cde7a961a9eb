// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.f0, which no registry serves: the
// constructor and the member com/lanviza/i/c/b.java calls. The stand-in hides no web element: it
// draws through the given u and then delivers the result through the session.
package com.lanviza.i.c;

import android.view.View;

import java.util.List;
import java.util.Set;

public class f0 {

	private final u a;
	private final v b;

	public f0(Set<String> selectors, List<View> views, u capture, v session) {
		this.a = capture;
		this.b = session;
	}

	public void a() {
		a.a(null);
		b.c();
	}
}
