// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.l, which no registry serves: only the
// member com/lanviza/i/c/b.java calls.
package com.lanviza.i.c;

import java.util.Set;

public interface l {

	Set<String> a();
}
