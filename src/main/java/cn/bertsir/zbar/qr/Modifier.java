/*
 * Two integer modifier constants, numbered 0 and 1.
 */
package cn.bertsir.zbar.qr;

public class Modifier {
	public static final int GS1 = 0;
	public static final int AIM = 1;
}
