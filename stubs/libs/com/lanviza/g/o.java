// Stand-in for the LanviZa SDK's obfuscated com.lanviza.g.o, which no registry serves: only the
// members com/lanviza/i/c/b.java calls on the object it is handed, and the nested type whose
// constants it passes.
package com.lanviza.g;

public interface o {

	void a(a value);

	void e();

	enum a {
		LEGACY,
		PIXEL_COPY
	}
}
