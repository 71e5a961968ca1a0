/* Stand-in for the Facebook SDK's FacebookError. */
package com.facebook.android;

/**
 * Unlike the SDK's FacebookError, this stub has no message, error type or code.
 */
public class FacebookError extends RuntimeException {
}
