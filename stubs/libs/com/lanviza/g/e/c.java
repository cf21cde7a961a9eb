// Stand-in for the LanviZa SDK's obfuscated com.lanviza.g.e.c, which no registry serves: only the
// constant com/lanviza/i/c/b.java passes.
package com.lanviza.g.e;

public enum c {
	I
}
