package com.melvivik.grammar.intermediate;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
