// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.d, which no registry serves: only the
// member com/lanviza/i/c/b.java calls.
package com.lanviza.i.c;

import android.view.View;

public interface d {

	void a(View view, f settings);
}
