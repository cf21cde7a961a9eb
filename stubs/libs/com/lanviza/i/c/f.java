// Stand-in for the LanviZa SDK's obfuscated com.lanviza.i.c.f, which no registry serves: only the
// members com/lanviza/i/c/b.java calls. Each setter keeps its value in the field of its own name;
// c() and g() give back what c(boolean) and g(boolean) kept, and j() is false because the
// stand-in makes no view mask.
package com.lanviza.i.c;

public class f {

	private boolean a;
	private float a_2;
	private boolean b;
	private boolean c;
	private boolean d;
	private boolean e;
	private boolean f;
	private boolean g;
	private boolean h;
	private boolean i;

	public void a(boolean value) {
		this.a = value;
	}

	public void a(float value) {
		this.a_2 = value;
	}

	public void b(boolean value) {
		this.b = value;
	}

	public boolean c() {
		return c;
	}

	public void c(boolean value) {
		this.c = value;
	}

	public void d(boolean value) {
		this.d = value;
	}

	public void e(boolean value) {
		this.e = value;
	}

	public void f(boolean value) {
		this.f = value;
	}

	public boolean g() {
		return g;
	}

	public void g(boolean value) {
		this.g = value;
	}

	public void h(boolean value) {
		this.h = value;
	}

	public void i(boolean value) {
		this.i = value;
	}

	public boolean j() {
		return false;
	}
}
