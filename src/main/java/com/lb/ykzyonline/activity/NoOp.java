/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.lb.ykzyonline.activity;

public final class NoOp {

}
