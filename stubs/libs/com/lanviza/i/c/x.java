// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.x, which no registry serves: the
// members com/lanviza/i/c/b.java implements with @Override.
package com.lanviza.i.c;

import android.graphics.Rect;
import android.view.View;

import com.lanviza.Consumer;

public interface x {

	void a(View[] views, com.lanviza.g.o tracker);

	void a(Consumer<Consumer<Rect[]>> callback);
}
