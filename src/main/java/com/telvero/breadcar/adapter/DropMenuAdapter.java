/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.telvero.breadcar.adapter;

public class DropMenuAdapter {
}
