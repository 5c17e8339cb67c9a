/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.norvovex.pf.net;

class RequestPlaceholder {
}
