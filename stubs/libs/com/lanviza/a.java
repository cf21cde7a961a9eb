// Stand-in for the LanviZa SDK's obfuscated com.lanviza.a, which no registry serves: only the
// field com/lanviza/i/c/b.java reads (the tag it logs with). Its value is a placeholder, the
// field's own name; nothing is decoded.
package com.lanviza;

public class a {

	public static final String a = "com.lanviza.a.a";
}
