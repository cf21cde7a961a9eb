// Stand-in for the LanviZa SDK's obfuscated com.lanviza.l.a.n, which no registry serves: only the
// two fields com/lanviza/i/c/b.java logs with. Their values are placeholders, the fields' own
// names; nothing is decoded.
package com.lanviza.l.a;

public class n {

	public static final String b = "com.lanviza.l.a.n.b";

	public static final String c = "com.lanviza.l.a.n.c";
}
