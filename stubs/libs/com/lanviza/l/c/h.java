// Stand-in for the LanviZa SDK's obfuscated com.lanviza.l.c.h, which no registry serves.
// com/lanviza/i/c/b.java only passes it on, so it declares no members.
package com.lanviza.l.c;

public class h {
}
