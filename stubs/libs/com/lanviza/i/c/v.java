// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.v, which no registry serves: the
// members com/lanviza/i/c/b.java implements in its anonymous v and calls.
package com.lanviza.i.c;

import android.graphics.Canvas;

import com.lanviza.g.e.c;

public interface v {

	Canvas a();

	void a(c type, String message);

	void b();

	void c();
}
