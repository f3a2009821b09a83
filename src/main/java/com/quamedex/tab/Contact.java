/*
 * Shayrigetter under another name; it adds nothing and holds one message text.
 */
package com.quamedex.tab;

public class Contact extends Shayrigetter {
}
