/* Stand-in for the Testin banner SDK's sizes. */
package net.testin.android.br;

public enum AdSize {
	FIT_SCREEN
}
