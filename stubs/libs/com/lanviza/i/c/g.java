// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.g, which no registry serves.
// com/lanviza/i/c/b.java builds one and uses it as a d; the stand-in leaves the view as it is.
package com.lanviza.i.c;

import android.view.View;

public class g implements d {

	@Override
	public void a(View view, f settings) {
	}
}
