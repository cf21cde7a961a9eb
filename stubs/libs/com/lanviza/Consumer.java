// Stand-in for the LanviZa SDK's com.lanviza.Consumer, which no registry serves. The first-commit
// file com/lanviza/i/c/b.java only names the type (nested as Consumer<Consumer<Rect[]>>) and calls
// none of its members, so it declares none.
package com.lanviza;

public interface Consumer<T> {
}
