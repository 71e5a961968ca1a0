/* Stand-in for the Facebook SDK's DialogError. */
package com.facebook.android;

/**
 * Unlike the SDK's DialogError, this stub has no message, error code or failing URL.
 */
public class DialogError extends Throwable {
}
