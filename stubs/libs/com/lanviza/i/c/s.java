// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.s, which no registry serves: only the
// members com/lanviza/i/c/b.java calls.
package com.lanviza.i.c;

import android.graphics.Bitmap;

import com.lanviza.g.e.c;
import com.lanviza.l.c.h;

import java.util.List;
import java.util.Set;

public interface s {

	void a(Bitmap bitmap, h mask, Set<String> skippedViews, List<?> maskedWebElements, long durationMillis);

	void a(c type, String message);
}
